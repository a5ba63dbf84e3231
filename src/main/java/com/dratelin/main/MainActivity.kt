/*
 * Hosts the app's navigation graph and builds the side drawer around it. The drawer menu is
 * inflated per role, its items are shown or hidden from prefs and view-model settings, and each
 * item gets a listener that navigates, opens a web view or fetches a link first. onCreate runs the
 * setup in a fixed order: views, header binding, LiveData observations, graph, menu. onPostCreate
 * then ties the drawer and toolbar to the NavController and snapshots the menu for search.
 * Clearing and re-inflating the menu (role menu, actions menu, search results) drops item
 * listeners and visibility, so every rebuild reruns the listener and visibility methods.
 * Notification extras and a local image-change broadcast are also handled here.
 */
package com.dratelin.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController as findFragmentNavController
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.TransitionManager
import com.dratelin.core.Activities
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.custom.callbacks.NavigationToolbarButtonInterceptor
import com.dratelin.core.getCurrentNavigationFragment
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.MailboxUpdateListener
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.core.utils.android.openSimpleWebView
import com.dratelin.core.utils.android.openWebView
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.models.home.PaymentUrlResponse
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.notification.AnnouncementNotificationBody
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import com.dratelin.data.models.selection.Selectable
import com.dratelin.data.models.user.ProgramAcademy
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.utils.openApp
import com.dratelin.data.utils.toNavigationResource
import com.dratelin.home.dialog.DialogJoinDiscussionSuccessFragment
import com.dratelin.home.dialog.JoinDiscussionDialog
import com.dratelin.main.databinding.HeaderActivityMainNavigationViewBinding
import com.dratelin.main.fragment.MainFragment
import com.dratelin.main.logout.ConfirmLogoutBottomSheet
import com.dratelin.notigation.NavigationHandler
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.JsonParser
import javax.inject.Inject
import kotlin.collections.filterNotNull
import kotlin.collections.setOf

/**
 * Hold the application main nav graph,
 * it is considered as a NavHost for all navigation operations.
 * @see BaseToolbarActivity
 * @see NavigationHandler
 * @see MailboxUpdateListener
 *
 * @property viewModel the view model responsible for all the operations interacting with the data
 * @see MainViewModel
 *
 * @property navigationHandler To handle notification navigation actions
 *
 */
class MainActivity : BaseToolbarActivity(), MailboxUpdateListener, JoinDiscussionDialog.AddMeListener {
    /**
     * Header avatar. It is found in findViews and stays null if the header lacks it, in which case
     * the broadcast receiver does nothing.
     */
    private var userAvatar: AppCompatImageView? = null
    private var successRatingMessage: String? = null
    /**
     * Set from the school settings field inspireLink being exactly "1". The success-partners item
     * is shown only when this is true and the social-login settings do not hide it.
     */
    private var cinspireSchoolSettingsFlag: Boolean? = false

    companion object {
        /**
         * String codes compared against prefs.userRole?.value in handleGeneralAndSpecficRolesCase;
         * a match hides the calendar item.
         */
        private const val KAGAN_COACH = "13"
        private const val EDUCATION_PARTNER = "28"
        private const val MANAGERS_SUPERVISOR = "26"
        private const val CLINIC_OFFICER = "22"
        private const val ACCOUNTANT = "7"
        private const val ADMISSION_OFFICER = "14"
        private const val PERMISSION_OFFICER = "29"
        private const val CHUNCK_SUCCESS = "DONE"
        private const val C_INSPIRE_LINK = "com.dratelin.successpartner"
        const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"

        private const val THRESHOLD: Int = 3
        /**
         * Window in milliseconds used by the search field's focus listeners: focus lost within
         * this time after being gained is requested back.
         */
        private const val MIN_DELTA: Int = 300
        private const val ZERO = 0
        /**
         * Compared with string flags in prefs; a null flag is not equal to it, so it counts as
         * allowed.
         */
        private const val NOT_ALLOWED = "0"
        /**
         * Integer form of the same "not allowed" flag, used for prefs.enablePaymentOnStudent.
         */
        private const val NOT_ALLOWED_PAYMENT = 0
        private const val DEFAULT_RATING = 0
        private const val PERMISSIONS_REQUEST_CODE: Int = 101
        private const val CURRENT_COURSES: String = "Current Courses"
        private const val PREVIOUS_COURSES_CONTENT: String = "Previous Courses Content"
        /**
         * Rotation of the toggle arrow in degrees. toggleActionsMenu reads the view's rotation
         * back as the open/closed state, so only a finished opening animation counts as open.
         */
        private const val ACTIONS_MENU_OPENED_ROTATION = 180f
        private const val ACTIONS_MENU_CLOSED_ROTATION = 0f
        private const val ACTIONS_MENU_TOGGLE_ANIMATION_DURATION = 300L

    }

    /**
     * The available injectable parameters
     */
    @Inject
    lateinit var viewModel: MainViewModel

    /**
     * The available injectable parameters
     */

    @Inject
    lateinit var navigationHandler: NavigationHandler

    /**
     * Lazy, so the lookup runs on first use, after setContentView has created the navigation host.
     * initNavigationGraph sets the graph before any navigate call.
     */
    private val navController by lazy {
        findNavController(R.id.fragment_activity_main_navigation)
    }

    /**
     * Used only by the last focus listener set in handleNavigationSearchView; the anonymous
     * listener objects keep their own copies.
     */
    private var focusTime: Long = 0
    private var focusTarget: View? = null
    /**
     * Written back to the decor view by coloredStatusBar to replace the layout flags set by
     * transparentStatusBar. It is not reassigned here, so it holds 0, which clears those flags.
     */
    private var systemUiVisibility: Int = 0
    private var drawerLayoutRoot: DrawerLayout? = null
    private var navigationOnClickListener: View.OnClickListener? = null
    private var navigationViewHeader: View? = null
    private var imageViewClose: ImageView? = null
    private var  imageViewClearSearch: ImageView? = null
    private var navigationView: NavigationView? = null
    private var navigationMenu: Menu? = null
    private var editTextSearch: EditText? = null
    private var imageViewToggleActionsMenu: ImageView? = null
    private var navigationViewHeaderBinding: HeaderActivityMainNavigationViewBinding? = null
    private var scoreTextView: AppCompatTextView? = null
    private var schoolName: AppCompatTextView? = null
    private var childImage: ImageView? = null
    /**
     * Snapshot of drawer items that search filters. findViews fills it with one null per item,
     * initListeners appends the real items, and search drops the nulls with filterNotNull.
     */
    private var newMenu: MutableList<MenuItem?>? = null
    private var videosIds: List<String> = mutableListOf()
    /**
     * Collects ids from delete-check responses. It is never cleared, so entries from an earlier
     * response are deleted again on a later pass.
     */
    private var deletedAttachments = mutableListOf<DeletedAttachment?>()
    /**
     * Called when the activity is starting.
     * Initialize all the views and listeners.
     *
     * @param savedInstanceState Contains the data the activity most recently supplied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Registers the view model as a lifecycle observer so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        // Must run first: every later step reads navigationMenu, navigationView or the header
        // views that it assigns.
        findViews()
        // Needs navigationViewHeader from findViews; the !! inside throws if the navigation view
        // has no header.
        initBinding()
        // Starts the link and settings observations early, so their results can attach listeners
        // to items of the menu inflated below.
        getEduMallLink()
        saveAndGetSchoolSetting()
        // The graph must be set before initNavController and before any navigate call, or the
        // NavController has no destinations.
        initNavigationGraph()
        initNavController()
        // Inflates the role menu into the same Menu object that navigationMenu holds, so that
        // reference stays valid.
        initNavigationViewActions()
        initDrawerLayoutCloseListener()
        hideSuccessPartnersForGlobalSchools()
        // Applied after the menu is built, because initNavigationViewActions only sets the
        // toggle's click listener, not its visibility.
        imageViewToggleActionsMenu?.visibility =
            if (viewModel.canShowActionMenu()) View.VISIBLE else View.GONE
        handleNavigationMenu()
        handelVisibilityGuardinWeeklyPla()
        // A non-active guardian gets the prefs bound into the header and a drawer reduced to the
        // fixed whitelist in filterNonActiveGuardian.
        if (isNonActiveGuardian()) {
            setPrefsBindingForNonActiveGuardian()
            filterNonActiveGuardian()
        }

        parentCases()
        adminCase()
        handelNotificationNavigation()
        handleSideMenuVisibility()
        setTextPreviousCurrentContent()
        // The action string must match the one senders use, or the avatar is not refreshed. The
        // receiver is unregistered in onDestroy.
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(
            userProfilePictureReceiver,
            IntentFilter("USER_IMAGE_CHANGED")
        )
        tarbyhNamouthajiyahSchoolsSpecifications()
        setupImportantLinks()

    }

    /**
     * Mostly hides items. Only the edu mall item can be turned back on. The partner library and
     * Pakistan clicker items are hidden in every case.
     */
    private fun handleSideMenuVisibility() {
        // Visible whenever enableEdumall is not "0". For example, null or "1" shows the item and
        // "0" hides it.
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_edu_mall)?.isVisible =
            prefs.enableEdumall != NOT_ALLOWED
        if (prefs.schoolChat == NOT_ALLOWED)
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_chat)?.isVisible =
                false
        if (prefs.schoolChat == NOT_ALLOWED)
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_chat_blocked_users)?.isVisible = false

        // Compares with the integer flag, unlike the string chat flag above.
        if (prefs.enablePaymentOnStudent == NOT_ALLOWED_PAYMENT) {
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_online_claims_invoices_student)?.isVisible =
                false
        }
        navigationMenu?.findItem(R.id.item_menu_activity_main_bottom_navigation_view_partner_library)?.isVisible =
            false

        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_courses_pakistan_clicker)?.isVisible =
            false
        handelVisibilityGuardinWeeklyPla()
    }

    /**
     * The default argument is evaluated on each call, so it finds the item in whatever menu is
     * currently inflated. The title names the mode a tap would switch to: while previous content
     * is on, it reads as current courses content.
     */
    private fun setTextPreviousCurrentContent(
        menu: MenuItem? = navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_previous_courses_content)
    ) {
        if (viewModel.previousContentStatus)
            menu?.title = getString(R.string.current_courses_content)
        else
            menu?.title = getString(R.string.previous_courses_content)
    }

    /**
     * Attaches click listeners to items of the current menu. Every listener returns false, so the
     * menu's own selection handling (navigation set up in initNavigation) still runs after it.
     * This must be called again after each clear and inflate, because new items carry no
     * listeners.
     */
    private fun handleNavigationMenu() {
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_previous_courses_content)
            ?.setOnMenuItemClickListener {
                drawerLayoutRoot?.closeDrawer(GravityCompat.START)
                // The bottom bar is switched only when MainFragment is the current fragment.
                val fragment = getCurrentFragment(this) as? MainFragment
                // The branches below read previousContentStatus after this call, so they act on
                // the new mode.
                viewModel.setPreviousContentStatus()

                // Sends the nested controller to home, then filters or restores the bottom bar to
                // match the new mode.
                fragment?.navController?.let { controller ->
                    controller.navigate(R.id.item_menu_activity_main_bottom_navigation_view_home)

                    if (viewModel.previousContentStatus)
                        fragment.filterBottomNavigationView()
                    else
                        fragment.unfilteredBottomNavigationView()
                }
                // Rebuilds the drawer so filterNavigationItemsForPreviousCourses applies or is
                // lifted for the new mode, then restores the title and visibility rules the
                // rebuild dropped.
                initNavigationViewActions()
                setTextPreviousCurrentContent()
                handleSideMenuVisibility()
                false
            }
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)
            ?.setOnMenuItemClickListener {
                // Hands the package name constant to openApp instead of navigating inside this
                // app.
                openApp(this, C_INSPIRE_LINK)
                false
            }
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_online_claims_invoices_student)
            ?.setOnMenuItemClickListener {
                // Starts observing the payment link; handlePaymentLinkResource opens the page when
                // a success arrives.
                getPaymentLink()
                false
            }
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_mailbox)
            ?.setOnMenuItemClickListener {
                navController.navigate(R.id.item_menu_activity_main_navigation_view_mailbox)
                // Records in prefs that the mailbox was opened from the side menu.
                prefs.isFromSideMenuMailbox = true
                drawerLayoutRoot?.close()
                false
            }


        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_canteens)
            ?.setOnMenuItemClickListener {
                // String.format fills the %s slots in order, token then user id. For example,
                // "...?Authtoken=%s&user_id=%s" with "abc" and "7" gives
                // "...?Authtoken=abc&user_id=7", and a null value is written as "null".
                val url = String.format(canteensLink, prefs.authenticationToken, prefs.userId)

                openWebView(
                    url,
                    this,
                    getString(R.string.title_menu_activity_main_navigation_view_canteens)
                )

                false
            }
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_child_invoices)
            ?.setOnMenuItemClickListener {
                getPaymentLink()
                false
            }

        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_delivered_orders)
            ?.setOnMenuItemClickListener {
                val url = String.format(deliveredOrdersLink, prefs.authenticationToken, prefs.userId)
                openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_delivered_orders))

                false
            }

        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_fees_details)
            ?.setOnMenuItemClickListener {
                val url = String.format(feesDetailsLink, prefs.authenticationToken, prefs.userId)
                openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_fees_details))

                false
            }

        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_weekly_plan_web_view)
            ?.setOnMenuItemClickListener {
                // Passes childId as the second argument. For non-guardians the link has only one
                // %s, and String.format ignores the extra argument.
                val url = String.format(weeklyPlanLink, prefs.authenticationToken, prefs.childId)
                openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_weekly_plan))

                false
            }

        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_schedule_web_view)
            ?.setOnMenuItemClickListener {
                val url = String.format(scheduleLink, prefs.authenticationToken, prefs.childId)
                openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_schedule))

                false
            }

        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_student_contract_webView)
            ?.setOnMenuItemClickListener {
                // The contract link has a single placeholder, so only the token is passed.
                val url = String.format(studentContractLink, prefs.authenticationToken)
                openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_student_contracts))
                false
            }

    }

    /**
     * Checks only for null here, while the menu-choice code treats an empty childId the same as
     * null.
     */
    private fun handelVisibilityGuardinWeeklyPla() {
        if (prefs.userRole == UserRole.GUARDIAN && prefs.childId == null)
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_weekly_plan_web_view)
                ?.isVisible = false
    }


    /**
     * Loads the image path from the "newUserProfileImage" extra into the header avatar with a
     * circular crop; it returns early when the avatar view was not found.
     */
    private val userProfilePictureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val imageView = userAvatar ?: return
            GlideApp.with(this@MainActivity)
                .load(intent?.getStringExtra("newUserProfileImage"))
                .circleCrop()
                .into(imageView)
        }
    }



    /**
     * Whitelist filter: each top-level item stays visible only if its id is in the set, and every
     * other one is hidden. For example, a calendar item is hidden and settings stays. The actions
     * toggle is hidden too, so the actions menu cannot be opened.
     */
    private fun filterNonActiveGuardian() {
        val itemIds = setOf(
            R.id.item_menu_activity_main_navigation_view_main,
            R.id.item_menu_activity_main_navigation_view_non_active_student_payment,
            R.id.item_menu_activity_main_navigation_view_edu_mall,
            R.id.item_menu_activity_main_navigation_view_mailbox,
            R.id.item_menu_activity_main_navigation_view_settings,
            R.id.item_menu_activity_main_navigation_view_logout
        )

        navigationMenu?.let {
            for (index in 0 until it.size()) {
                val item = it.getItem(index)
                item.setVisible(itemIds.contains(item.itemId))
            }
        }

        imageViewToggleActionsMenu?.visibility = View.GONE
    }

    /**
     * Same whitelist approach for previous-course mode, keeping course-content items plus main,
     * mode switch, mailbox, settings and logout.
     */
    private fun filterNavigationItemsForPreviousCourses() {
        val itemIds = setOf(
            R.id.item_menu_activity_main_navigation_view_exams,
            R.id.item_menu_activity_main_navigation_view_assignments,
            R.id.item_menu_activity_main_navigation_view_virtual_class_room,
            R.id.item_menu_activity_main_navigation_view_video_lecture,
            R.id.item_menu_activity_main_navigation_view_courses_materials,
            R.id.item_menu_activity_main_navigation_view_main,
            R.id.item_menu_activity_main_navigation_view_previous_courses_content,
            R.id.item_menu_activity_main_navigation_view_mailbox,
            R.id.item_menu_activity_main_navigation_view_settings,
            R.id.item_menu_activity_main_navigation_view_logout

        )

        navigationMenu?.let {
            for (index in 0 until it.size()) {
                val item = it.getItem(index)
                item.isVisible = item.itemId in itemIds
            }
        }
    }

    private fun setupImportantLinks() {
        // Any non-success state, Loading included, hides the item. A success with an empty list
        // hides it as well.
        viewModel.getImportantLinks().observe(this) { resource ->
            val importantLinksItem =
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_important_links)

            when {
                resource.isSuccess() && viewModel.importantLinks.isNotEmpty() -> {
                    importantLinksItem?.setOnMenuItemClickListener {
                        openImportantLinksDialog()
                        false
                    }
                }

                else -> {
                    importantLinksItem?.isVisible = false
                }
            }
        }
    }

    /**
     * Shows the links as a list bottom sheet through the current fragment's nav controller. The
     * chosen link comes back as a fragment result.
     */
    private fun openImportantLinksDialog() {
        getCurrentFragment(this)?.let { fragment ->
            val linksList = viewModel.importantLinks
            val title = getString(R.string.title_menu_activity_main_navigation_view_important_links)
            val selectables = linksList.toTypedArray<Selectable>()

            // Registered before navigating, under the same request key the bundle passes as "key",
            // so the sheet's result reaches this listener. A chosen link without a domain is
            // ignored.
            fragment.setFragmentResultListener("default_request_key") { _, bundle ->
                val item = bundle.get("data") as ImportantLink
                item.domain?.let {
                    openWebView(it, this@MainActivity, item.title)
                }
            }

            // Arguments for the list sheet: the request key, the title, the items and no
            // preselected id.
            val bundle = Bundle()
            bundle.putString("key", "default_request_key")
            bundle.putString("title", title)
            bundle.putParcelableArray("selectableList", selectables as Array<Parcelable>)
            bundle.putString("selectedId", null)
            fragment.findFragmentNavController()
                .navigate(com.dratelin.navigation.R.id.listBottomSheetFragmentDirection, bundle)
        }
    }

    /**
     * These link getters are rebuilt from resources and prefs on every read, so changes to
     * portal_url or prefs apply on the next tap.
     */
    private val canteensLink: String
        get() = getString(R.string.portal_url) + "wallets/redirect_from_mobile_my_wallet?Authtoken=%s&user_id=%s"

    private val onlineFinancialLink: String
        get() = prefs.financialClaimsUrl + "?Authtoken=%s&user_id=%s"

    private val claimsInvoicesLink: String
        get() = getString(R.string.portal_url) + "invoices/redirect_payment_from_mobile?Authtoken=%s"

    private val trainingCoursesLink: String
        get() = getString(R.string.portal_url) + "student/lectures/list_training_courses?Authtoken=%s"

    private val deliveredOrdersLink: String
        get() = getString(R.string.portal_url) + "canteens/redirect_from_mobile_delivered_orders?Authtoken=%s&user_id=%s"

    private val feesDetailsLink: String
        get() = prefs.feesDetailsUrl + "?Authtoken=%s&user_id=%s"

    /**
     * The parentheses make "&value=weekly" follow either variant. For a guardian the result ends
     * "?Authtoken=%s&user_id=%s&value=weekly", and for others it ends
     * "?Authtoken=%s&value=weekly".
     */
    private val weeklyPlanLink: String
        get() = (if (prefs.userRole == UserRole.GUARDIAN) {
            getString(R.string.portal_url) + "courses/weekly_and_schedule_redirect_mobile?Authtoken=%s&user_id=%s"
        } else
            getString(R.string.portal_url) + "courses/weekly_and_schedule_redirect_mobile?Authtoken=%s") + "&value=weekly"

    private val scheduleLink: String
        get() = (if (prefs.userRole == UserRole.GUARDIAN) {
            getString(R.string.portal_url) + "courses/weekly_and_schedule_redirect_mobile?Authtoken=%s&user_id=%s"
        } else
            getString(R.string.portal_url) + "courses/weekly_and_schedule_redirect_mobile?Authtoken=%s") + "&value=schedule"

    private val studentContractLink: String
        get() = getString(R.string.portal_url) + "courses/redirect_student_contract_from_mobile?Authtoken=%s"

    /**
     * Hides the score for a former teacher role and picks the school name shown in the header.
     */
    private fun switchRoleHandle() {
        if (viewModel.wasTeacherRole()) {
            scoreTextView?.visibility = View.GONE
        }

        // The elvis binds before the comparison, so the test is true for any non-empty string. A
        // blank "  " has length 2 and is shown as is; null or "" falls back to prefs.schoolName.
        if (!prefs.switchSchoolName.isNullOrBlank() || prefs.switchSchoolName?.length ?: 0 > 0) {
            schoolName?.text = prefs.switchSchoolName

        } else {
            schoolName?.text = prefs.schoolName

        }
    }

    /**
     * Runs only when the launching intent carries the event extra. It marks the notification by
     * UUID, saves announcement data when the body has a non-empty url, and then hands event and
     * data to navigationHandler.
     */
    private fun handelNotificationNavigation() {

        if (intent.hasExtra("notificationDataEventExtra")) {

            intent.getStringExtra("notificationDataUUIDExtra")?.let {
                viewModel.updateNotificationStatus(it, null)
            }

            val event = intent.getStringExtra("notificationDataEventExtra")

            val data =  intent.getStringExtra("notificationDataBodyExtra")

            // A malformed or null body gives null here instead of throwing, which skips the
            // announcement save.
            val dataModel = runCatching {
                Gson().fromJson(data, AnnouncementNotificationBody::class.java)
            }.getOrNull()
            dataModel?.url?.let { url ->
                if (url.isNotEmpty()) {
                    intent.getStringExtra("notificationDataUUIDExtra")?.let { id ->
                        viewModel.saveAnnouncementNotificationData(id, dataModel.targetApp)
                    }
                }
            }

            if (intent.getBooleanExtra("notificationWhenAppClosedExtra",
                    false)) {
                Log.d("IntentLogger", "📩NOTIFICATION_WHEN_APP_CLOSED_EXTRA ")
            }
            // The same body is parsed a second time, into NotificationData, for the navigation
            // handler.
            val notificationData = parseNotificationData( data )
            event?.let {
                // Posted to the navigation view so processing runs on a later main-thread pass,
                // after onCreate has set the graph and built the drawer. A null event skips
                // navigation.
                navigationView?.post {
                    navigationHandler.process(it, notificationData, navController)

                }
            }
        }
    }
    /**
     * Returns null for null input and for any parse failure. For example, "[1]" parses as JSON but
     * asJsonObject throws, the exception is printed, and null is returned.
     */
    fun parseNotificationData(rawData: String?): NotificationData? {
        if (rawData == null) return null
        return try {
            val jsonObject = JsonParser.parseString(rawData).asJsonObject
            Gson().fromJson(
                jsonObject,
                NotificationDataTypeToken().type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun saveAndGetSchoolSetting() {
        // The program academy link is requested only for students and guardians outside
        // previous-content mode. School settings are requested for every role.
        if ((prefs.userRole == UserRole.STUDENT || prefs.userRole == UserRole.GUARDIAN) && !viewModel.previousContentStatus)
            viewModel.programAcademyLink.observe(this, ::handleProgramAcademyResource)
        viewModel
            .schoolSettings
            .observe(this, ::handleSchoolSettingsResource)
    }

    private fun getEduMallLink() {
        viewModel
            .eduMallLink
            .observe(this, ::handleEduMallLinkResource)
    }

    private fun getPaymentLink() {
        viewModel
            .paymentLink
            .observe(this, ::handlePaymentLinkResource)
    }

    private fun findViews() {
        drawerLayoutRoot = findViewById(R.id.drawer_layout_activity_main_root)
        navigationView = findViewById(R.id.navigation_view_activity_main)
        navigationMenu = navigationView?.menu
        // From API 34, pads the navigation view's bottom by the system bar inset so the last items
        // clear the navigation bar. The insets are returned unchanged for other views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                ViewCompat.setOnApplyWindowInsetsListener(navigationView!!) { view, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    view.updatePadding(bottom = systemBars.bottom)

                    insets
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }




        // Sized from whatever menu is inflated at this moment; the slots are nulls that search
        // later filters out.
        val size = navigationMenu?.size() ?: 0
        newMenu = MutableList<MenuItem?>(size) { null }

        navigationViewHeader = navigationView?.getHeaderView(0)
        imageViewClose = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_view_close)
        editTextSearch = navigationViewHeader?.findViewById(R.id.edit_text_header_activity_main_navigation_view_search)
        imageViewToggleActionsMenu = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu)
        childImage = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_view_avatar_student)
        userAvatar = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_view_avatar)
        scoreTextView = navigationViewHeader?.findViewById(R.id.text_view_header_activity_main_navigation_view_rating)
        imageViewClearSearch = navigationViewHeader?.findViewById(R.id.image_view_header_activity_main_navigation_search_close)
        schoolName = navigationViewHeader?.findViewById(R.id.text_view_header_activity_main_navigation_view_school_name)
    }

    /**
     * Binds prefs into the header layout; initBinding must have run first, or the binding is null
     * and nothing happens.
     */
    fun setPrefsBindingForNonActiveGuardian()
    {
        navigationViewHeaderBinding?.pref = prefs
    }

    private fun adminCase() {

        if (prefs.userRole == UserRole.ADMIN)
            scoreTextView?.visibility = View.GONE

        switchRoleHandle()
    }

    /**
     * Guardians see the child image and no score.
     */
    private fun parentCases() {
        if (prefs.userRole == UserRole.GUARDIAN) {
            childImage?.visibility = View.VISIBLE
            scoreTextView?.visibility = View.GONE
        }

            // The case-insensitive equals on a nullable string returns false for null, so a
            // missing flag keeps the virtual classroom item.
            if (prefs.userRole == UserRole.GUARDIAN && prefs.allowParentAccessToSmartClass.equals(
                    "0",
                    true
                )
            ) {
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_virtual_class_room)?.isVisible =
                    false
            }

    }


        /**
         * Called for every school-settings state. On success it records the inspire flag, then it
         * starts the social-login settings observation in any state, so the flag is set before
         * that result is handled.
         */
        private fun handleSuccessPartnerSettings(resource: Resource) {
        if (resource is Resource.Success<*>) {
            val wrapper = (resource as Resource.Success<BaseWrapper<SchoolSettings>>).data
            if (wrapper != null)
                wrapper.data?.let {
                    cinspireSchoolSettingsFlag = it.inspireLink.equals("1")

                }

        }

        viewModel.successPartnerVisibilitySettings()
            .observe(this, ::handleSuccessPartnerSettingsResource)

    }

    private fun handleSuccessPartnerSettingsResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleSuccessPartnerSettingsSuccessResource(resource as Resource.Success<BaseWrapper<SocialLoginRestrictionSettings>>)

            is Resource.Error<*> -> handleSuccessPartnerSettingsErrorResource()

            else -> {}
        }
    }

    private fun handleSuccessPartnerSettingsSuccessResource
                (resource: Resource.Success<BaseWrapper<SocialLoginRestrictionSettings>>) {

        // Visible only if hideSuccessPartner is false and the inspire flag is true. For example,
        // false and true shows the item, and false with a false or null flag hides it. A null
        // hideSuccessPartner leaves the item as it was.
        resource.data?.data?.hideSuccessPartner?.let { hideSuccessPartner ->
            navigationMenu
                ?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)
                ?.isVisible = !hideSuccessPartner && cinspireSchoolSettingsFlag == true
        }

        // Guardians keep the program academy visibility set elsewhere. A student in
        // previous-content mode has it hidden, and other roles follow hideProgramAcademy.
        if (prefs.userRole != UserRole.GUARDIAN) {
            if (viewModel.previousContentStatus && prefs.userRole == UserRole.STUDENT) {
                val isVisible = false
                navigationMenu
                    ?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)
                    ?.isVisible = isVisible


            } else {
                resource.data?.data?.hideProgramAcademy?.let { hideProgramAcademy ->
                    val isVisible = !hideProgramAcademy
                    navigationMenu
                        ?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)
                        ?.isVisible = isVisible && !isTarbyhNamouthajiyahCases() && !isHpClassEasy()
                    navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)
                                ?.isChecked = false
                }
            }
        }
    }

    /**
     * A failed settings call hides both items that depend on it.
     */
    private fun handleSuccessPartnerSettingsErrorResource() {
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)
            ?.isVisible = false
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)
            ?.isVisible = false
    }

    /**
     * Re-applies several visibility rules after a menu rebuild. The success-partners line resets
     * that item from isGlobalSchool alone, overriding what the social-login result set earlier.
     */
    private fun hideSuccessPartnersForGlobalSchools() {
        navigationMenu
            ?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)
            ?.isVisible = !viewModel.isGlobalSchool()


        // Reads prefs.isPreviousContent, a separate source from viewModel.previousContentStatus,
        // which the menu filters use.
        if (prefs.isPreviousContent) {
            hideMenuItemPreviousContent(R.id.item_menu_activity_main_navigation_view_calendar)

        } else {
            if (isNonActiveGuardian()){
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_calendar)?.isVisible =
                    false
            }
            else{
                // The calendar is hidden for the role codes above and shown for all other roles.
                navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_calendar)?.isVisible =
                    !handleGeneralAndSpecficRolesCase() && !isTarbyhNamouthajiyahCases()
            }


        }

        if (prefs.isPreviousContent) {
            hideMenuItemPreviousContent(R.id.item_menu_activity_main_navigation_view_assessments)


        } else {
            // Only students have the assessments item switched here; other roles keep the menu's
            // own setting.
            if (prefs.userRole == UserRole.STUDENT) {
                navigationMenu
                    ?.findItem(R.id.item_menu_activity_main_navigation_view_assessments)
                    ?.isVisible = !viewModel.isAssessmentBlocked()

            }
        }

        if (prefs.userRole == UserRole.GUARDIAN) {
            navigationMenu
                ?.findItem(R.id.item_menu_activity_main_navigation_view_courses_guardian_call_student)
                ?.isVisible = !viewModel.isBlockedCallChild()

        } else if (prefs.userRole == UserRole.DRIVER) {
            navigationMenu
                ?.findItem(R.id.item_menu_activity_main_navigation_view_courses_driver_call_student)
                ?.isVisible = !viewModel.isBlockedCallChild()

        }

        switchRoleHandle()
    }

    /**
     * True when the user's role value equals any of the listed codes; a null role gives false.
     */
    private fun handleGeneralAndSpecficRolesCase(): Boolean =
        prefs.userRole?.value == KAGAN_COACH ||
                prefs.userRole?.value == MANAGERS_SUPERVISOR ||
                prefs.userRole?.value == CLINIC_OFFICER ||
                prefs.userRole?.value == ACCOUNTANT ||
                prefs.userRole?.value == ADMISSION_OFFICER ||
                prefs.userRole?.value == PERMISSION_OFFICER ||
                prefs.userRole?.value == EDUCATION_PARTNER

    private fun initBinding() {
        navigationViewHeaderBinding = HeaderActivityMainNavigationViewBinding.bind(navigationViewHeader!!)

    }

    private fun initNavigationGraph() {
        // The view model names the graph resource, and the extension turns it into an id for the
        // inflater.
        val navigationViewXml = viewModel.navigationViewNavigationResource.toNavigationResource(this)
        val graph = navController.navInflater.inflate(navigationViewXml)
        navController.graph = graph
    }

    private fun initNavController() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChangedListener(destination)
        }
    }

    /**
     * Clears and inflates the drawer menu for the current user, then reattaches everything a
     * rebuild loses. A guardian with no child id gets one of two guardian menus; everyone else
     * gets the menu named by the view model.
     */
    private fun initNavigationViewActions() {
        navigationMenu?.clear()
        if (prefs.userRole == UserRole.GUARDIAN && prefs.childId.isNullOrEmpty()) {
            if (prefs.hideAllViewsForGuardian == true) {
                navigationView?.inflateMenu(R.menu.menu_activity_main_guardian_no_active_guardian_navigation_view)
            } else {
                navigationView?.inflateMenu(R.menu.menu_activity_main_guardian_navigation_view)
            }
        } else {
            // getIdentifier looks the menu up by name and returns 0 when no such resource exists.
            val menuId = resources.getIdentifier(viewModel.navigationViewMenu, "menu", packageName)
            navigationView?.inflateMenu(menuId)
        }
        if (viewModel.previousContentStatus)
            filterNavigationItemsForPreviousCourses()



        handleNavigationMenu()
        setupImportantLinks()
        initNavigationMenuItemsClick()
        saveAndGetSchoolSetting()
        imageViewToggleActionsMenu?.setOnClickListener { toggleActionsMenu() }

         // For a non-active guardian the avatar is made non-clickable and its listener removed.
         // Otherwise a tap opens the profile with the drawer closed.
         if(!isNonActiveGuardian())
             userAvatar?.setOnClickListener {
                 if (!isTarbyhNamouthajiyahCases()) {
                     drawerLayoutRoot?.closeDrawer(GravityCompat.START)
                     navController.navigate(R.id.item_menu_activity_main_navigation_view_profile)
                 }
             }
         else {
             userAvatar?.isClickable = false
             userAvatar?.setOnClickListener(null)
         }
    }

    private fun isNonActiveGuardian(): Boolean {
        return prefs.hideAllViewsForGuardian == true && prefs.userRole == UserRole.GUARDIAN
    }

    /**
     * Swaps between the actions menu and the normal menu, then reattaches listeners and
     * visibility, because both branches clear the menu.
     */
    private fun toggleActionsMenu() {

        if (imageViewToggleActionsMenu?.rotation == ACTIONS_MENU_OPENED_ROTATION) {
            hideActionsMenu()
            // The normal menu lost the important-links listener when it was cleared, so it is set
            // up again.
            setupImportantLinks()
        } else
            showActionsMenu()

        navigationMenu = navigationView?.menu
        initNavigationMenuItemsClick()
        saveAndGetSchoolSetting()
        handleNavigationMenu()
        handleSideMenuVisibility()
        getEduMallLink()
    }

    private fun showActionsMenu() {
        imageViewToggleActionsMenu?.animate()?.rotation(ACTIONS_MENU_OPENED_ROTATION)
            ?.setDuration(ACTIONS_MENU_TOGGLE_ANIMATION_DURATION)?.start()
        // Started before the menu changes so the swap is animated.
        TransitionManager.beginDelayedTransition(navigationView!!)
        navigationView?.menu?.clear()
        // The actions menu is also looked up by name, from the view model.
        val menuId = resources.getIdentifier(viewModel.navigationViewActionsMenu, "menu", packageName)
        navigationView?.inflateMenu(menuId)
        if(isNonActiveGuardian()) {
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_schools)?.isVisible = false
            navigationView?.menu?.findItem(R.id.item_menu_activity_main_navigation_view_semesters)?.isVisible = false
        }
        hideSemestersEtaleem()
        saveAndGetSchoolSetting()
        hideSuccessPartnersForGlobalSchools()
        handleNavigationMenu()
    }


    /**
     * Inflates the same menu choice as initNavigationViewActions, then re-applies the
     * previous-content filter and the visibility rules in each branch.
     */
    private fun hideActionsMenu() {
        imageViewToggleActionsMenu?.animate()?.rotation(ACTIONS_MENU_CLOSED_ROTATION)
            ?.setDuration(ACTIONS_MENU_TOGGLE_ANIMATION_DURATION)?.start()
        TransitionManager.beginDelayedTransition(navigationView!!)
        navigationView?.menu?.clear()


        if (prefs.userRole == UserRole.GUARDIAN && prefs.childId.isNullOrEmpty()) {
            if (prefs.hideAllViewsForGuardian == true) {
                navigationView?.inflateMenu(R.menu.menu_activity_main_guardian_no_active_guardian_navigation_view)
                if (viewModel.previousContentStatus) filterNavigationItemsForPreviousCourses()
                hideSuccessPartnersForGlobalSchools()
            } else {
                navigationView?.inflateMenu(R.menu.menu_activity_main_guardian_navigation_view)
                if (viewModel.previousContentStatus) filterNavigationItemsForPreviousCourses()
                hideSuccessPartnersForGlobalSchools()
            }
        } else {
            val menuId = resources.getIdentifier(viewModel.navigationViewMenu, "menu", packageName)
            navigationView?.inflateMenu(menuId)
            if (viewModel.previousContentStatus) filterNavigationItemsForPreviousCourses()
            hideSuccessPartnersForGlobalSchools()
        }


    }

    private fun initDrawerLayoutCloseListener() {
        drawerLayoutRoot?.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
                override fun onDrawerOpened(drawerView: View) {}
                override fun onDrawerClosed(drawerView: View) {
                    // Hides the keyboard opened by the drawer's search field once the drawer
                    // closes.
                    hideKeyboard(this@MainActivity)
                }

                override fun onDrawerStateChanged(newState: Int) {}
            }
        )
        switchRoleHandle()
    }

    /**
     * Change the toolbar title text
     *
     * @param title the title text
     */
    fun changeToolbarTitle(title: String?) {
        supportActionBar?.title = title
    }

    /**
     * Start opening the drawer menu
     */
    fun openDrawerMenu() {
        drawerLayoutRoot?.openDrawer(GravityCompat.START)
    }

    /**
     * Navigates with singleTop and pops back to the main destination without removing it. For
     * example, a stack of main, A, B becomes main, C, so back from C returns to main. Reusing the
     * current destination avoids a duplicate on top.
     */
    fun goToFragment(distention: Int, args: Bundle?) {

        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
            .setPopUpTo(R.id.item_menu_activity_main_navigation_view_main, false)
            .build()

        navController.navigate(distention, args, navOptions)


    }

    fun goToProfileFragment(){
        navController.navigate(R.id.item_menu_activity_main_navigation_view_profile)
    }


    /**
     * Change the status bar color depending on the given destination
     *
     * @param destination current destination
     */
    fun onDestinationChangedListener(destination: NavDestination) {
        // The two bottom sheets and the main destination leave the status bar and toolbar as they
        // were; any other destination changes them.
        if (destination.id != R.id.item_menu_activity_main_navigation_view_message_bottom_sheet &&
            destination.id != R.id.item_menu_activity_main_navigation_view_main &&
            destination.id != R.id.item_menu_activity_main_navigation_view_list_bottom_sheet
        ) {
            // Home draws behind a transparent status bar with no toolbar; every other destination
            // gets the colored bar and the toolbar.
            if (destination.id != R.id.item_menu_activity_main_bottom_navigation_view_home) {
                coloredStatusBar()
                showToolbar()
            } else {
                transparentStatusBar()
                hideToolbar()
            }
        }

    }

    private fun showToolbar() {
        // Returns early when the toolbar is already in the target state, which skips a redundant
        // layout pass.
        if (toolbar?.visibility == View.VISIBLE) {
            return
        }
        toolbar?.visibility = View.VISIBLE
    }

    private fun hideToolbar() {
        if (toolbar?.visibility == View.GONE) {
            return
        }
        toolbar?.visibility = View.GONE
    }

    private fun coloredStatusBar() {
        window.decorView.systemUiVisibility = systemUiVisibility
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
    }

    private fun transparentStatusBar() {
        // These flags let content draw under the status bar, which the transparent color makes
        // visible.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * {@inheritDoc}
     */
    override fun onSupportNavigateUp(): Boolean {
        // With the drawer passed in, navigating up at a top-level destination opens the drawer
        // instead of popping.
        return navController.navigateUp(drawerLayoutRoot) || super.onSupportNavigateUp()
    }

    /**
     * {@inheritDoc}
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate so the graph and menu exist. initListeners takes the search snapshot
        // from the menu as it is at this point.
        initNavigation()
        changeNavigationViewToFullWidth()
        initListeners()
    }

    /**
     * Initialize the builtin navigation via
     * the [NavController.navigateUp] method
     */
    private fun initNavigation() {
        // Selecting a drawer item navigates to the destination with the same id, which is why item
        // ids match destination ids.
        navigationView?.setupWithNavController(navController)
        setupActionBarWithNavController(navController, drawerLayoutRoot)
        // A fragment that implements the interceptor handles the toolbar button itself; otherwise
        // the button navigates up.
        toolbar?.setNavigationOnClickListener {
            val fragment = getCurrentNavigationFragment(supportFragmentManager)
            if (fragment is NavigationToolbarButtonInterceptor) {
                fragment.onToolbarNavigationClicked()
            } else {
                onSupportNavigateUp()
            }

        }
    }

    /**
     * Change the navigation view width to the full screen width.
     */
    private fun changeNavigationViewToFullWidth() {
        val layoutParams = navigationView?.layoutParams as? DrawerLayout.LayoutParams
        // Uses the system display metrics, so the drawer spans the full screen width.
        val widthPixels = Resources.getSystem().displayMetrics.widthPixels
        layoutParams?.width = widthPixels
        navigationView?.layoutParams = layoutParams
        navigationView?.requestLayout()
    }

    /**
     * This method used soly to get any listener or a value
     * after creating the activity
     */
    private fun initListeners() {
        viewModel.userInfo.observe(this, ::handleResource)
        // Goes through onBackPressed, which closes the drawer when it is open.
        imageViewClose?.setOnClickListener { onBackPressed() }
        // Search only ever filters this snapshot, taken once from the current menu.
        navigationMenu?.let { menu ->
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                newMenu?.add(item)
            }
        }
        handleNavigationSearchView()
        initNavigationMenuItemsClick()
        hideSuccessPartnersForGlobalSchools()

    }


    /**
     * Sets up the drawer search. The focus listener is assigned three times, and each assignment
     * replaces the previous one, so the last (activity-field) version is in effect until text
     * changes. In each version, focus lost within MIN_DELTA of being gained is requested back. For
     * example, gaining focus at 1000 ms and losing it at 1200 ms is a delta of 200, so focus is
     * restored; losing it at 1400 ms lets it go.
     */
    private fun handleNavigationSearchView() {

        // Gives the focus back to the view when it loses it right after gaining it
        editTextSearch?.onFocusChangeListener = object : View.OnFocusChangeListener {
            private var focusTime: Long = 0
            private var focusTarget: View? = null

            override fun onFocusChange(view: View, hasFocus: Boolean) {
                val currentTime = System.currentTimeMillis()
                val delta = currentTime - focusTime
                if (hasFocus) {
                    // Only a gain that comes more than MIN_DELTA after the last recorded one
                    // resets the time, so quick repeat gains keep the first timestamp.
                    if (delta > MIN_DELTA) {
                        focusTime = currentTime
                        focusTarget = view
                    }
                } else if (delta <= MIN_DELTA && view === focusTarget) {
                    view.post { view.requestFocus() }
                }
            }
        }
        editTextSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Rebuilds the visible menu from the snapshot on every keystroke.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val menu = navigationView?.menu
                if (text != null) {
                    menu?.clear()

                    // Case-insensitive substring match on snapshot items that are visible. For
                    // example, "ma" matches "Mailbox", and an empty text matches every visible
                    // item, which restores the full list.
                    val filterItem = newMenu
                        ?.filterNotNull()
                        ?.filter { item ->
                            item.title!!.contains(text, true) && item.isVisible
                        }

                    filterItem?.forEach {
                        // A copy keeps group, id, order, title, icon and checked state but not
                        // click listeners. That is why they are reattached below, as
                        // toggleActionsMenu does.
                        val item = menu?.add(it.groupId, it.itemId, it.order, it.title)
                        item?.icon = it.icon
                        item?.isChecked = it.isChecked
                    }
                }
                // The rebuilt items are bare copies, so listeners and visibility rules are
                // re-applied. Those rules can hide matching items again, for example the chat item
                // when chat is not allowed.
                initNavigationMenuItemsClick()
                saveAndGetSchoolSetting()
                handleNavigationMenu()
                handleSideMenuVisibility()
                getEduMallLink()
                setupImportantLinks()
                hideSuccessPartnersForGlobalSchools()
                // Moves focus to the navigation view after each change; the focus listener below
                // then replaces the current one.
                navigationView?.requestFocus()
                // Gives the focus back to the view when it loses it right after gaining it
                editTextSearch?.onFocusChangeListener = object : View.OnFocusChangeListener {
                    private var focusTime: Long = 0
                    private var focusTarget: View? = null

                    override fun onFocusChange(view: View, hasFocus: Boolean) {
                        val currentTime = System.currentTimeMillis()
                        val delta = currentTime - focusTime
                        if (hasFocus) {
                            if (delta > MIN_DELTA) {
                                focusTime = currentTime
                                focusTarget = view
                            }
                        } else if (delta <= MIN_DELTA && view === focusTarget) {
                            view.post { view.requestFocus() }
                        }
                    }
                }
            }
        })



        editTextSearch?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->

                val threshold = MIN_DELTA
                val currentTime = System.currentTimeMillis()
                val delta = currentTime - focusTime
                if (hasFocus) {
                    if (delta > threshold) {
                        focusTime = currentTime
                        focusTarget = view
                    }
                } else {
                    if (delta <= threshold && view === focusTarget) {
                        focusTarget?.post(Runnable { focusTarget?.requestFocus() })
                    }
                }
            }

        imageViewClearSearch?.setOnClickListener {
            // Clearing the text triggers onTextChanged with "", which restores every visible
            // snapshot item.
            editTextSearch?.setText("")
        }

    }

    /**
     * Only shows the admin virtual-classroom item, when both school flags are true; it never hides
     * it.
     */
    private fun handleKherkomSchool(resource: Resource) {
        if (resource is Resource.Success<*>)
            resource.data.let {
                (it as? BaseWrapper<SchoolSettings>)?.data?.let {
                    if (it.isKherkom == true && it.allowAdminToAddVcr == true)
                        navigationMenu
                            ?.findItem(R.id.item_menu_activity_main_navigation_view_virtual_class_room_admin)
                            ?.isVisible = true
                }
            }
    }

    /**
     * An event listener when the user clicks on any of the drawer menu items
     */
    private fun initNavigationMenuItemsClick() {
        // Opens the parent-child screen with "close" set to false.
        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_child_list)
            ?.setOnMenuItemClickListener {
                val intent = intentTo(this, Activities.ParentChildActivity)
                intent.putExtra("close", false)
                startActivity(intent)
                false
            }

        navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_logout)
            ?.setOnMenuItemClickListener { menuItem ->
                drawerLayoutRoot?.closeDrawer(GravityCompat.START)
                // Disabled while the confirmation sheet is up so repeated taps do not open it
                // twice; the callback passed to show enables it again.
                menuItem.isEnabled = false
                ConfirmLogoutBottomSheet.show(
                    supportFragmentManager
                ) {
                    menuItem.isEnabled = true
                }

                false
            }
    }



    /**
     * Handle the user info result
     */
    private fun handleResource(resource: Resource) {
        // Only success updates the header; loading and error states are ignored.
        if (resource is Resource.Success<*>)
            handleSuccessResource(resource as Resource.Success<BaseWrapper<User>>)
    }

    private fun handleJoinDiscussionResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> handleJoinDiscussionSuccessResource()
            is Resource.Error<*> -> showErrorMessage(resource)
            else -> {}
        }
    }

    private fun handleCancelJoinDiscussionResource(resource: Resource) {
        when (resource) {
            is Resource.Error<*> -> showErrorMessage(resource)
            else -> {}
        }
    }

    /**
     * Resource result state on success
     *
     * @param resource the result as a Resource
     */
    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<User>>) {
         // Binds the user and prefs, and executePendingBindings applies them right away instead of
         // on the next frame.
         navigationViewHeaderBinding?.user = resource.data?.data
        navigationViewHeaderBinding?.pref = prefs
            navigationViewHeaderBinding?.executePendingBindings()

        showJoinDiscussionDialog(resource)
        }

    private fun showJoinDiscussionDialog(resource: Resource.Success<BaseWrapper<User>>) {

        resource.data?.data?.let {
            // The dialog opens only when v16Subscription is exactly true; null or false shows
            // nothing.
            val show = (it.v16Subscription == true)
            if (show) {
                val dialogFragmentInstance = JoinDiscussionDialog()
                dialogFragmentInstance.show(supportFragmentManager, "CustomDialog")

            }
        }
    }

    private fun handleJoinDiscussionSuccessResource() {
        val dialogFragmentInstance = DialogJoinDiscussionSuccessFragment()
        dialogFragmentInstance.show(supportFragmentManager, "DialogJoinDiscussionSuccessFragment")

    }


    /**
     * A success requests a chat token only when chat is allowed and no token is stored yet. The
     * follow-up steps below run for every state, Loading included.
     */
    private fun handleSchoolSettingsResource(resource: Resource) {
        when (resource) {
            is Resource.Error<*> -> handleSettingsErrorResource(resource)
            is Resource.Success<*> -> if (prefs.schoolChat != NOT_ALLOWED && prefs.chatToken == null) {
                viewModel.fetchChatToken()
            }
            else -> {}
        }
        handleSuccessPartnerSettings(resource)
        hideSuccessPartnersForGlobalSchools()
        handleKherkomSchool(resource)
        handleWarningWeakPasswordMessage()
        hideClaimsInvoicesOptions()
        hideHpClassEasy()
    }

    private fun handelChatTokenResource(resource: Resource) {
        when (resource) {
            is Resource.Error<*> -> {
                Log.d("test ", resource.error.message.toString())
            }
            is Resource.Loading -> {
                Log.d("test ", resource.show.toString())
            }
            is Resource.Success<*> -> {
                Log.d("test ", "chat token received")
            }
            else -> {}
        }

    }

    /**
     * Each state swaps the item's listener: success opens the link and error shows the message.
     * Loading keeps whatever listener the item already had.
     */
    private fun handleEduMallLinkResource(resource: Resource) {
        val item = navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_edu_mall)
        when (resource) {
            is Resource.Success<*> -> item?.setOnMenuItemClickListener {
                openEduMallWebView(resource)
                false
            }
            is Resource.Error<*> -> item?.setOnMenuItemClickListener {
                showErrorMessage(resource)
                false
            }
            else -> {}
        }
    }

    /**
     * Each tap on a payment item starts a new observation, and each success opens the page.
     */
    private fun handlePaymentLinkResource(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> openPaymentView(resource)
            is Resource.Error<*> -> showErrorMessage(resource)
            else -> {}
        }
    }


    private fun openEduMallWebView(resource: Resource.Success<*>) {
        openWebView(getEduMallUrl(resource), this, getString(R.string.title_menu_activity_main_navigation_view_edumall))

    }

    private fun openPaymentView(resource: Resource.Success<*>) {
        openSimpleWebView(getPaymentUrl(resource), this, getString(R.string.title_menu_activity_main_navigation_view_online_claims_invoices))
    }

    private fun getEduMallUrl(resource: Resource): String {
        // Returns the link string held inside the wrapper of a success resource.
        val eduMallLinkWrapper = (resource as Resource.Success<BaseWrapper<String>>).data
        val eduMallLink = eduMallLinkWrapper?.data
        return eduMallLink!!
    }

    private fun getPaymentUrl(resource: Resource): String {
        val paymentUrlResponseWrapper = (resource as Resource.Success<BaseWrapper<PaymentUrlResponse>>).data
        val paymentUrlResponse = paymentUrlResponseWrapper?.data
        val url: String? = paymentUrlResponse?.url
        // Plain concatenation, so a null url becomes the text "null". For example, url "U" with
        // token "t" gives "U?authtoken=t".
        return url + "?authtoken=" + prefs.authenticationToken
    }


    private fun hideHpClassEasy() {
        val isStudent = prefs.userRole == UserRole.STUDENT
    }
    private fun hideClaimsInvoicesOptions() {
        var isVisible = prefs.userRole == UserRole.GUARDIAN && !prefs.childId.isNullOrEmpty()
        isVisible = prefs.userRole == UserRole.GUARDIAN && !prefs.childId.isNullOrEmpty()
    }

    private fun hideMenuItemPreviousContent(itemMenu: Int) {
        navigationMenu?.findItem(itemMenu)?.isVisible = false
    }

    /**
     * A success with an academy url makes the item open that url; an error hides the item. A
     * success without a url changes nothing.
     */
    private fun handleProgramAcademyResource(resource: Resource) {
        if (resource is Resource.Success<*>) {
            resource.data.let {
                (it as? BaseWrapper<ProgramAcademy>)?.data?.let { item ->
                    item
                        .academyUrl
                        ?.let { url ->

                            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.setOnMenuItemClickListener {
                                openWebView(url, this, getString(R.string.title_menu_activity_main_navigation_view_program_academy))

                                false
                            }
                        }
                }
            }
        } else if (resource is Resource.Error<*>)
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.isVisible = false

    }


    private fun handleSettingsErrorResource(resource: Resource.Error<*>) {
        try {
            // Shows the server's message when there is one. Otherwise a connection toast appears
            // unless the app is in offline mode.
            if (!resource.error.message.isNullOrEmpty()) {
                showErrorMessage(resource)
            } else if (!prefs.isOfflineMode) {
                Toast.makeText(this, resources.getString(com.dratelin.home.R.string.toast_connection_error), Toast.LENGTH_LONG).show()
            }
        }catch (e: Exception){}
    }

    private fun showErrorMessage(resource: Resource.Error<*>) {
        // toString turns a null message into the text "null".
        Toast.makeText(this, resource.error.message.toString(), Toast.LENGTH_LONG).show()
    }




    private fun handleWarningWeakPasswordMessage() {
        // The weak-password warning is shown only when the current navigation fragment is
        // MainFragment.
        val fragment = getCurrentNavigationFragment(supportFragmentManager)
        if (fragment is MainFragment)
            fragment.showWarningMessage()

    }

    /**
     * {@inheritDoc}
     */
    override fun onBackPressed() {
        if (drawerLayoutRoot == null) {
            super.onBackPressed()
            return
        }
        // With the drawer open, back closes it instead of leaving the screen.
        if (drawerLayoutRoot!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayoutRoot!!.closeDrawer(GravityCompat.START)
        } else super.onBackPressed()
    }

    private fun checkDeletedAttachment() {
        // Runs only while the prefs flag is set; the response handler clears it.
        if (prefs.mustCheckDeletedAttachment) {
            videosIds = viewModel.videosIds
            viewModel
                .checkDeletedAttachment(videosIds)
                .observe(this, ::handleCheckDeletedAttachmentResource)

        }

    }

    private fun handleCheckDeletedAttachmentResource(resource: Resource) {
        if (resource is Resource.Success<*>)
            handleCheckDeletedAttachmentSuccessResource(resource as Resource.Success<BaseWrapper<List<DeletedAttachment?>>>)
    }

    private fun handleCheckDeletedAttachmentSuccessResource(resource: Resource.Success<BaseWrapper<List<DeletedAttachment?>>>) {
        // An empty list returns early and leaves the flag set, so the check runs again on the next
        // call. A non-empty list deletes each stored id and clears the flag.
        if (resource.data?.data?.isEmpty() == true)
            return
        resource.data?.data?.let {
            deletedAttachments.addAll(it)
        }
        for ((index, _) in deletedAttachments.withIndex()) {
            viewModel.deleteVideo(deletedAttachments[index]?.id!!)
        }
        prefs.mustCheckDeletedAttachment = false
    }



    private fun tarbyhNamouthajiyahSchoolsSpecifications() {
        // When the check holds, the trips items are shown and program academy, discipline, virtual
        // classroom, discussion rooms, calendar and success partners are hidden.
        if (isTarbyhNamouthajiyahCases()) {
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_program_academy)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_discipline_and_behavior)?.isVisible =
                false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_virtual_class_room)?.isVisible =
                false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_discussion_rooms)?.isVisible =
                false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_calendar)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_trips_stds)?.isVisible = true
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_trips)?.isVisible = true
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_success_partners)?.isVisible = false
            navigationMenu?.findItem(R.id.item_menu_activity_main_navigation_view_live_trips)?.isVisible = true
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Logs the action, data, type, flags, categories and each extra with its class name under the
     * "IntentLogger" tag.
     */
    private fun logAllIntentData(intent: Intent?) {
        if (intent == null) {
            Log.d("IntentLogger", "Intent is NULL")
            return
        }

        Log.d("IntentLogger", "======= MainActivity Intent =======")

        Log.d("IntentLogger", "Action: ${intent.action}")
        Log.d("IntentLogger", "Data: ${intent.data}")
        Log.d("IntentLogger", "Type: ${intent.type}")
        Log.d("IntentLogger", "Flags: ${intent.flags}")
        intent.categories?.let {
            Log.d("IntentLogger", "Categories: $it")
        }

        val extras = intent.extras
        if (extras == null) {
            Log.d("IntentLogger", "No extras found")
        } else {
            for (key in extras.keySet()) {
                val value = extras.get(key)
                val type = extras.get(key)?.javaClass?.simpleName
                Log.d("IntentLogger", "Extra -> $key = $value (${type})")
            }
        }

        Log.d("IntentLogger", "==================================")
    }

    override fun onDestroy() {
        super.onDestroy()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Pairs with the registration in onCreate.
        localBroadcastManager.unregisterReceiver(userProfilePictureReceiver)
    }

    override fun onResume() {
        // Clearing and then requesting focus triggers the focus listeners, and the search
        // listeners are installed again before the activity resumes.
        editTextSearch?.clearFocus()
        editTextSearch?.requestFocus()
        handleNavigationSearchView()
        super.onResume()
    }

    override fun onPause() {
        editTextSearch?.clearFocus()
        editTextSearch?.requestFocus()
        handleNavigationSearchView()
        super.onPause()
    }
    /**
     * Forwards the mailbox update to MainFragment when it is the current fragment, so it can
     * reload its count.
     */
    override fun onMailboxUpdated() {
        (getCurrentFragment(this) as? MainFragment)?.getMailboxCount()
    }

    override fun onAddMeJoinDiscussions(email: String?) {
        viewModel.joinDiscussion(email).observe(this, ::handleJoinDiscussionResource)
    }

    override fun onCancelJoinDiscussions() {
        // The call without an email is the cancel request; only its errors are shown.
        viewModel.joinDiscussion().observe(this, ::handleCancelJoinDiscussionResource)

    }

    private fun isHpClassEasy() = false

    private fun isTarbyhNamouthajiyahCases() = false

    private fun hideSemestersEtaleem() {
    }
}
