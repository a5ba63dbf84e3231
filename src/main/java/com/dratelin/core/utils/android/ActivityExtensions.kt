package com.dratelin.core.utils.android

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratelin.core.getCurrentNavigationFragment

/**
 * The screen the activity's nav host shows, or null.
 */
fun getCurrentFragment(activity: FragmentActivity): Fragment? =
    getCurrentNavigationFragment(activity.supportFragmentManager)

/**
 * Hides the soft keyboard from the view that has the focus.
 */
fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: return
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
