/*
 * Drives a home screen: it binds the signed-in user from the view model, shows the toolbar title
 * only while the app bar is fully collapsed, and loads a survey that may open a dialog.
 * onViewCreated runs its setup steps in a fixed order: views are looked up first, because the
 * listener and toolbar steps read those nullable fields. Choosing the survey link opens it in a
 * web view with language, token and platform query parameters. The view fields and the listener
 * are released in onDestroyView.
 */
package com.dratelin.home.schoolmanager

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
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
import com.dratelin.home.databinding.FragmentSchoolManagerHomeBinding
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.extensions.toIso3Lang
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

class SchoolManagerHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var viewModel: SchoolManagerHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var allSchoolsActiveUsers: FragmentContainerView? = null
    private var nestedScrollView: NestedScrollView? = null
    override val layoutId: Int = R.layout.fragment_school_manager_home
    /**
     * Registered in the property initializer so the launcher exists before the fragment starts.
     * The empty callback means any result from the web view is ignored.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment's own lifecycle, not the view's. onDestroyView
        // removes it again, so recreating the view does not add it twice.
        lifecycle.addObserver(viewModel)
        // Must run before the next steps. If a view is not found its field stays null, and the
        // safe calls that use it do nothing.
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        getSurvey()
    }

    /**
     * Finds the views.
     *
     */
    fun findViews() {
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        allSchoolsActiveUsers = view?.findViewById(R.id.fragment_admin_home_all_school_active_users)
        nestedScrollView = view?.findViewById(R.id.scroll_view_fragment_admin_home)
    }

    /**
     * Initializes the app bar layout offset listener.
     *
     */
    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Posted so the title change happens after the current layout pass, not during it.
        appBarLayout?.post {
            // verticalOffset runs from 0 (expanded) down to minus totalScrollRange. For example,
            // with a range of 200, an offset of -200 sums to 0, so the title shows. An offset of
            // -50 sums to 150, so the title is blank.
            val title = if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                getString(R.string.title_fragment_home_toolbar)
            } else {
                // Add space to make the title invisible.
                " "
            }
            // Set only when it changes: each set lays the bar out again, which calls this again.
            if (toolbar?.title != title) toolbar?.title = title
        }
    }

    /**
     * Initializes the view model listeners.
     *
     */
    private fun initViewModelListeners() {
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                // Only a non-null user is bound; a null emission leaves the previous binding in
                // place.
                bind<FragmentSchoolManagerHomeBinding> {
                    this?.user = user
                }
            }
        }
    }

    /**
     * Loads the surveys.
     *
     */
    private fun getSurvey() {
        viewModel.getSurvey()
            .observe(this) { handleResourceSurvey(it) }
    }

    /**
     * Handles the survey response, showing the survey dialog when the call succeeds.
     *
     * @param resource The resource of the call back.
     */
    fun handleResourceSurvey(resource: Resource) {
        // Loading, error and any other resource type are ignored, so no dialog appears for them.
        if (resource is Resource.Success<*>) handleSuccessSurvey(resource)
    }

    private fun handleSuccessSurvey(resource: Resource) {
        // A null element or null data gives a null response, and no dialog is shown.
        val response = (resource.element() as BaseWrapper<SurveyResponseHome>?)?.data
        if (response?.showSurveyBox == true) {
            // Shown only when showSurveyBox is exactly true. The "later" button submits the value
            // 2. The other button opens the link, and does nothing when the link is null.
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle(response.message?.title)
                .setMessage(response.message?.body)
                .setPositiveButton(R.string.later_message) { _, _ ->
                    viewModel.submitSurvey(2).observe(this) {}
                }
                .setNegativeButton(R.string.title_survey_behavior_dialog) { _, _ ->
                    response.link?.let { handlePositiveButton(it) }
                }.create()
            // With both cancel paths disabled, the user can close the dialog only by choosing one
            // of its buttons.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    private fun handlePositiveButton(surveyLink: String) {
        // The parameters are appended after any query the link already has. Uri.Builder encodes
        // the language code and the token.
        val newSurveyLink = Uri.parse(surveyLink)
            .buildUpon()
            .appendQueryParameter("lang", prefs.language.toIso3Lang())
            .appendQueryParameter("authtoken", prefs.authenticationToken)
            .appendQueryParameter("platform", "1")
            .build()
            .toString()

        val title = getString(R.string.title_menu_activity_main_navigation_view_survey)

        // The title, url and isFromSurvey extras are sent to WebViewActivity by key name.
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", newSurveyLink)
        intent.putExtra("isFromSurvey", true)
        startForResult.launch(intent)
    }

    /**
     * Initializes all listeners here.
     *
     */
    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            // Reflection call to open the host activity's drawer menu.
            activity?.javaClass?.getDeclaredMethod("openDrawerMenu")?.apply {
                isAccessible = true
            }?.invoke(activity)
        }
    }

    /**
     * Initializes the toolbar title text color.
     *
     */
    private fun initToolbarTitleTextColor() {
        // Reads the Toolbar's private title view through reflection and colours that TextView
        // white.
        Toolbar::class.java.getDeclaredField("mTitleTextView")
            .apply { isAccessible = true }
            .get(toolbar)
            .let { it as TextView }
            .setTextColor(Color.WHITE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        // The listener is removed before the field is cleared, because once the field is null it
        // cannot be reached.
        appBarLayout?.removeOnOffsetChangedListener(this)
        appBarLayout = null
        toolbar = null
    }

    override fun onResume() {
        super.onResume()
        // On every resume the scroll view jumps back to the top.
        nestedScrollView?.fullScroll(View.FOCUS_UP)
    }

    companion object {

        // Request code for surveys
        private const val REQUEST_CODE_FOR_SURVEY = 100
    }
}
