/*
 * Lists the available background choices, each pointing through resId to a gradient drawable
 * resource in the data module.
 */
package com.dratelin.data.models

import androidx.annotation.DrawableRes
import com.dratelin.data.R

enum class BackgroundColor(@DrawableRes val resId: Int) {

    BLUE(R.drawable.bg_blue_gradient),
    BLUE_WHITE(R.drawable.bg_blue_white_gradient),
    PURPLE(R.drawable.bg_purple_gradient),
    BROWN(R.drawable.bg_brown_gradient),
    GRAY(R.drawable.bg_gray_gradient)
}
