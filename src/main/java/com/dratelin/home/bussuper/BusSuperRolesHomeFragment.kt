/*
 * Shows a bus supervisor's home screen: a collapsing app bar with the bound user, a shortcuts list
 * and today's trips, all fed by BusSuperRolesHomeViewModel LiveData. A trip button leads through a
 * confirm dialog and a LocationProvider permission check. The check starts LocationService in the
 * foreground, reports the permission to the view model, calls startTrip and opens the attendance
 * screen. Trips already running get the same tracking check once per view creation, guarded by a
 * Prefs flag. A permission check left for settings is stored in flag fields, and onResume runs it
 * again and then clears the flags. Screen changes go through the host activity's goToFragment,
 * reached by reflection; a survey dialog and a force-update dialog complete the screen.
 */
package com.dratelin.home.bussuper

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.custom.views.BaseRecyclerView
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.location.LocationProvider
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.trip.TripButtonStatusEnum
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.bussuper.service.LocationService
import com.dratelin.home.databinding.FragmentBusSupervisorHomeBinding
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.extensions.toIso3Lang
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

/**
 * Open, and findViews is open, so a subclass can look up views in its own layout; implementing
 * OnOffsetChangedListener lets the app bar report its scroll to onOffsetChanged.
 */
@Screen("Home")
open class BusSuperRolesHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Added as a lifecycle observer in onViewCreated and removed in onDestroyView, so it must be
     * injected before the view is created.
     */
    @Inject
    lateinit var viewModel: BusSuperRolesHomeViewModel

    /**
     * Holds the checkedLocationPermission guard used by getUpcomingTrips, plus the language and
     * token added to the survey URL.
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * View references are filled by findViews, and every use goes through a safe call, so a
     * missing id only turns that step into a no-op.
     */
    private var recyclerViewShortcuts: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var recyclerViewTrips: BaseRecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var textViewScore: AppCompatTextView? = null
    var textViewLeftRatio: TextView? = null
    var textViewRightRatio: TextView? = null

    /**
     * True once the start-trip permission check has sent the user away to change the permission;
     * with currentStartTripPosition it lets onResume run the check again for that row. Null or
     * false means nothing is pending.
     */
    private var isStartedTripChangePermissionClicked: Boolean? = null
    private var currentStartTripPosition: Int? = null

    override val layoutId: Int = R.layout.fragment_bus_supervisor_home

    /**
     * Set to 1 on the grant branch and 0 on the refusal branch just before it is sent to
     * setTripPermission.
     */
    private var permissionAllowed: Int? = null
    /**
     * Same pending marker as isStartedTripChangePermissionClicked, but for a running trip's
     * tracking check, paired with currentLiveTrip.
     */
    private var isCheckLocationChangePermissionClicked: Boolean? = null
    private var currentLiveTrip: Trip? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created; the callback is empty, so the survey page's result is ignored.
     */
    private val startForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) {}

    /**
     * On the fragment view created the following method will called and pass
     * the view.
     *
     * @param view The view which created from [onCreateView] method.
     * @param savedInstanceState The bundle data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model follows the fragment's own lifecycle, not the view's.
        lifecycle.addObserver(viewModel)
        // Must run first: every init step below reads the view fields it fills.
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        hideScoreInfo()
        getUpcomingTrips()
        // The trips observer only receives values once the view lifecycle is started, which comes
        // after this line. So the guard is cleared before the first trips result is handled, and
        // each new view may prompt again.
        resetLocationFlags()
        getSurvey()
    }

    /**
     * Find the required views from the [layoutId].
     */
    open fun findViews() {
        // view is the fragment root; findViewById yields null when a layout lacks the id.
        recyclerViewShortcuts = view?.findViewById(R.id.recycler_view_fragment_home_shortcuts)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_home_dashboard)
        recyclerViewTrips = view?.findViewById(R.id.recycler_view_fragment_home_trips)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_dashboard)
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        textViewScore = view?.findViewById(R.id.text_view_fragment_home_user_rating)
        textViewRightRatio = view?.findViewById(R.id.text_view_fragment_home_percent_right)
        textViewLeftRatio = view?.findViewById(R.id.text_view_fragment_home_percent_left)
    }

    private fun initAppBarLayoutOffsetListener() {
        // Removed again in onDestroyView.
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    /**
     * verticalOffset is 0 when expanded and minus totalScrollRange when fully collapsed. With a
     * range of 300, an offset of -300 sums to 0 and shows the title, while -120 gives a single
     * space. Posting moves the change out of the layout pass that reported the offset.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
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
     * Swaps the row's button for its loader. Loading disables the button and clears its text;
     * ending the load re-enables it and hides the loader, but it does not restore the text.
     */
    private fun setTripButtonLoading(itemView: View, isLoading: Boolean) {
        val tripButton = itemView.findViewById<Button>(R.id.row_daily_trip_button)
        val buttonLoading = itemView.findViewById<ProgressBar>(R.id.row_daily_trip_button_loader)
        tripButton.isEnabled = !isLoading
        buttonLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Text is cleared only when loading starts.
        if (isLoading)
            tripButton.text = ""
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out; then only
     * notifyItemChanged runs, asking the adapter to bind that row again.
     */
    private fun resetTripButton(position: Int) {
        recyclerViewTrips?.findViewHolderForAdapterPosition(position)?.itemView?.let {
            setTripButtonLoading(it, false)
        }
        recyclerViewTrips?.adapter?.notifyItemChanged(position)
    }

    private fun initViewModelListeners() {

        // The binding receiver is nullable, hence the safe calls; setting lifecycleOwner lets the
        // layout observe LiveData itself.
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            bind<FragmentBusSupervisorHomeBinding> {
                this?.user = user
                this?.lifecycleOwner = viewLifecycleOwner
            }
        }
        // The emitted value is ignored; each emission builds a new shortcuts adapter.
        viewModel.shortcutsLiveData.observe(viewLifecycleOwner) {
            handleSuccessResource()
        }
        // Only loading and error states act here; success is left to shortcutsLiveData.
        viewModel.shortcuts.observe(viewLifecycleOwner, ::handleResource)
        // The pair carries a destination id and a Bundle. The success-partners menu id opens
        // another app; any other id is passed to the activity's goToFragment(Int, Bundle).
        // getDeclaredMethod only finds methods declared on the activity's own class, not inherited
        // ones, and throws NoSuchMethodException when there is none.
        viewModel.directionLiveData.observe(viewLifecycleOwner) {
            if (it.first == R.id.item_menu_activity_main_navigation_view_success_partners) {
                openSuccessPartnerApp()
            } else {
                val goToFragmentMethod = activity?.javaClass?.getDeclaredMethod(
                        "goToFragment",
                        Int::class.java,
                        Bundle::class.java
                )
                // Allows the call even when goToFragment is private.
                goToFragmentMethod?.isAccessible = true
                goToFragmentMethod?.invoke(activity, it.first, it.second)
            }
        }
    }

    /**
     * Adds an observer on each call: on view creation, on swipe refresh and after a trip starts.
     */
    private fun getUpcomingTrips() {
        viewModel.upcomingTrips.observe(viewLifecycleOwner) { resource ->
            when (resource) {

                is Resource.Success<*> -> {
                    // If baseWrapper is null, trips is null below and the empty branch shows a
                    // null message.
                    val baseWrapper = resource.element<BaseWrapper<List<Trip>>>()

                    // The adapter receives only viewModel; click handling likewise reads rows
                    // through viewModel.getTrip(position).
                    recyclerViewTrips?.let { recyclerViewShortcuts ->
                        val adapter = BusSuperRolesHomeDailyTripsAdapter(viewModel)
                        adapter.onItemClickListener = ::handleTripItemClicked
                        recyclerViewShortcuts.adapter = adapter
                    }

                    val trips = baseWrapper?.data
                    if (trips.isNullOrEmpty()) {
                        recyclerViewTrips?.setEmptyMessage(baseWrapper?.message)
                        // Ends handling of this emission only; the adapter set above stays, so the
                        // empty message can show.
                        return@observe
                    }

                    // BACK_TO_TRIP marks a trip already under way. Its tracking check runs only
                    // when LocationService is not running and the prefs guard is unset.
                    // checkTrackingLocationForService sets that guard before anything else, and
                    // the condition reads it again for each later trip in the loop.
                    trips.filter {
                        it.tripButton == TripButtonStatusEnum.BACK_TO_TRIP
                    }.forEach { liveTrip ->
                        if (!isLocationServiceRunning(LocationService::class.java) && !prefs.checkedLocationPermission) {
                            checkTrackingLocationForService(liveTrip)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * By their bodies, the four callbacks are: start tracking and report 1, offer a retry dialog,
     * remember the trip for onResume, and report 0.
     */
    private fun checkTrackingLocationForService(liveTrip: Trip) {
        // Set first so that trip results arriving while this check runs do not start a second
        // prompt; resetLocationFlags clears it on the next view creation.
        prefs.checkedLocationPermission = true
        LocationProvider.checkLocationPermissions(
                this,
                {
                    val myService = Intent(activity, LocationService::class.java)
                    myService.putExtra("TripId", liveTrip.todayTripIdValue)
                    // A service started with startForegroundService must promote itself to the
                    // foreground soon after it starts, or the platform stops it.
                    ContextCompat.startForegroundService(requireContext(), myService)
                    permissionAllowed = 1
                    // The result is ignored; the empty observer only subscribes to the returned
                    // LiveData.
                    viewModel.setTripPermission(permissionAllowed, liveTrip.todayTripIdValue).observe(viewLifecycleOwner) {}
                },
                {
                    MessageBottomSheetFragment.show(
                            this,
                            messageRes = getString(R.string.location_msg),
                            btnOkRes = getString(R.string.btn_retry_not),
                            btnNoRes = getString(R.string.close),
                            imageRes = R.drawable.ic_info,
                            listener = { buttonText ->
                                if (buttonText == getString(R.string.btn_retry_not)) {
                                    // Retry runs the whole check again for the same trip; closing
                                    // leaves tracking off.
                                    checkTrackingLocationForService(liveTrip)
                                }
                            }
                    )
                },
                {
                    // onResume picks these up when the user returns and runs the check again for
                    // currentLiveTrip.
                    isCheckLocationChangePermissionClicked = true
                    currentLiveTrip = liveTrip
                },
                {
                    permissionAllowed = 0
                    viewModel.setTripPermission(permissionAllowed, liveTrip.todayTripIdValue).observe(viewLifecycleOwner) {}
                }
        )
    }

    /**
     * Only clicks on the row's button act. isStudentsEmpty == false also turns away a null trip or
     * unknown state, which get the no-students message. BACK_TO_TRIP and TRIP_ATTENDANCE open
     * attendance directly; only START_TRIP goes through permission and startTrip; other states do
     * nothing.
     */
    private fun handleTripItemClicked(view: View, position: Int) {
        when (view.id) {
            R.id.row_daily_trip_button -> {
                if (viewModel.getTrip(position)?.isStudentsEmpty == false) {
                    when (viewModel.getTrip(position)?.tripButton) {
                        TripButtonStatusEnum.START_TRIP -> {
                            startTheTrip(position)
                        }
                        TripButtonStatusEnum.BACK_TO_TRIP -> {
                            goToTakeAttendanceScreen(position)
                        }
                        TripButtonStatusEnum.TRIP_ATTENDANCE -> {
                            goToTakeAttendanceScreen(position)
                        }
                        else -> {}
                    }
                } else {
                    MessageBottomSheetFragment.show(
                            this,
                            messageRes = getString(R.string.no_student_has_been_added),
                            btnOkRes = getString(R.string.close),
                            imageRes = R.drawable.ic_info
                    )
                }
            }
        }
    }

    /**
     * Needs the row's view holder for the loader; if the row is not laid out, no dialog appears.
     * The answer is matched by button text, so only the R.string.yes label proceeds.
     */
    private fun startTheTrip(position: Int) {
        val itemView = recyclerViewTrips?.findViewHolderForAdapterPosition(position)?.itemView
        itemView?.let {
            MessageBottomSheetFragment.show(
                    this,
                    messageRes = getString(R.string.do_you_wish_to_start_this_trip),
                    btnOkRes = getString(R.string.yes),
                    btnNoRes = getString(R.string.no),
                    imageRes = R.drawable.ic_info,
            ) { yesNoStr ->
                if (yesNoStr == getString(R.string.yes)) {
                    // The loader is shown before the permission check; the failure branches below
                    // undo it through resetTripButton or setTripButtonLoading(false).
                    setTripButtonLoading(itemView, true)
                    checkLocationPermissionForStartTrip(position)
                }
            }
        }
    }

    /**
     * Resumes a check left pending when the user went to change the permission. A pending
     * start-trip check wins, and resetTripFlags clears both markers, so a tracking check pending
     * at the same time is dropped.
     */
    override fun onResume() {
        super.onResume()
        if (isStartedTripChangePermissionClicked == true) {
            currentStartTripPosition?.let {
                checkLocationPermissionForStartTrip(it)
            }
            resetTripFlags()
        } else if (isCheckLocationChangePermissionClicked == true) {
            currentLiveTrip?.let {
                checkTrackingLocationForService(it)
            }
            resetTripFlags()
        }
    }

    /**
     * Mirrors checkTrackingLocationForService for the trip at position. Both the grant and the
     * refusal branch report the permission and then start the trip once the report succeeds, so a
     * trip can start without tracking. A failed report resets the row's button.
     */
    private fun checkLocationPermissionForStartTrip(position: Int) {
        LocationProvider.checkLocationPermissions(
                this,
                {
                    val myService = Intent(activity, LocationService::class.java)
                    myService.putExtra("TripId", viewModel.getTrip(position)?.todayTripIdValue)
                    ContextCompat.startForegroundService(requireContext(), myService)
                    permissionAllowed = 1
                    viewModel.setTripPermission(permissionAllowed, viewModel.getTrip(position)?.todayTripIdValue).observe(
                            viewLifecycleOwner
                    ) { resource ->
                        if (resource is Resource.Success<*>) {
                            handleStartTrip(position)
                        } else if (resource is Resource.Error<*>) {
                            resetTripButton(position)
                        }
                    }
                },
                {
                    MessageBottomSheetFragment.show(
                            this,
                            messageRes = getString(R.string.location_msg),
                            btnOkRes = getString(R.string.btn_retry_not),
                            btnNoRes = getString(R.string.close),
                            imageRes = R.drawable.ic_info,
                            listener = { buttonText ->
                                if (buttonText == getString(R.string.btn_retry_not)) {
                                    checkLocationPermissionForStartTrip(position)
                                } else {
                                    // Closing means the trip won't start, so the button is
                                    // restored.
                                    resetTripButton(position)
                                }
                            }
                    )
                },
                {
                    // The button stays in its loading state until onResume runs this check again.
                    isStartedTripChangePermissionClicked = true
                    currentStartTripPosition = position
                },
                {
                    permissionAllowed = 0
                    viewModel.setTripPermission(permissionAllowed, viewModel.getTrip(position)?.todayTripIdValue).observe(
                            viewLifecycleOwner
                    ) { resource ->
                        if (resource is Resource.Success<*>) {
                            handleStartTrip(position)
                        } else if (resource is Resource.Error<*>) {
                            resetTripButton(position)
                        }
                    }
                }
        )
    }

    private fun resetLocationFlags() {
        // Lets the first BACK_TO_TRIP result after this view's creation prompt again.
        prefs.checkedLocationPermission = false
    }

    /**
     * Does nothing if the row is not laid out. Observed with the fragment itself as owner, so
     * delivery follows the fragment's lifecycle rather than the view's. Success opens attendance
     * and reloads the trips; an error shows the error's message, or its cause's message when that
     * is null.
     */
    private fun handleStartTrip(position: Int) {
        val itemView = recyclerViewTrips?.findViewHolderForAdapterPosition(position)?.itemView
        itemView?.let {
            viewModel.startTrip(
                    viewModel.getTrip(position)?.idValue,
                    viewModel.getTrip(position)?.todayTripIdValue
            ).observe(this) { resource ->
                when (resource) {
                    is Resource.Success<*> -> {
                        setTripButtonLoading(itemView, false)
                        goToTakeAttendanceScreen(position)
                        getUpcomingTrips()
                    }
                    is Resource.Error<*> -> {
                        setTripButtonLoading(itemView, false)
                        val message = resource.error.message ?: resource.error.cause?.message
                        MessageBottomSheetFragment.show(
                                this,
                                messageRes = message,
                                btnOkRes = getString(R.string.close),
                                imageRes = R.drawable.ic_info,
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Trip is put as a Parcelable, with its title under "title"; the reflective goToFragment call
     * carries the same requirements as in directionLiveData.
     */
    private fun goToTakeAttendanceScreen(position: Int) {
        val bundle = Bundle()
        bundle.putString("title", viewModel.getTrip(position)?.titleValue)
        bundle.putParcelable("trip", viewModel.getTrip(position))
        val goToFragment = activity?.javaClass?.getDeclaredMethod(
                "goToFragment",
                Int::class.java,
                Bundle::class.java
        )
        goToFragment?.isAccessible = true
        goToFragment?.invoke(
                activity,
                R.id.fragment_students_bus_tracking_take_attendance,
                bundle
        )
    }

    /**
     * Handle the given [resource], show the progress bar with loading resource and show error
     * message in case the status is error.
     *
     * @param resource The resource to be handled, which can be loading or error.
     */
    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Error<*> -> handleErrorResource(resource)
            else -> {}
        }
    }

    /**
     * Handle the [Resource.Loading] state, the [Resource.Loading.show] will be true when
     * there is loading should be handled and false otherwise.
     *
     * @param resource The [Resource.Loading] state.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            // While the swipe spinner is showing, the progress bar stays hidden so that only one
            // indicator appears; when loading ends, both are cleared.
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
     * A shortcut click hides the toolbar, app bar and shortcuts list before
     * viewModel.onShortcutClicked runs.
     */
    private fun handleSuccessResource() {
        val shortcutsAdapter = BusSuperRolesHomeAdapter(viewModel)
        shortcutsAdapter.onItemClickListener = { _, position: Int ->
            toolbar?.visibility = View.GONE
            appBarLayout?.visibility = View.GONE
            recyclerViewShortcuts?.visibility = View.GONE
            viewModel.onShortcutClicked(position)
        }
        recyclerViewShortcuts?.adapter = shortcutsAdapter
    }

    /**
     * Handle the [Resource.Error] state by displaying the error message using a toast, then
     * asking for an application update when the server requires one.
     *
     * @param resource The [Resource.Error] state.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
        handleForceUpdate(resource)
    }

    private fun handleForceUpdate(resource: Resource.Error<*>) {
        // The dialog cannot be cancelled by back press; its only button opens the store listing
        // for this app's own package name.
        if (resource.error.code == HTTP_CODE_SERVER_FORCE_UPDATE) {
            val appPackageName = requireActivity().packageName
            AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.title_update_application_dialog))
                    .setMessage(getString(R.string.message_update_application_dialog))
                    .setPositiveButton(
                            R.string.button_positive_update_application_dialog
                    ) { _, _ ->
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        ("https://play.google.com/store/apps/details?id=$appPackageName").toUri()
                                )
                        )
                    }
                    .setCancelable(false)
                    .show()
        }
    }

    /**
     * Initialize the listeners.
     */
    private fun initListeners() {
        // The drawer is opened through the activity's declared openDrawerMenu(), found by
        // reflection under the same rules as goToFragment.
        toolbar?.setNavigationOnClickListener {
            val openDrawer = activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
            openDrawer?.isAccessible = true
            openDrawer?.invoke(activity)
        }
        // Refresh adds new observers to both sources; the swipe spinner stops when
        // handleLoadingResource gets a Loading with show false.
        swipeRefreshLayout?.setOnRefreshListener {
            getUpcomingTrips()
            viewModel.shortcuts.observe(this, ::handleResource)
        }
    }

    private fun getSurvey() {
        // Only success is acted on; loading and error results are ignored.
        viewModel.getSurvey().observe(this) { resource ->
            handleResourceSurvey(resource)
        }
    }

    private fun handleResourceSurvey(resource: Resource) {
        when (resource) {
            is Resource.Success<*> -> {
                handleSuccessSurvey(resource)
            }
            else -> {}
        }
    }

    /**
     * Shows the dialog only when showSurveyBox is true. Its positive button sends 2 to
     * submitSurvey and logs any error; its negative button opens the link and does nothing when
     * the link is null. Back press and outside touches cannot close it, so one of the two buttons
     * must be pressed.
     */
    private fun handleSuccessSurvey(resource: Resource) {
        val data = resource.element<BaseWrapper<SurveyResponseHome>>()?.data
        if (data?.showSurveyBox == true) {
            val alertDialog: AlertDialog = AlertDialog.Builder(requireContext())
                .setTitle(data.message?.title)
                .setMessage(data.message?.body)
                .setPositiveButton(R.string.later_message) { _, _ ->

                    viewModel.submitSurvey(2).apply {
                        observe(this@BusSuperRolesHomeFragment){
                            if (it is Resource.Error<*>) {
                                Log.d("err", it.error.message.toString())
                            }
                        }
                    }
                }
                .setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->
                    data.link?.let { handlePositiveButton(it) }
                }
                .create()

            alertDialog.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }.show()
        }
    }

    /**
     * Called from the survey dialog's negative button. Query parameters already on the link are
     * kept, and lang (the saved language through toIso3Lang), authtoken and platform are appended;
     * appendQueryParameter encodes each value.
     */
    private fun handlePositiveButton(surveyUrl: String) {
        val uri = surveyUrl.toUri()
        val modifiedUrl = uri.buildUpon()
            .appendQueryParameter("lang", prefs.language.toIso3Lang())
            .appendQueryParameter("authtoken", prefs.authenticationToken)
            .appendQueryParameter("platform", "1")
            .build().toString()

        val title = getString(R.string.title_menu_activity_main_navigation_view_survey)
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.apply {
            putExtra("title", title)
            putExtra("url", modifiedUrl)
            putExtra("isFromSurvey", true)
        }
        // Opened through the registered launcher, whose result callback does nothing.
        startForResult.launch(intent)
    }

    /**
     * Change the color of the toolbar title text to be white, by reaching the title text view
     * through reflection.
     */
    private fun initToolbarTitleTextColor() {
        val toolbarClass = Toolbar::class.java
        // field.get returns the current value; the non-null cast throws if the toolbar or its
        // title view does not exist yet.
        val toolbarTitleTextViewField = toolbarClass.getDeclaredField("mTitleTextView")
        toolbarTitleTextViewField.isAccessible = true
        val toolbarTitleTextView = toolbarTitleTextViewField.get(toolbar) as TextView
        toolbarTitleTextView.setTextColor(Color.WHITE)
    }

    /**
     * Undoes registrations made in onViewCreated, the view model observer and the offset listener,
     * and drops several view references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        recyclerViewShortcuts = null
        progressBar = null
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
    }

    /**
     * If the partner package is installed, its launch intent is started; otherwise a toast shows
     * and its store listing opens.
     */
    private fun openSuccessPartnerApp() {
        if (isAppInstalled(requireActivity(), "com.dratelin.successpartner")) {
            val intent = activity?.packageManager?.getLaunchIntentForPackage("com.dratelin.successpartner")
            startActivity(intent)
        } else {
            Toast.makeText(
                requireActivity(),
                "App not installed, Please download Inspire App from Google play.",
                Toast.LENGTH_LONG
            ).show()
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=com.dratelin.successpartner")
            }
            startActivity(intent)
        }
    }

    /**
     * Installed means getPackageInfo succeeds; NameNotFoundException means not found. On newer
     * Android, the lookup only sees packages this app is allowed to query.
     */
    private fun isAppInstalled(activity: Activity, packageName: String): Boolean {
        val pm: PackageManager = activity.packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("error", "error can't find")
            false
        }
    }

    private fun hideScoreInfo() {
        // When wasTeacherRole() is false, the score keeps its layout visibility.
        if (viewModel.wasTeacherRole()) {
            textViewScore?.visibility = View.GONE
        }
    }

    /**
     * Matches by class name. On newer Android, getRunningServices returns only the caller's own
     * services, which covers LocationService since this app starts it.
     */
    private fun isLocationServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Clears both pending checks together; onResume calls it after running one of them again.
     */
    private fun resetTripFlags() {
        isStartedTripChangePermissionClicked = null
        currentStartTripPosition = null
        isCheckLocationChangePermissionClicked = null
        currentLiveTrip = null
    }

    companion object {

        /**
         * Compared with resource.error.code in handleForceUpdate; 426 is the HTTP status Upgrade
         * Required.
         */
        private const val HTTP_CODE_SERVER_FORCE_UPDATE = 426
    }
}
