/*
 * Runs the guardian home screen. It looks up its views by id, observes the injected
 * GuardianHomeViewModel's LiveData, and turns each emitted Resource into progress, adapters,
 * toasts, dialogs or navigation. What loads depends on prefs.childId: with a child selected it
 * shows upcoming virtual classrooms and offline-mode controls, and without one it shows a survey
 * prompt and the list of students to pick from. Navigation to other fragments and the drawer goes
 * through methods on the host activity, found by reflection. View references, the app bar listener
 * and a local broadcast receiver for profile-image changes are set up in onViewCreated and
 * released in onDestroyView, so they live only as long as the view.
 */
package com.dratelin.home.guardian

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.custom.views.BaseRecyclerView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.getDp
import com.dratelin.core.utils.android.openSimpleWebView
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.PaymentUrlResponse
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentGuardianHomeBinding
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.extensions.toIso3Lang
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

import javax.inject.Inject

/**
 * Home fragment for guardian accounts; as an app bar offset listener it also swaps the toolbar
 * title when the bar collapses.
 */
@Screen("Home")
class GuardianHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * lateinit: onCreate adds it as a lifecycle observer, so injection must be complete by then,
     * otherwise UninitializedPropertyAccessException is thrown.
     */
    @Inject
    lateinit var viewModel: GuardianHomeViewModel
    /**
     * Supplies the selected child, role, hide flag, language and token. Branches compare
     * hideAllViewsForGuardian with exactly true or exactly false, so a null flag matches neither.
     */
    @Inject
    lateinit var prefs: Prefs
    /**
     * Used by openUrl to show pages in a custom tab.
     */
    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    override val layoutId = R.layout.fragment_guardian_home

    /**
     * View references are nullable. findViews fills them after the view exists and onDestroyView
     * clears them, so every use goes through ?. and does nothing while the view is gone.
     */
    private var imageViewUserIcon: ImageView? = null
    private var recyclerViewShortcuts: BaseRecyclerView? = null
    private var recyclerViewUpcomingVcr: RecyclerView? = null
    private var recyclerViewStudentLists: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var constraintLayoutHeader: ConstraintLayout? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var textViewLeftRatio: TextView? = null
    private var textViewRightRatio: TextView? = null
    private var textHelloForNotActive: TextView? = null
    private var textUesrName: TextView? = null
    private var noActiveStudentsTextView: TextView? = null
    private var clOfflineMode: NestedScrollView? = null
    private var btnGoToSaveVideos: MaterialButton? = null
    private var btnGoToClassActivity: MaterialButton? = null

    /**
     * Registered as a property initializer because the activity result API requires registration
     * before the fragment reaches CREATED. The survey web view is launched through it, and its
     * result callback does nothing.
     */
    private val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) {

    }

    /** View life cycle methods. */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes the fragment's lifecycle. onDestroyView removes it, which is why
        // onViewCreated adds it again for each new view.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A lifecycle registry ignores an observer it already holds, so this call after onCreate
        // does not register it twice.
        lifecycle.addObserver(viewModel)
        // findViews must run first, because every init step below reads the view fields it fills.
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        // A non-empty child id means one child is selected. A null or empty id means the guardian
        // picks from the student list instead.
        if (!prefs.childId.isNullOrEmpty()) {
            getVirtualClassRooms()
            setupOfflineMode()
            handelVisibility()
            initClickListners()
        } else {
            getSurvey()
            getStudentLists()
        }
        // Trips load in both modes; the live tracking shortcut later checks viewModel.trips.
        getTrips()
        context?.let {
            // Paired with unregisterReceiver in onDestroyView, so image changes are applied only
            // while a view exists.
            LocalBroadcastManager.getInstance(it).registerReceiver(
                    userProfilePictureReceiver,
                    IntentFilter("USER_IMAGE_CHANGED")
            )
        }
    }

    private fun setupOfflineMode() {
        // In offline mode the navigation icon is removed, so the drawer cannot be opened from the
        // toolbar, and the offline panel is shown.
        if (prefs.isOfflineMode) {
            toolbar?.navigationIcon = null
            clOfflineMode?.visibility = View.VISIBLE
        }
    }

    private fun handelVisibility() {
        // In child mode the class activity button is always hidden.
        btnGoToClassActivity?.visibility = View.GONE
    }

    private fun initClickListners() {
        btnGoToSaveVideos?.setOnClickListener { viewModel.showSavedVideoScreen() }
    }

    /**
     * Each lookup gives null when the fragment has no view or the id is not in the layout, leaving
     * that field null.
     */
    fun findViews() {
        imageViewUserIcon = view?.findViewById(R.id.image_view_fragment_home_user_icon)
        recyclerViewShortcuts =
                view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        recyclerViewUpcomingVcr =
                view?.findViewById(R.id.recycler_view_fragment_home_upcoming_vcr)
        recyclerViewStudentLists =
                view?.findViewById(R.id.recycler_view_fragment_home_student_lists)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        constraintLayoutHeader =
                view?.findViewById(R.id.constraint_layout_fragment_home_header)
        swipeRefreshLayout =
                view?.findViewById(R.id.swipe_refresh_layout_fragment_dashboard)
        textViewRightRatio =
                view?.findViewById(R.id.text_view_fragment_home_percent_right)
        textViewLeftRatio = view?.findViewById(R.id.text_view_fragment_home_percent_left)
        textHelloForNotActive = view?.findViewById(R.id.text_view_fragment_home_user_message)
        textUesrName = view?.findViewById(R.id.text_view_fragment_home_user_name)
        noActiveStudentsTextView = view?.findViewById(R.id.no_active_student_accounts_txt_view)
        clOfflineMode = view?.findViewById(R.id.scrollView_offline_mode)
        btnGoToSaveVideos = view?.findViewById(R.id.btn_go_to_save_videos)
        btnGoToClassActivity = view?.findViewById(R.id.btn_go_to_class_activity)
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Posting defers the title change until after the current layout pass instead of running
        // it inside the offset callback.
        appBarLayout?.post {
            // verticalOffset runs from 0 when expanded down to -totalScrollRange when fully
            // collapsed, so the sum is zero only when collapsed. With a range of 300, an offset of
            // -300 gives 0 and the home title, while -120 gives 180 and a single space.
            val title = if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                getString(R.string.title_fragment_home_toolbar)
            } else {
                " "
            }
            // Set only when it changes: each set lays the bar out again, which calls this again.
            if (toolbar?.title != title) toolbar?.title = title
        }
    }

    private fun initViewModelListeners() {
        // Each progress value becomes the icon's start-side margin minus a fixed offset. If the
        // value is 250 and getDp(USER_ICON_WITH_PLUS_MARGIN) returns 90, the margin is 160.
        // Right-to-left layouts set the right margin, others the left.
        viewModel.userProgressLiveData.observe(viewLifecycleOwner) {
            // The delayed transition must begin before the margin changes so it captures the old
            // position and animates to the new one over HEADER_ANIMATION_DURATION.
            constraintLayoutHeader?.let { header ->
                TransitionManager.beginDelayedTransition(
                        header,
                        AutoTransition().setDuration(HEADER_ANIMATION_DURATION)
                )
            }
            val params =
                    imageViewUserIcon?.layoutParams as ConstraintLayout.LayoutParams
            if (viewModel.isRTL()) {
                params.rightMargin = it.toInt() - getDp(USER_ICON_WITH_PLUS_MARGIN)
            } else {
                params.leftMargin = it.toInt() - getDp(USER_ICON_WITH_PLUS_MARGIN)
            }
            // Changing fields on the existing params object does not trigger a layout by itself,
            // hence the request.
            imageViewUserIcon?.requestLayout()
        }

        // A guardian with the hide flag exactly true gets static data from prefs and a not-active
        // greeting instead of the live profile.
        if (prefs.hideAllViewsForGuardian == true
                && prefs.userRole == UserRole.GUARDIAN) {
            // The binding may be null, hence this?.; the layout's bound variables decide what is
            // shown.
            bind<FragmentGuardianHomeBinding> {
                this?.prefs = this@GuardianHomeFragment.prefs
            }
            textHelloForNotActive?.visibility = View.VISIBLE
            textUesrName?.text = prefs.displayNameForNonActive()

        } else {
            // Each user emission rebinds the profile and hides both ratio labels. Only
            // ratioIndicatorVisibility emissions show one of them again.
            viewModel.userLiveData.observe(viewLifecycleOwner) {
                bind<FragmentGuardianHomeBinding> { this?.profile = it }
                textViewLeftRatio?.visibility = View.GONE
                textViewRightRatio?.visibility = View.GONE
            }
        }

        viewModel.shortcuts.observe(viewLifecycleOwner) { handleResource(it) }

        // Emissions are pairs of a navigation menu item id and a Bundle, forwarded to the host
        // activity's goToFragment.
        viewModel.directionLiveData.observe(viewLifecycleOwner) {
            when (it.first) {
                // For the two trips items the emitted Bundle is replaced by a new one with
                // isForAllChilds set to 0.
                R.id.item_menu_activity_main_navigation_view_trips_stds, R.id.item_menu_activity_main_navigation_view_live_trips -> {
                    // getDeclaredMethod searches only methods declared on the activity's own
                    // class, not inherited ones, and throws NoSuchMethodException if
                    // goToFragment(Int, Bundle) is absent. isAccessible lets a private method be
                    // invoked. With no activity, method is null and nothing happens.
                    val method = activity?.javaClass?.getDeclaredMethod(
                            "goToFragment",
                            Int::class.java,
                            Bundle::class.java
                    )
                    method?.isAccessible = true
                    val data = Bundle()
                    data.putInt("isForAllChilds", 0)
                    method?.invoke(activity, it.first, data)
                }
                else -> {
                    val method = activity?.javaClass?.getDeclaredMethod(
                            "goToFragment",
                            Int::class.java,
                            Bundle::class.java
                    )
                    method?.isAccessible = true
                    // Every other item id is forwarded with its bundle as emitted.
                    method?.invoke(activity, it.first, it.second)
                }
            }
        }

        viewModel.ratioIndicatorVisibility.observe(viewLifecycleOwner) {
            // Infix or binds tighter than !=, so the value is compared with the combined
            // START|LEFT flag. Only that exact value shows the left label. Null or any other
            // gravity shows the right label, unless the guardian's views are hidden, in which case
            // both stay gone.
            if (it == null || it != Gravity.START or Gravity.LEFT) {
                textViewLeftRatio?.visibility = View.GONE
                if (prefs.hideAllViewsForGuardian == true
                        && prefs.userRole == UserRole.GUARDIAN) {
                    textViewRightRatio?.visibility = View.GONE
                } else {
                    textViewRightRatio?.visibility = View.VISIBLE
                }
            } else {
                textViewRightRatio?.visibility = View.GONE
                textViewLeftRatio?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Dispatch for the shortcuts resource, used by both the initial observer and the swipe refresh
     * observer.
     */
    private fun handleResource(it: Resource) {
        when (it) {
            is Resource.Loading -> {
                handleLoadingResource(it)
            }
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error<*> -> {
                handleErrorResource(it)
            }
        }
    }

    private fun getSurvey() {
        // Observed with the fragment itself as owner, so the observer stays registered until the
        // fragment, not just its view, is destroyed.
        viewModel.getSurvey().observe(this) { handleResourceSurvey(it) }
    }

    private fun handleResourceSurvey(it: Resource?) {
        // Only a success can open the survey; null, loading and error states are ignored.
        when (it) {
            is Resource.Success<*> -> handleSuccessSurvey(it)
            else -> {}
        }
    }

    private fun handleSuccessSurvey(it: Resource) {
        // The dialog appears only when showSurveyBox is exactly true; null data or a null flag
        // skips it.
        val data = it.element<BaseWrapper<SurveyResponseHome>>()?.data
        if (data?.showSurveyBox == true) {
            // The positive button submits the value 2 and observes the returned LiveData with an
            // empty block, since only its side effect is used. The negative button opens the
            // survey link only when one is present.
            val dialog = AlertDialog.Builder(requireContext())
                    .setTitle(data.message?.title)
                    .setMessage(data.message?.body)
                    .setPositiveButton(R.string.later_message) { _, _ ->
                        viewModel.submitSurvey(2)
                                .observe(this) { }
                    }
                    .setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->
                        data.link?.let {
                            handlePositiveButton(it)
                        }
                    }
                    .create()
            // Neither back nor an outside tap closes it, so one of the two buttons must be
            // pressed.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    private fun handlePositiveButton(it: String) {
        // The link keeps its own query and gains lang (ISO3 form of the app language), authtoken
        // and platform, each value encoded. A link ending in ?id=7 becomes
        // ?id=7&lang=...&authtoken=...&platform=1.
        val url = Uri.parse(it).buildUpon()
                .appendQueryParameter("lang", prefs.language.toIso3Lang())
                .appendQueryParameter("authtoken", prefs.authenticationToken)
                .appendQueryParameter("platform", "1")
                .build()
                .toString()
        val title = getString(R.string.title_menu_activity_main_navigation_view_survey)
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        intent.putExtra("isFromSurvey", true)
        // Launched through startForResult, whose callback ignores the result.
        startForResult.launch(intent)
    }

    private fun handleLoadingResource(it: Resource.Loading) {
        // While the pull-to-refresh spinner is active, the progress bar stays hidden so only one
        // indicator shows. A hide signal clears both.
        if (it.show) {
            if (swipeRefreshLayout?.isRefreshing == true) {
                progressBar?.visibility = View.GONE
            } else {
                progressBar?.visibility = View.VISIBLE
            }
        } else {
            progressBar?.visibility = View.GONE
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun handleSuccessResource() {
        // A new adapter is built on every success and replaces the previous one.
        val adapter =
                GuardianHomeAdapter(viewModel)
        // The payment shortcut fetches a payment link only when a child is selected and the hide
        // flag is exactly false. Otherwise the position goes to the when below like any other
        // item.
        adapter.onItemClickListener = { _, it ->
            if (viewModel.isPaymentPosition(it)
                    && prefs.childId != null
                    && prefs.hideAllViewsForGuardian == false
            ) {
                getPaymentLink()
            } else when (it) {
                // Live tracking needs at least one trip. With an empty list the tap only shows a
                // toast and nothing is hidden.
                LIVE_TRACKING_POSITION -> {
                    if (viewModel.trips.isEmpty()) {
                        Toast.makeText(
                                context,
                                resources.getString(R.string.toast_no_live_trips),
                                Toast.LENGTH_LONG
                        ).show()
                    } else {
                        viewModel.onShortcutClicked(it)
                    }
                }
                else -> {
                    // For every other shortcut, the toolbar, app bar and both lists are hidden
                    // before the view model handles the tap.
                    toolbar?.visibility = View.GONE
                    appBarLayout?.visibility = View.GONE
                    recyclerViewShortcuts?.visibility = View.GONE
                    recyclerViewStudentLists?.visibility = View.GONE
                    viewModel.onShortcutClicked(it)
                }
            }
        }
        recyclerViewShortcuts?.adapter = adapter
    }

    private fun handleErrorResource(it: Resource.Error<*>) {
        val message = it.error.message
        // A null message skips the toast, but the force update check still runs.
        if (message != null) {
            Toast.makeText(context, it.error.message, Toast.LENGTH_LONG).show()
        }
        handleForceUpdate(it)
    }

    /**
     * Returns a template; its two %s placeholders must be filled by String.format, token first and
     * user id second, before use.
     */
    private fun getOnlineFinancialLink(): String {
        return "${prefs.financialClaimsUrl}?Authtoken=%s&user_id=%s"
    }

    private fun handleForceUpdate(it: Resource.Error<*>) {
        // Only errors whose code equals HTTP_CODE_SERVER_FORCE_UPDATE show the dialog. It cannot
        // be cancelled, and its only button opens the store page for this app's package name.
        if (it.error.code == HTTP_CODE_SERVER_FORCE_UPDATE) {
            val packageName = requireActivity().packageName
            AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.title_update_application_dialog))
                    .setMessage(getString(R.string.message_update_application_dialog))
                    .setPositiveButton(R.string.button_positive_update_application_dialog) { _, _ ->
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                )
                        )
                    }
                    .setCancelable(false)
                    .show()
        }
    }

    private fun initListeners() {
        // The drawer opens through the host activity's declared openDrawerMenu, looked up by
        // reflection the same way as goToFragment.
        toolbar?.setNavigationOnClickListener {
            val method = activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
            method?.isAccessible = true
            method?.invoke(activity)
        }
        swipeRefreshLayout?.setOnRefreshListener {
            // Each refresh adds another observer owned by the fragment. LiveData delivers the
            // current value to a new active observer at once, so handleResource runs again with
            // the latest state.
            viewModel.shortcuts.observe(this) { handleResource(it) }
        }
    }

    private fun initToolbarTitleTextColor() {
        // Reads the toolbar's private mTitleTextView field by reflection and colors it white.
        // getDeclaredField throws NoSuchFieldException if no field by that name exists.
        val field = Toolbar::class.java.getDeclaredField("mTitleTextView")
        field.isAccessible = true
        val titleTextView = field.get(toolbar) as TextView
        titleTextView.setTextColor(Color.WHITE)
    }

    private fun getVirtualClassRooms() {
        viewModel.upcomingVCRs.observe(viewLifecycleOwner) {
            // Loading states are skipped, and an error leaves the list as it was.
            if (it !is Resource.Loading) {
                when (it) {
                    is Resource.Success<*> -> {
                        val wrapper = it.element<BaseWrapper<List<VcrResponse>>>()
                        // A null wrapper, null data or an empty list hides the list; the return
                        // leaves only this observer call.
                        if (wrapper?.data.isNullOrEmpty()) {
                            recyclerViewUpcomingVcr?.visibility = View.GONE
                            return@observe
                        }
                        recyclerViewUpcomingVcr?.apply {
                            // Item clicks go through onVcrItemClicked.
                            adapter = GuardianHomeVcrAdapter(viewModel).also {
                                it.onItemClickListener = ::onVcrItemClicked
                            }
                        }
                    }
                    is Resource.Error<*> -> {
                    }
                    else -> {}
                }
            }
        }

    }

    private fun getPaymentLink() {
        // Each payment tap observes a new LiveData from getPaymentLink, owned by the fragment.
        viewModel.getPaymentLink().observe(this) {
            handlePaymentLinkResource(it)
        }
    }

    private fun handlePaymentLinkResource(it: Resource) {
        when (it) {
            is Resource.Loading -> {
                // Loading reuses the shortcuts progress handling, including the swipe refresh
                // check.
                handleLoadingResource(it)
            }
            is Resource.Success<*> -> {
                openPaymentView(it)
            }
            is Resource.Error<*> -> {
                showErrorMessage(it)
            }
        }
    }

    private fun showErrorMessage(it: Resource.Error<*>) {
        // toString turns a null message into the text null.
        Toast.makeText(requireContext(), it.error.message.toString(), Toast.LENGTH_LONG).show()
    }

    private fun openPaymentView(it: Resource.Success<*>) {
        val url = getPaymentUrl(it)
        openSimpleWebView(
                url,
                requireContext(),
                getString(R.string.title_menu_activity_main_navigation_view_online_claims_invoices)
        )
    }

    private fun getPaymentUrl(it: Resource): String {
        // The token is joined with a leading ?, so a url of pay becomes pay?authtoken=....
        return (it as Resource.Success<BaseWrapper<PaymentUrlResponse>>).data
                ?.data?.url + "?authtoken=${prefs.authenticationToken}"
    }

    /** Recycler view methods. */

    private fun getStudentLists() {
        // Same flow as the classroom list, plus the hide flag: a guardian with the flag exactly
        // true never sees the list, even when it has items.
        viewModel.parentChildList.observe(viewLifecycleOwner) {
            if (it !is Resource.Loading) {
                when (it) {
                    is Resource.Success<*> -> {
                        val wrapper = it.element<BaseWrapper<List<*>>>()
                        if (wrapper?.data.isNullOrEmpty()) {
                            recyclerViewStudentLists?.visibility = View.GONE
                            return@observe
                        }
                        if (prefs.hideAllViewsForGuardian == true) {
                            recyclerViewStudentLists?.visibility = View.GONE
                        } else {
                            recyclerViewStudentLists?.apply {
                                adapter = GuardianStudentHomeAdapter(viewModel).also {
                                    it.onItemClickListener = ::onStudentClicked
                                }
                            }
                        }
                    }

                    is Resource.Error<*> -> {

                    }
                    else -> {}
                }
            }
        }
    }

    private fun onVcrItemClicked(v: View, position: Int) {
        // The item at position must exist and have a non-null id; otherwise !! throws
        // NullPointerException before any request.
        viewModel.getUpcomingVcrUrl(viewModel.getVcr(position)?.id!!)
            .observe(viewLifecycleOwner) {
                // Loading is ignored. A success picks a dialog from the returned data, and an
                // error shows a bottom sheet.
                if (it is Resource.Success<*>) {
                    handleSuccessVcrUrl(it)
                } else if (it is Resource.Error<*>) {
                    handleError(it)
                }
            }
    }

    private fun onStudentClicked(v: View, position: Int) {
        // Only clicks on the view profile control react.
        when (v.id) {
            R.id.row_student_list_view_profile -> {
                // A restricted student only gets a bottom sheet with their status message.
                if (viewModel.isRestrict(position)){
                    MessageBottomSheetFragment.show(
                        fragment = this,
                        drawableId = R.drawable.ic_info,
                        message = viewModel.getStatusMsg(position),
                        firstButton = getString(R.string.close)
                    )
                }else{
                    // After the view model stores the chosen child, Main starts in a new task that
                    // clears the current one, so the app is rebuilt around that child.
                    viewModel.saveChildIdAndImage(position)
                    val intent = intentTo(Activities.Main)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        }
    }

    private fun handleError(it: Resource.Error<*>) {
        // Falls back to the cause's message when the error has none.
        MessageBottomSheetFragment.show(
            fragment = this,
            drawableId = R.drawable.ic_info,
            message = it.error.message ?: it.error.cause?.message,
            firstButton = getString(R.string.close)
        )
    }

    private fun handleSuccessVcrUrl(it: Resource) {
        val data = it.element<BaseWrapper<VcrConfirmResponse>>()
            ?.data
        // There are three outcomes. A non-empty passcode gives the passcode dialog; otherwise a
        // non-empty session URL gives the launch dialog; otherwise a no-record dialog with a close
        // button appears. For example, a null passcode with a session URL leads to the launch
        // dialog.
        if (data != null && !data.passcode.isNullOrEmpty()) {
            showPasscodeVcrDialog(data.passcode, data.sessionUrl)
        } else {
            // success : check the "data.sessionUrl" is not null here
            if (data != null && !data.sessionUrl.isNullOrEmpty()) {
                showSuccessOrErrorVcrDialog(
                    data.sessionUrl,
                    title = getString(R.string.title_student_vcr_bottom_sheet),
                    buttonLeftText = getString(R.string.label_button_vcr_confirm_bottom_launch)
                )
            } else {
                // error : not success
                showSuccessOrErrorVcrDialog(
                    data?.sessionUrl,
                    title = getString(R.string.no_record_found),
                    buttonLeftText = getString(R.string.close)
                )
            }
        }
    }

    private fun showPasscodeVcrDialog(passcode: String?, sessionUrl: String?) {
        // The sheet's callback receives the text of the pressed button, so the branches compare it
        // with the same string resources used as labels.
        MessageBottomSheetFragment.show(
            fragment = this,
            drawableId = R.drawable.ic_info,
            title = getString(R.string.are_you_sure_you_want_to_start_vcr),
            message = getString(R.string.this_is_your_zoom_virtual_class_passcode) + "<br><br><b>" + passcode + "</b>",
            firstButton = getString(R.string.copy_and_continue),
            secondButton = getString(R.string.cancel)
        ) {
            when (it) {
                // The passcode is copied before the session opens so it can be pasted there. An
                // empty session URL leaves only the copy.
                getString(R.string.copy_and_continue) -> {
                    // copy passcode
                    val clipboard =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("label", passcode)
                    clipboard?.setPrimaryClip(clip)

                    // start zoom class
                    if (!sessionUrl.isNullOrEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(sessionUrl)
                        // With no app able to handle the URL, startActivity throws
                        // ActivityNotFoundException, shown here as a toast.
                        try {
                            startActivity(intent)
                        } catch (exception: ActivityNotFoundException) {
                            Toast.makeText(
                                requireContext(),
                                R.string.message_do_not_have_browser,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                getString(R.string.cancel) -> {

                }
            }
        }
    }

    private fun showSuccessOrErrorVcrDialog(
        sessionUrl: String?,
        title: String,
        buttonLeftText: String
    ) {
        // Only the launch label starts the session. In the no-record variant the button reads
        // close, so pressing it matches no branch and starts nothing.
        MessageBottomSheetFragment.show(
            fragment = this,
            drawableId = R.drawable.ic_info,
            title = title,
            firstButton = buttonLeftText
        ) {
            when (it) {
                getString(R.string.label_button_vcr_confirm_bottom_launch) -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(sessionUrl)
                    startActivity(intent)
                }
            }
        }
    }

    private fun getTrips() {
        // Observed with an empty block, so the result is not used here; viewModel.trips is read by
        // the live tracking shortcut.
        viewModel.getTrips(prefs.childId).observe(viewLifecycleOwner) { }
    }

    private fun openUrl(url: String) {
        // launchUrl throws ActivityNotFoundException when no app can open the URL, turned into a
        // toast.
        try {
            customTabsIntent.launchUrl(
                requireContext(),
                Uri.parse(url)
            )
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                R.string.message_do_not_have_browser,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /** Override methods. */

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with adding the observer again in onViewCreated for the next view.
        lifecycle.removeObserver(viewModel)
        imageViewUserIcon = null
        recyclerViewShortcuts = null
        recyclerViewUpcomingVcr = null
        progressBar = null
        // The listener must be removed while appBarLayout still holds the view; nulling the field
        // first would leave the listener attached.
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
        constraintLayoutHeader = null
        swipeRefreshLayout = null
        textViewLeftRatio = null
        textViewRightRatio = null
        recyclerViewStudentLists = null
        textHelloForNotActive = null
        textUesrName = null
        noActiveStudentsTextView = null
        clOfflineMode = null
        btnGoToSaveVideos = null
        btnGoToClassActivity = null
        context?.let {
            // Pairs with the registration in onViewCreated.
            LocalBroadcastManager.getInstance(it).unregisterReceiver(userProfilePictureReceiver)
        }
    }

    private fun getClaimsInvoicesLink(): String {
        // Template whose %s must be filled with the token by String.format before use.
        return getString(R.string.portal_url) + "invoices/redirect_payment_from_mobile?Authtoken=%s"
    }

    /** Companion object */

    companion object {
        /**
         * Shortcut position treated as live tracking in the shortcut click handler.
         */
        private const val LIVE_TRACKING_POSITION = 10
        private const val EMPTY_ARRAY = 0
        private const val REQUEST_CODE_FOR_SURVEY = 100
        /**
         * Error code that triggers the update dialog in handleForceUpdate.
         */
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
        /**
         * In dp; converted by getDp and subtracted from each progress value to get the icon
         * margin.
         */
        private const val USER_ICON_WITH_PLUS_MARGIN = 36
        /**
         * Header transition length in milliseconds, one second.
         */
        private const val HEADER_ANIMATION_DURATION = 1000L
    }

    /**
     * Created with the fragment but registered only while its view exists. It loads the
     * newUserProfileImage extra into the user icon, cropped to a circle. When the icon field is
     * null, nothing happens.
     */
    private val userProfilePictureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            imageViewUserIcon?.let { image ->
                GlideApp.with(requireContext()).load(intent?.getStringExtra("newUserProfileImage"))
                    .circleCrop().into(image)
            }
        }
    }
}
