package com.dratelin.core.utils.android

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * These dp in pixels on this screen.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("dpToPixels")
fun getDp(dp: Int): Int = dp.getDp()
