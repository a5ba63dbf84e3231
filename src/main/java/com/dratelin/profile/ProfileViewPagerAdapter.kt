/*
 * Feeds the profile pager one tab, a new PersonalFragment titled from string resources. Only the
 * visible page is resumed.
 */
package com.dratelin.profile

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dratelin.profile.personal.PersonalFragment

/**
 * The profile's tabs: the personal data.
 */
class ProfileViewPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 1

    /**
     * The position is ignored; with a count of 1, only page 0 exists.
     */
    override fun getItem(position: Int): Fragment = PersonalFragment()

    override fun getPageTitle(position: Int): CharSequence = context.getString(R.string.title_profile_tab_personal)
}
