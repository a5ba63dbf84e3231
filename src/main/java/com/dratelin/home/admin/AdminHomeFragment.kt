/*
 * Shows the admin home screen: the user from the injected view model is bound into the
 * data-binding layout, the toolbar title appears only when the app bar is fully collapsed, and a
 * survey is requested once the view exists. A successful survey result with showSurveyBox set
 * opens a dialog whose buttons either submit 2 to the view model or open the survey link in
 * WebViewActivity. The view model observes the fragment lifecycle from onViewCreated until
 * onDestroyView.
 */
package com.dratelin.home.admin

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.home.R
import com.dratelin.home.databinding.FragmentAdminHomeBinding
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.extensions.toIso3Lang
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

open class AdminHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var viewModel: AdminHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    override val layoutId: Int = R.layout.fragment_admin_home


    /**
     * View references filled by findViews; each stays null if its id is absent from the layout.
     */
    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var allSchoolsActiveUsers: FragmentContainerView? = null
    private var nestedScrollView: NestedScrollView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Must run before the following steps, which read the views it stores.
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        getSurvey()
    }

    open fun findViews() {
        // Uses view?, so it finds nothing before onCreateView has returned a view.
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        allSchoolsActiveUsers =
            view?.findViewById(R.id.fragment_admin_home_all_school_active_users)
        nestedScrollView = view?.findViewById(R.id.scroll_view_fragment_admin_home)
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed): with a
        // range of 300, offset -300 gives 0 and shows the title, while offset -120 gives 180 and
        // blanks it with a single space.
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

    private fun initViewModelListeners() {
        viewModel.userLiveData.observe(viewLifecycleOwner) {
            // A null user leaves the previous binding as it is.
            it ?: return@observe
            bind<FragmentAdminHomeBinding> {
                this?.user = it
                this?.lifecycleOwner = viewLifecycleOwner
            }
        }
    }

    /**
     * Registered as a property initializer because registration must happen before the fragment is
     * started; the result is ignored.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        }

    /**
     * Get survey
     *
     */
    private fun getSurvey() {
        // Runs on every onViewCreated, so a recreated view asks for the survey again.
        viewModel.getSurvey().observe(viewLifecycleOwner) { handleResourceSurvey(it) }
    }

    /**
     * Handle surevy resouce
     *
     * @param resource
     */
    fun handleResourceSurvey(resource: Resource) {
        // Every state other than Success is ignored.
        if (resource is Resource.Success<*>) {
            handleSuccessSurvey(resource)
        }
    }

    /**
     * Handle success survey
     *
     * @param resource
     */
    private fun handleSuccessSurvey(resource: Resource) {
        // A missing wrapper or data gives null, and then no dialog is shown.
        val getSurvey = resource.element<BaseWrapper<SurveyResponseHome>>()?.data
        if (getSurvey?.showSurveyBox == true) {
            // The later_message button submits 2, observed against the fragment rather than the
            // view lifecycle. The other button opens the link and does nothing when the link is
            // null.
            AlertDialog.Builder(requireContext())
                .setTitle(getSurvey.message?.title)
                .setMessage(getSurvey.message?.body)
                .setPositiveButton(R.string.later_message) { _, _ ->
                    viewModel.submitSurvey(2).observe(this@AdminHomeFragment) { }
                }
                .setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->
                    getSurvey.link?.let { handlePositiveButton(it) }
                }
                .create().apply {
                    // Together with the next line, this blocks dismissal by back press or an
                    // outside touch, so one of the two buttons must be chosen.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)

                }.show()
        }
    }

    /**
     * Handle positive button
     *
     * @param link
     */
    private fun handlePositiveButton(link: String) {
        // appendQueryParameter encodes each value and keeps any query already in the link, so the
        // lang, authtoken and platform pairs come after it.
        val url =
            Uri.parse(link)
                .buildUpon()
                .appendQueryParameter("lang", prefs.language.toIso3Lang())
                .appendQueryParameter("authtoken", prefs.authenticationToken)
                .appendQueryParameter("platform", "1")
                .build()
                .toString()
        val title = getString(R.string.title_menu_activity_main_navigation_view_survey)
        // The title, URL and survey flag are passed under the keys title, url and isFromSurvey.
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("title", title)
            putExtra("url", url)
            putExtra("isFromSurvey", true)
        }
        startForResult.launch(intent)
    }

    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            // getDeclaredMethod looks only at methods declared on the activity's own runtime
            // class, so that class must declare a no-argument openDrawerMenu; a null activity does
            // nothing.
            val openDrawerMenu =
                activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
            openDrawerMenu?.isAccessible = true
            openDrawerMenu?.invoke(activity)
        }
    }

    private fun initToolbarTitleTextColor() {
        // The field is declared on androidx Toolbar, so reading it also works on subclass
        // instances.
        val titleTextView = Toolbar::class.java.getDeclaredField("mTitleTextView")
        titleTextView.isAccessible = true
        val title = titleTextView.get(toolbar) as TextView
        title.setTextColor(Color.WHITE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model and the app bar listener are unhooked so neither calls into a destroyed
        // view.
        lifecycle.removeObserver(viewModel)
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
    }

    override fun onResume() {
        super.onResume()
        // Returns the scroll position to the top each time the fragment resumes.
        nestedScrollView?.fullScroll(View.FOCUS_UP)
    }

    companion object {
        private const val REQUEST_CODE_FOR_SURVEY = 100
    }
}
