package com.dratelin.notigation

import android.content.Context
import androidx.navigation.NavController

/**
 * The context the controller navigates in. This navigation version keeps NavController's own
 * getContext() package-private, so it is read by reflection.
 */
internal val NavController.context: Context
    get() = NavController::class.java.getDeclaredMethod("getContext")
        .apply { isAccessible = true }
        .invoke(this) as Context
