/*
 * Hosts the app's main navigation: a child NavHostFragment whose graph comes from a resource
 * chosen by MainViewModel, and a bottom navigation bar whose menu depends on the user role stored
 * in Prefs. onViewCreated sets the graph, filters the menu and registers a destination listener
 * that updates the activity's toolbar title and adjusts the bar. onActivityCreated then swaps in a
 * role-specific menu, filters it again and binds the bar to the NavController. Unread notification
 * and mailbox counts come from the view model and are shown as badges, and the mailbox count is
 * refreshed on each resume.
 */
package com.dratelin.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.MailboxUpdateListener
import com.dratelin.data.extensions.toBoolean
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.MailBoxCountResponse
import com.dratelin.data.models.notification.NotificationCountResponse
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.utils.toNavigationResource
import com.dratelin.main.MainActivity
import com.dratelin.main.MainViewModel
import com.dratelin.main.R
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

class MainFragment : BaseFragment(),MailboxUpdateListener {

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId = R.layout.fragment_main

    /**
     * Set in onViewCreated and read by initNavController to get its NavController.
     */
    private var navHostFragment: NavHostFragment? = null
    /**
     * Readable from outside but assigned only in initNavController, so it stays null until
     * onViewCreated has run.
     */
    var navController: NavController? = null
        private set

    private var bottomNavigationView: BottomNavigationView? = null

    /**
     * Holds the items seen by the most recent filter pass, so unfilteredBottomNavigationView can
     * show them again. Each filter clears it before refilling it.
     */
    private val originalMenuItems = mutableListOf<MenuItem>()

    /**
     * Kept so onDestroyView can remove the same listener instance from the NavController.
     */
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navHostFragment = childFragmentManager.findFragmentById(R.id.fragment_main_navigation) as? NavHostFragment
        bottomNavigationView = view.findViewById(R.id.bottom_navigation_view_fragment_main)


        // Must run before the listener is added below, because that call needs navController,
        // which is assigned here.
        initNavController()

        if (viewModel.previousContentStatus) {
            filterBottomNavigationView()
        }


//to hide all view for guardian
        if (prefs.hideAllViewsForGuardian == true)
            // Runs after the content filter and sets the visibility of every item again, so when
            // both apply, only home, mail and notifications stay visible.
            filterNonActiveGuardian()

        // update the toolbar title and bottom navigation on every destination change
        val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->

            (activity as MainActivity).onDestinationChangedListener(destination)

            // A label such as "{title}" is a placeholder. The braces are removed to get the key
            // "title", and the label becomes arguments.getString("title"), which is null when no
            // such argument exists.
            var label = destination.label?.toString()
            if (label != null && label.startsWith("{")) {
                label = label.replace("{", "").replace("}", "")
                label = arguments?.getString(label)
            }
            // A null label is passed through to changeToolbarTitle as it is.
            label.also {
            (activity as MainActivity).changeToolbarTitle(it)
        }


           checkBottomNavigationView(destination)


        }
        destinationChangedListener = listener
        navController?.addOnDestinationChangedListener(listener)




        // Guardians with no stored child id lose the bar entirely.
        handleNoActiveStudentBottomNavigationView()
        getNotificationCount()
        registerNotificationToken()
    }


    fun registerNotificationToken() {
        // The result is not used; the observer only keeps the returned LiveData active for the
        // view's lifetime.
        viewModel.registerNotificationToken(requireContext()).observe(
            viewLifecycleOwner,
            Observer {
            },
        )
    }

    fun changePublicLibraryName(){
        bottomNavigationView?.let {
            val myDiLibraryNav =  it.menu
                ?.findItem(R.id.item_menu_activity_main_bottom_navigation_view_digital_library)

            // Does nothing when the current menu has no digital library item.
            myDiLibraryNav?.title = getString(R.string.library)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the mailbox badge picks up changes made on other screens.
        getMailboxCount()

    }

    fun unfilteredBottomNavigationView() {
        for (item in originalMenuItems) {
            item.isVisible= true
        }

    }

    private fun filterNonActiveGuardian() {
        // Define the menu items to keep visible
        val visibleItems =
            setOf(
                R.id.item_menu_activity_main_bottom_navigation_view_home,
                R.id.item_menu_activity_main_bottom_navigation_view_mail,
                R.id.item_menu_fragment_main_navigation_notification_list,
            )
        originalMenuItems.clear()

        // Loop through the menu items and hide the ones not in the visibleItems set
        val bottomNavMenu = bottomNavigationView?.menu
        bottomNavMenu?.apply {
            for (i in 0 until size()) {
                val item = getItem(i)
                originalMenuItems.add(item)
                // For example, the digital library item is hidden here because its id is not in
                // the set.
                item.isVisible =  visibleItems.contains(item.itemId)
            }
        }
    }
    /**
     * Same loop as filterNonActiveGuardian, but it keeps the digital library item instead of the
     * notification list.
     */
    fun filterBottomNavigationView() {
        // Define the menu items to keep visible

        val visibleItems = setOf(
            R.id.item_menu_activity_main_bottom_navigation_view_home,
            R.id.item_menu_activity_main_bottom_navigation_view_digital_library,
            R.id.item_menu_activity_main_bottom_navigation_view_mail,
        )
        originalMenuItems.clear()


        // Loop through the menu items and hide the ones not in the visibleItems set
        val bottomNavMenu = bottomNavigationView?.menu
        bottomNavMenu?.apply {
            for (i in 0 until size()) {
                val item = getItem(i)
                originalMenuItems.add(item)
                item.isVisible =   visibleItems.contains(item.itemId)
            }
        }
    }

    private fun initNavController() {
        // Converting the view model's navigation resource needs a context, so navRes is null while
        // the fragment is detached.
        val navRes = context?.let { viewModel.bottomNavigationViewNavigationResource.toNavigationResource(it) }
        val navGraph =
            navHostFragment?.navController?.navInflater?.let { inflater ->
                navRes?.let { res -> return@let inflater.inflate(res) }
            }
        navController = navHostFragment?.navController
        // The !! throws when no graph was inflated, so a NavHostFragment and an attached context
        // are preconditions here.
        navController?.graph = navGraph!!
    }

    /**
     * Only hides the bar; nothing in this method shows it again on other destinations.
     */
    private fun checkBottomNavigationView(destination: NavDestination) {
        if (destination.id == R.id.item_menu_activity_main_bottom_navigation_view_home) {
            if (prefs.userRole == UserRole.DRIVER) {
                bottomNavigationView?.visibility = View.GONE
            }
        }
        if (destination.id == R.id.item_menu_activity_main_bottom_navigation_view_mail) {
            prefs.isFromSideMenuMailbox = false
        }
    }

    private fun handleNoActiveStudentBottomNavigationView() {
        if (
            prefs.childId.isNullOrEmpty() && prefs.userRole === UserRole.GUARDIAN
        ) {
            bottomNavigationView?.visibility = View.GONE
        }
    }




    override fun onDestroyView() {
        // Removing the listener here stops the NavController from calling into the activity and a
        // view that no longer exist.
        destinationChangedListener?.let { navController?.removeOnDestinationChangedListener(it) }
        destinationChangedListener = null
        bottomNavigationView = null
        super.onDestroyView()
    }

    /**
     * Called after onViewCreated, so bottomNavigationView and navController are already set when
     * the menu is replaced here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupOfflineMode()
        // Only the first matching role branch runs. When no role matches, the menu from the layout
        // stays.
        when {
            handleManagementRole() -> {
                bottomNavigationView?.menu?.clear()
                bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_admin)
            }
            handleGeneralRole() -> {
                bottomNavigationView?.menu?.clear()
                bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_general)
            }
            handleTeacherSuperVisorRole() -> {
                bottomNavigationView?.menu?.clear()
                bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_teacher_supervisor)
            }
///for school manager
            handleSchoolManagerRole() -> {
                bottomNavigationView?.menu?.clear()
                bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_school_manager)
            }
///for adviser
            handleAdviserRole() -> {
                bottomNavigationView?.menu?.clear()
                bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_adviser)
            }
            handleSchoolOwnerRole() -> {
                bottomNavigationView?.menu?.clear()
                bottomNavigationView?.inflateMenu(R.menu.menu_activity_main_bottom_navigation_view_school_owner)
            }
        }
        // inflateMenu replaced the items the earlier filters changed, so both filters are applied
        // again to the new menu.
        if (viewModel.previousContentStatus) {
            filterBottomNavigationView()
        }
        if (prefs.hideAllViewsForGuardian == true)
            filterNonActiveGuardian()
        changePublicLibraryName()
        hideDigitalLibraryEtaleem()
        bottomNavigationView?.let {
            // The !! requires initNavController to have set navController. setupWithNavController
            // links each menu item to the destination with the same id.
            it.setupWithNavController(navController!!)
        }

    }

    /// hide the bottom navigation while in offline mode
    private fun setupOfflineMode(){
        if (prefs.isOfflineMode) {
            // Nothing in this file makes the bar visible again after this.
            bottomNavigationView?.visibility = View.GONE
        }
    }

    private fun handleManagementRole(): Boolean {
        return (prefs.userRole == UserRole.ADMIN)
    }
//for school manager
    private fun handleSchoolManagerRole(): Boolean {
        return (prefs.userRole == UserRole.MANAGER)
    }

//for adviser
    private fun handleAdviserRole(): Boolean {
        return (prefs.userRole == UserRole.ADVISER)
    }

    private fun handleSchoolOwnerRole(): Boolean {
        return (prefs.userRole == UserRole.SCHOOL_OWNER)
    }


    private fun handleGeneralRole(): Boolean {
        // Bus supervisors get the same menu as general users.
        return (prefs.userRole == UserRole.GENERAL || prefs.userRole == UserRole.BUS_SUPERVISOR)
    }

    private fun handleTeacherSuperVisorRole(): Boolean {
        return (prefs.userRole == UserRole.TEACHER_SUPERVISOR)
    }

    private fun getNotificationCount() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.getNotificationUnseenCount().observe(
            viewLifecycleOwner,
            Observer(
                this::handleNotificationResponse,
            ),
        )
    }

    fun getMailboxCount() {

        viewModel.getUnreadMailboxCount().observe(
            this,
            Observer(
                this::handleMailBoxCountResponse,
            ),
        )

    }

    private fun handleNotificationResponse(resource: Resource) {
        // A success sets the badge to totalCount, or to 0 when it is missing. An error sets 0. Any
        // other Resource state leaves the badge unchanged.
        if (resource is Resource.Success<*>) {
            // An unchecked cast; the payload is assumed to wrap a NotificationCountResponse.
            val response = (resource as Resource.Success<BaseWrapper<NotificationCountResponse>>).data
            val data = response?.data
            setNotificationUnseenCount(data?.totalCount ?: DEFAULT_BADGE)
        } else if (resource is Resource.Error<*>) {
            setNotificationUnseenCount(DEFAULT_BADGE)
        }
    }

    private fun handleMailBoxCountResponse(resource: Resource) {
        if (resource is Resource.Success<*>) {
            // Same handling as handleNotificationResponse, but reads unreadMessagesCount.
            val response = resource.element<BaseWrapper<MailBoxCountResponse>>()
            val data = response?.data
            setMailBoxUnseenCount(data?.unreadMessagesCount ?: DEFAULT_BADGE)
        } else if (resource is Resource.Error<*>) {
            setMailBoxUnseenCount(DEFAULT_BADGE)
        }
    }

    private fun setNotificationUnseenCount(unseenCount: Int) {
        val notificationNavItemId = R.id.item_menu_fragment_main_navigation_notification_list
        val badge = bottomNavigationView?.getOrCreateBadge(notificationNavItemId)
        // A badge is created on first use and hidden at zero. A count of 5 shows "5"; a count of 0
        // keeps the badge invisible.
        badge?.isVisible = unseenCount != 0
        badge?.number = unseenCount
    }

    private fun setMailBoxUnseenCount(unseenCount: Int) {
        val mailBoxNavItemId = R.id.item_menu_activity_main_bottom_navigation_view_mail
        val badge = bottomNavigationView?.getOrCreateBadge(mailBoxNavItemId)
        badge?.isVisible = unseenCount != 0
        badge?.number = unseenCount
    }

    fun showWarningMessage() {
        // isWarningMessageShowed is stored as a string, so it is compared against "false". The
        // sheet can only appear while that flag still reads "false", and only when a password edit
        // is allowed and the weak-password flag converts to true.
        if (viewModel.canEditPassword() && prefs.weakPassword.toBoolean() && prefs.isWarningMessageShowed == false.toString()) {
            // redirect to profile
                MessageBottomSheetFragment.show(
                    this,
                    null,
                    R.drawable.ic_info,
                    getString(R.string.You_are_using_a_weak_password),
                    null,
                    getString(R.string.changeـtheـpassword),
                    getString(R.string.remind_me_later),
                    false,
                    null,
                ) { action ->
                        if (action == getString(R.string.changeـtheـpassword)) {
                            (activity as MainActivity).goToProfileFragment()
                        }
                    }

            // Set as soon as the sheet is shown, not when the user answers, so choosing "remind me
            // later" does not bring the sheet back through this method.
            prefs.isWarningMessageShowed = true.toString()
        }
    }

    private companion object {
        /**
         * The value shown when a count is missing or the request fails, which hides the badge.
         */
        private const val DEFAULT_BADGE = 0
    }

    private fun hideDigitalLibraryEtaleem() {
    }

    override fun onMailboxUpdated() {
        Toast.makeText(context,"hello from update",Toast.LENGTH_LONG).show()
        Log.d("teeeeest","hello from updat" )
    }

}
