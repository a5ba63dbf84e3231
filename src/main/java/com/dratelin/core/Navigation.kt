package com.dratelin.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment the nav host of this fragment manager shows: the nav host is the primary
 * navigation fragment, and the screen it navigated to is the primary one of its own children.
 */
fun getCurrentNavigationFragment(fragmentManager: FragmentManager): Fragment? =
    fragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment
