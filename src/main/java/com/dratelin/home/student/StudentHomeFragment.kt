/*
 * Runs a student home screen: onViewCreated binds the views, then subscribes to the injected view
 * model's LiveData streams for the user, progress, shortcuts, navigation direction, ratio
 * indicator, survey and upcoming virtual classes. Each Resource state (loading, success or error)
 * becomes a view change, a dialog or an activity launch. The view model is also a lifecycle
 * observer, and the host activity's navigation and drawer methods are reached by reflection. Prefs
 * decide offline mode and whether upcoming classes show, and supply the language and auth token
 * added to outgoing web URLs. A local broadcast receiver reloads the user icon between
 * onViewCreated and onDestroyView.
 */
package com.dratelin.home.student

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
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.getDp
import com.dratelin.core.utils.android.openSimpleWebView
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.PaymentUrlResponse
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentStudentHomeBinding
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.extensions.toIso3Lang
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import java.lang.reflect.Field
import javax.inject.Inject

/**
 * Declared open, with an open findViews, so a subclass can bind other view ids. It is its own app
 * bar offset listener, added in initAppBarLayoutOffsetListener and removed in onDestroyView.
 */
@Screen("Home")
open class StudentHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    private companion object {
        /**
         * 426 is the HTTP status that handleForceUpdate matches to show the blocking update
         * dialog.
         */
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
        /**
         * Amount in dp, converted to pixels with getDp, that is subtracted from the progress
         * offset before it becomes the user icon's margin.
         */
        private const val USER_ICON_WITH_PLUS_MARGIN = 36
        private const val HEADER_ANIMATION_DURATION = 1000L

        @Deprecated("")
        const val REQUEST_CODE_FOR_SURVEY = 100
    }

    /**
     * Must be injected before onCreate runs, because onCreate registers it as an observer of the
     * fragment lifecycle.
     */
    @Inject
    lateinit var viewModel: StudentHomeViewModel

    /**
     * Supplies the offline and previous-content flags, the language and the auth token that are
     * read throughout the screen.
     */
    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_student_home

    /**
     * These view references are filled by findViews and are null before it runs; onDestroyView
     * clears most of them, so every use goes through a safe call.
     */
    private var imageViewUserIcon: ImageView? = null
    private var recyclerViewShortcuts: RecyclerView? = null
    private var recyclerViewUpcomingVcr: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var constraintLayoutHeader: ConstraintLayout? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var textViewLeftRatio: TextView? = null
    private var textViewRightRatio: TextView? = null
    private var clOfflineMode: NestedScrollView? = null
    private var btnGoToSaveVideos: MaterialButton? = null
    private var btnGoToClassActivity: MaterialButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    /**
     * findViews must run first, because every init step after it reads the fields it fills; with
     * null fields the safe calls do nothing.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        getSurvey()
        getVirtualClassRooms()
        setupOfflineMode()
        initClickListners()
        handelVisibility()
        // Registered for the action USER_IMAGE_CHANGED; onDestroyView unregisters this same
        // receiver instance.
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(
                userProfilePictureReceiver,
                IntentFilter("USER_IMAGE_CHANGED")
            )
        }
    }

    /**
     * Removing the navigation icon leaves no button that opens the drawer; when the flag is false
     * nothing is changed, so the layout's own visibility stays.
     */
    private fun setupOfflineMode() {
        if (prefs.isOfflineMode) {
            toolbar?.navigationIcon = null
            clOfflineMode?.visibility = View.VISIBLE
        }
    }

    /**
     * Uses view?, so calling it before the view exists leaves every field null.
     */
    open fun findViews() {
        imageViewUserIcon = view?.findViewById(R.id.image_view_fragment_home_user_icon)
        recyclerViewShortcuts = view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        recyclerViewUpcomingVcr = view?.findViewById(R.id.recycler_view_fragment_home_upcoming_vcr)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        constraintLayoutHeader = view?.findViewById(R.id.constraint_layout_fragment_home_header)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_dashboard)
        textViewRightRatio = view?.findViewById(R.id.text_view_fragment_home_percent_right)
        textViewLeftRatio = view?.findViewById(R.id.text_view_fragment_home_percent_left)
        clOfflineMode = view?.findViewById(R.id.scrollView_offline_mode)
        btnGoToSaveVideos = view?.findViewById(R.id.btn_go_to_save_videos)
        btnGoToClassActivity = view?.findViewById(R.id.btn_go_to_class_activity)
    }

    private fun handelVisibility() {
        btnGoToClassActivity?.visibility = View.GONE
    }

    private fun initClickListners() {
        btnGoToSaveVideos?.setOnClickListener {
            viewModel.showSavedVideoScreen()
        }
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * verticalOffset is 0 when expanded and falls to minus totalScrollRange at full collapse; with
     * a range of 300 and an offset of -300 the sum is 0 and the real title shows, while any other
     * offset gives a single space.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Deferred with post, so the title is set outside the offset callback itself.
        appBarLayout?.post {
            // Show the toolbar title only when the header is fully collapsed
            val title = if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                getString(R.string.title_fragment_home_toolbar)
            } else {
                " "
            }
            // Set only when it changes: each set lays the bar out again, which calls this again.
            if (toolbar?.title != title) toolbar?.title = title
        }
    }

    /**
     * Observed with the fragment as owner, not viewLifecycleOwner, so this observer lasts until
     * the fragment is destroyed rather than its view.
     */
    private fun getSurvey() {
        val liveData = viewModel.getSurvey()
        liveData.observe(this, ::handleResourceSurvey)
    }

    /**
     * Only Success is acted on; loading and error states are ignored without any message.
     */
    private fun handleResourceSurvey(resource: Resource) {
        if (resource is Resource.Success<*>) {
            handleSuccessSurvey(resource)
        }
    }

    /**
     * A null at any step of the unwrap, or a showSurveyBox that is not true, makes
     * shouldShowSurvey false, and no dialog appears.
     */
    private fun handleSuccessSurvey(resource: Resource) {
        val resource1 = resource.element() as BaseWrapper<*>?
        val surveyResponse = resource1?.data as SurveyResponseHome?
        val shouldShowSurvey = surveyResponse?.showSurveyBox == true
        if (shouldShowSurvey) {
            val alertDialog = AlertDialog.Builder(requireContext())
                .setTitle(surveyResponse?.message?.title)
                .setMessage(surveyResponse?.message?.body)
                .setPositiveButton(R.string.later_message) { _, _ ->
                    val liveData = viewModel.submitSurvey(2)
                    // The empty observer only subscribes to the submission; its result is ignored.
                    liveData.observe(this) { }
                }
                .setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->
                    surveyResponse?.link?.let { handlePositiveButton(it) }
                }.create()
            // With both flags off, back and outside touches do not dismiss the dialog, so it
            // closes only through one of its two buttons.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
        }
    }

    /**
     * Parses the link, appends lang (the prefs language through toIso3Lang), authtoken and
     * platform, then opens WebViewActivity with title, url and isFromSurvey extras. A link that
     * already has a query keeps it, and the three parameters go after it. The launch goes through
     * startForResult, whose result callback is empty.
     */
    private fun handlePositiveButton(link: String) {
        val uri = Uri.parse(link)
            .buildUpon()
            .appendQueryParameter("lang", prefs.language.toIso3Lang())
            .appendQueryParameter("authtoken", prefs.authenticationToken)
            .appendQueryParameter("platform", "1")
            .build()
            .toString()
        val reportTitle =
            getString(R.string.title_menu_activity_main_navigation_view_survey)
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("title", reportTitle)
        intent.putExtra("url", uri)
        intent.putExtra("isFromSurvey", true)
        startForResult.launch(intent)
    }

    /**
     * Observed with viewLifecycleOwner, so these observers stop when the view is destroyed and are
     * added again with the next view.
     */
    private fun initViewModelListeners() {
        viewModel.userProgressLiveData.observe(viewLifecycleOwner) {
            val autoTransition = AutoTransition()
            autoTransition.duration = HEADER_ANIMATION_DURATION
            val params = imageViewUserIcon?.layoutParams as ConstraintLayout.LayoutParams
            // RTL layouts move the icon by its right margin, others by its left margin; if the
            // progress value is 200 and getDp gives 72, the margin becomes 128.
            if (viewModel.isRTL()) {
                params.rightMargin = it.toInt() - USER_ICON_WITH_PLUS_MARGIN.getDp()
            } else {
                params.leftMargin = it.toInt() - USER_ICON_WITH_PLUS_MARGIN.getDp()
            }
            // The layout params were changed in place, so a layout pass must be requested for the
            // new margin to take effect.
            imageViewUserIcon?.requestLayout()
        }
        // Sets the user variable of the data binding, which the layout reads; the receiver is
        // nullable, hence the safe call.
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            bind<FragmentStudentHomeBinding> {
                this?.user = user
            }
        }
        viewModel.shortcuts.observe(viewLifecycleOwner, ::handleResource)
        // Each direction is a pair of an Int and a Bundle, matching the goToFragment(int, Bundle)
        // signature looked up. getDeclaredMethod sees only methods declared on the activity's own
        // class, not inherited ones, and throws NoSuchMethodException when there is none.
        viewModel.directionLiveData.observe(viewLifecycleOwner) {
            // Navigation is delegated to the host activity by reflection
            activity?.javaClass?.getDeclaredMethod(
                "goToFragment",
                Int::class.javaPrimitiveType,
                Bundle::class.java
            )?.apply {
                // Lets the lookup invoke the method even when it is private.
                isAccessible = true
            }?.invoke(activity, it.first, it.second)
        }
        // Gravity.START shows the left ratio label; any other value shows the right one, so
        // exactly one of the two is visible.
        viewModel.ratioIndicatorVisibility.observe(viewLifecycleOwner) {
            if (it == Gravity.START) {
                textViewLeftRatio?.visibility = View.VISIBLE
                textViewRightRatio?.visibility = View.GONE
            } else {
                textViewRightRatio?.visibility = View.VISIBLE
                textViewLeftRatio?.visibility = View.GONE
            }
        }
    }

    /**
     * A when with no else branch: a Resource subtype not listed here is ignored.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    /**
     * While the swipe spinner is already running, the progress bar stays hidden so two indicators
     * never show at once; a Loading with show false clears both.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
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

    /**
     * Reads nothing from the resource: the adapter is rebuilt on every success and takes its items
     * from the view model. A payment position fetches the payment link. Any other position hides
     * the toolbar, app bar and shortcut list before the view model handles the click.
     */
    private fun handleSuccessResource() {
        StudentHomeAdapter(viewModel).apply {
            onItemClickListener = { _, position ->
                if (viewModel.isPaymentPosition(position)) {
                    getPaymentLink()
                } else {
                    toolbar?.visibility = View.GONE
                    appBarLayout?.visibility = View.GONE
                    recyclerViewShortcuts?.visibility = View.GONE
                    viewModel.onShortcutClicked(position)
                }
            }
            recyclerViewShortcuts?.adapter = this
        }
    }

    /**
     * The server message wins; with none, a generic connection toast shows unless offline mode is
     * on. Exceptions from the toast or the resources lookup, which throws when the fragment is
     * detached, are logged. handleForceUpdate runs in every case.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        try {
            if (!resource.error.message.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                    resource.error.message,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                if (!prefs.isOfflineMode)
                    Toast.makeText(
                        context,
                        resources.getString(R.string.toast_connection_error),
                        Toast.LENGTH_LONG
                    ).show()
            }
        } catch (error: Exception) {
            Log.e("ex", error.message, error)
        }

        handleForceUpdate(resource)
    }

    /**
     * Only code 426 opens a non-cancelable dialog whose single button views this app's store page,
     * built from the package name.
     */
    private fun handleForceUpdate(resource: Resource.Error<*>) {
        if (resource.error.code == HTTP_CODE_SERVER_FORCE_UPDATE) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.title_update_application_dialog))
                .setMessage(getString(R.string.message_update_application_dialog))
                .setPositiveButton(R.string.button_positive_update_application_dialog) { _, _ ->
                    startActivity(intent)
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Each pull to refresh subscribes to shortcuts again; the Loading branch of handleResource
     * with show false is what stops the spinner.
     */
    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            // The drawer belongs to the host activity and is opened by reflection
            activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.apply {
                isAccessible = true
            }?.invoke(activity)
        }
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.shortcuts
                .observe(this, ::handleResource)
        }
    }

    /**
     * Reads the androidx Toolbar's private mTitleTextView field by reflection and colors it white;
     * getDeclaredField throws NoSuchFieldException if that field name is absent.
     */
    private fun initToolbarTitleTextColor() {
        val toolbarClass = Toolbar::class.java
        val titleTextViewField: Field = toolbarClass.getDeclaredField("mTitleTextView")
        titleTextViewField.isAccessible = true
        (titleTextViewField.get(toolbar) as TextView).setTextColor(Color.WHITE)
    }

    /**
     * Observed with the fragment as owner; its Loading states reuse handleLoadingResource, so the
     * shortcut progress bar also marks this request.
     */
    private fun getPaymentLink() {
        val liveData = viewModel.getPaymentLink()
        liveData.observe(this) {
            handlePaymentLinkResource(it)
        }
    }

    private fun handlePaymentLinkResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                openPaymentView(resource)
            }
            is Resource.Error<*> -> {
                showErrorMessage(resource)
            }
        }
    }

    private fun showErrorMessage(resource: Resource.Error<*>) {
        Toast.makeText(
            requireContext(),
            resource.error.message.toString(),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun openPaymentView(resource: Resource.Success<*>) {
        val url = getPaymentUrl(resource)
        openSimpleWebView(
            url,
            requireContext(),
            getString(R.string.title_menu_activity_main_navigation_view_online_claims_invoices)
        )
    }

    /**
     * Reads resource.data rather than element(); a null wrapper, payload or url gives an empty
     * string through orEmpty, and that empty string is passed to openSimpleWebView.
     */
    private fun getPaymentUrl(resource: Resource.Success<*>) =
        ((resource.data as BaseWrapper<*>?)?.data as PaymentUrlResponse?)?.url?.let {
            Uri.parse(it)
                .buildUpon()
                .appendQueryParameter("authtoken", prefs.authenticationToken)
                .build()
                .toString()
        }.orEmpty()

    /**
     * Registered in a property initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires; the result callback is empty.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * A null or empty list hides the upcoming list, and so does the previous-content flag.
     * Otherwise a new adapter wired to onVcrItemClicked is set. Loading and Error change nothing,
     * so the list keeps its last visibility.
     */
    private fun getVirtualClassRooms() {
        val liveData = viewModel.upcomingVCRs
        liveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success<*> -> {
                    val data1 = resource.element() as BaseWrapper<*>?
                    val list = data1?.data as List<*>?
                    if (list.isNullOrEmpty()) {
                        recyclerViewUpcomingVcr?.visibility = View.GONE
                        // Returns from the observer lambda only, not from getVirtualClassRooms.
                        return@observe
                    } else {
                        if (prefs.isPreviousContent)
                            recyclerViewUpcomingVcr?.visibility = View.GONE
                        else
                            recyclerViewUpcomingVcr?.apply {
                                StudentHomeVcrAdapter(viewModel).apply {
                                    onItemClickListener = this@StudentHomeFragment::onVcrItemClicked
                                }.let { this.adapter = it }
                            }
                    }
                }
                is Resource.Error<*> -> {
                }
            }
        }
    }

    /**
     * Looks up the clicked class in the view model and requests its session URL. An error shows a
     * bottom sheet with the error message, or the message of its cause when the error has none.
     */
    private fun onVcrItemClicked(view: View, position: Int) {
        val vcrModel = viewModel.getVcr(position)
        val vcrId = vcrModel?.id
        viewModel.getUpcomingVcrUrl(vcrId!!).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                }
                is Resource.Success<*> -> handleSuccessVcrUrl(resource)
                is Resource.Error<*> -> {
                    MessageBottomSheetFragment.show(
                        this,
                        avatar = R.drawable.ic_info,
                        subTitle = resource.error.message ?: resource.error.cause?.message,
                        buttonLeftText = getString(R.string.close)
                    )
                }
            }
        }
    }

    /**
     * A non-empty passcode wins and opens the passcode dialog. Otherwise a non-empty sessionUrl
     * gives a launch dialog, and anything else gives a no-record dialog with a close button. For
     * example, passcode "" with a sessionUrl set takes the second branch.
     */
    private fun handleSuccessVcrUrl(resource: Resource.Success<*>) {
        val response = (resource.element() as BaseWrapper<*>?)?.data as VcrConfirmResponse?
        if (response?.passcode?.isNotEmpty() == true) {
            showPasscodeVcrDialog(response.passcode, response.sessionUrl)
        } else if (response?.sessionUrl?.isNotEmpty() == true) {
            showSuccessOrErrorVcrDialog(
                response.sessionUrl,
                title = getString(R.string.title_student_vcr_bottom_sheet),
                buttonLeftText = getString(R.string.label_button_vcr_confirm_bottom_launch)
            )
        } else {
            showSuccessOrErrorVcrDialog(
                vcrUrl = response?.sessionUrl,
                title = getString(R.string.no_record_found),
                buttonLeftText = getString(R.string.close)
            )
        }
    }

    /**
     * The callback receives the text of the tapped button, compared with the same string resources
     * the buttons were labelled with. Copy and continue puts the passcode on the clipboard and
     * opens the session URL with ACTION_VIEW; cancel does nothing.
     */
    private fun showPasscodeVcrDialog(pass: String?, sessionUrl: String?) {
        MessageBottomSheetFragment.show(
            this,
            avatar = R.drawable.ic_info,
            title = getString(R.string.are_you_sure_you_want_to_start_vcr),
            subTitle = getString(R.string.this_is_your_zoom_virtual_class_passcode) + "<br><br><b>" + pass + "</b>",
            buttonLeftText = getString(R.string.copy_and_continue),
            buttonCenterText = getString(R.string.cancel)
        ) {
            if (it == getString(R.string.copy_and_continue)) {
                val clipboard =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("label", pass)
                clipboard?.setPrimaryClip(clip)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(sessionUrl)
                startActivity(intent)
            } else if (it == getString(R.string.cancel)) {
            }
        }
    }

    /**
     * Only a tap on the launch label opens vcrUrl; when the button reads close, the when matches
     * nothing and the sheet just closes.
     */
    private fun showSuccessOrErrorVcrDialog(vcrUrl: String?, title: String, buttonLeftText: String) {
        MessageBottomSheetFragment.show(
            this,
            avatar = R.drawable.ic_info,
            title = title,
            buttonLeftText = buttonLeftText
        ) {
            when (it) {
                getString(R.string.label_button_vcr_confirm_bottom_launch) -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(vcrUrl)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Loads the newUserProfileImage extra with a circle crop into the user icon; when the icon is
     * already null because the view is gone, nothing is loaded.
     */
    private val userProfilePictureReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            imageViewUserIcon?.let {
                GlideApp.with(requireContext())
                    .load(intent?.getStringExtra("newUserProfileImage"))
                    .circleCrop()
                    .into(it)
            }
        }
    }

    /**
     * The offset listener is removed before appBarLayout is nulled, since afterwards there is no
     * reference to remove it from. The receiver is unregistered to match its registration in
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        imageViewUserIcon = null
        recyclerViewShortcuts = null
        recyclerViewUpcomingVcr = null
        progressBar = null
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
        constraintLayoutHeader = null
        swipeRefreshLayout = null
        textViewLeftRatio = null
        textViewRightRatio = null
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(userProfilePictureReceiver)
        }
    }
}
