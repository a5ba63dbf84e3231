/*
 * Shows the profile screen as tabs bound to a paged set of profile pages. Views are looked up and
 * wired in onViewCreated and released in onDestroyView, so the fields are non-null only between
 * those two callbacks.
 */
package com.dratelin.profile

import android.os.Bundle
import android.view.View
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.CustomViewPager
import com.dratelin.core.fragments.BaseFragment
import com.google.android.material.tabs.TabLayout

@Screen("Profile")
class ProfileFragment : BaseFragment() {

    private var tabLayout: TabLayout? = null
    private var viewpager: CustomViewPager? = null
    private var viewpagerAdapter: ProfileViewPagerAdapter? = null
    override val layoutId = R.layout.fragment_profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        prepareViews()
    }

    private fun findViews() {
        viewpager = view?.findViewById(R.id.profile_viewpager)
        tabLayout = view?.findViewById(R.id.profile_tab_layout)
    }

    private fun prepareViews() {
        viewpager?.isEnabled = false
        // childFragmentManager makes the page fragments children of this fragment.
        viewpagerAdapter = ProfileViewPagerAdapter(childFragmentManager, requireContext())
        // The layout must contain both ids; otherwise these !! calls throw.
        viewpager!!.adapter = viewpagerAdapter
        // Called after the adapter is set, so the tabs are built from the adapter's pages.
        tabLayout!!.setupWithViewPager(viewpager)
    }

    override fun onDestroyView() {
        // Releasing the references keeps them from outliving the destroyed view.
        viewpager = null
        tabLayout = null
        viewpagerAdapter = null
        super.onDestroyView()
    }
}
