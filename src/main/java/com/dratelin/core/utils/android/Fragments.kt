package com.dratelin.core.utils.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dratelin.core.getCurrentNavigationFragment

/**
 * The screen the activity's nav host shows, or null.
 */
fun getCurrentFragment(activity: FragmentActivity): Fragment? =
    getCurrentNavigationFragment(activity.supportFragmentManager)
