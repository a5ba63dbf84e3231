package com.dratelin.core.custom.callbacks

/**
 * A screen that handles the toolbar's navigation button itself instead of the default navigate up.
 */
interface NavigationToolbarButtonInterceptor {
    fun onToolbarNavigationClicked()
}
