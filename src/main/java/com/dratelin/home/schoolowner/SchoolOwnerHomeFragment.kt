/*
 * Shows the school owner's home screen: it ties the injected view model to the fragment lifecycle,
 * binds the current user whenever the view model publishes one, and asks the view model for a
 * survey once the view exists. A successful survey result may open a dialog that cannot be
 * dismissed. One button reports 2 through submitSurvey. The other opens the survey link in
 * WebViewActivity with language, token and platform parameters added. The fragment is also the app
 * bar's offset listener, so it shows the toolbar title only when the bar is fully collapsed.
 * onViewCreated runs findViews before the other setup steps because they read the view references
 * it fills, and onDestroyView undoes the observer and listener.
 */
package com.dratelin.home.schoolowner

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
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.extensions.toIso3Lang
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

class SchoolOwnerHomeFragment : BaseBindingFragment(), AppBarLayout.OnOffsetChangedListener {

    companion object {
        private const val REQUEST_CODE_FOR_SURVEY = 100
    }

    override val layoutId = R.layout.fragment_school_owner_home

    @Inject
    lateinit var viewModel: SchoolOwnerHomeViewModel

    @Inject
    lateinit var prefs: Prefs

    private var appBarLayout: AppBarLayout? = null
    private var toolbar: Toolbar? = null
    private var allSchoolsActiveUsers:FragmentContainerView? = null
    private var nestedScrollView:NestedScrollView? = null

    private val startForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must be a lifecycle observer. It is added here and removed again in
        // onDestroyView.
        lifecycle.addObserver(viewModel)
        findViews()
        initAppBarLayoutOffsetListener()
        initViewModelListeners()
        initListeners()
        initToolbarTitleTextColor()
        getSurvey()
    }

     /**
      * Reads the fragment's root view. If no view exists yet, every reference stays null and the
      * later null-safe calls do nothing.
      */
     fun findViews() {
        appBarLayout = view?.findViewById(R.id.app_bar_layout_fragment_home)
        toolbar = view?.findViewById(R.id.toolbar)
        allSchoolsActiveUsers = view?.findViewById(R.id.fragment_admin_home_all_school_active_users)
        nestedScrollView = view?.findViewById(R.id.scroll_view_fragment_admin_home)
    }

    private fun initAppBarLayoutOffsetListener() {
        appBarLayout?.addOnOffsetChangedListener(this)
    }


    /**
     * verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed, so the
     * sum is zero only when fully collapsed. For example, with a range of 300, an offset of -300
     * gives 0 and the home title, while -120 gives 180 and a single space.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        appBarLayout?.post {
            val title = if (appBarLayout.totalScrollRange.plus(
                    verticalOffset
                ) == 0
            ) {
                getString(R.string.title_fragment_home_toolbar)
            } else {
                " "
            }
            // Set only when it changes: each set lays the bar out again, which calls this again.
            if (toolbar?.title != title) toolbar?.title = title
        }
    }

    private fun initViewModelListeners() {
        // Null users are skipped, so any earlier binding stays in place.
        viewModel.userLiveData.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                bind(UserBinding(user, this))
            }
        }
    }
    private fun getSurvey() {
        // The fragment itself is the owner here, so this observer lasts until the fragment is
        // destroyed, not just until its view is.
        viewModel.getSurvey().observe(this) { resource ->
            handleResourceSurvey(resource)
        }
    }

    internal fun handleResourceSurvey(resourceState: Resource) {
        // Only Success is handled; every other state is dropped without feedback.
        when (resourceState) {
            is Resource.Success<*> -> {
                handleSuccessSurvey(resourceState)
            }
            else -> {
                //do nothing
            }
        }
    }

    private fun handleSuccessSurvey(resourceState: Resource) {
        val response = resourceState.element<BaseWrapper<SurveyResponseHome>>()
        val data = response?.data
        // A missing response, missing data, or a showSurveyBox of false or null shows nothing.
        if (data?.showSurveyBox == true) {
            AlertDialog.Builder(requireContext())
                .setTitle(data.message?.title)
                .setMessage(data.message?.body)
                .setPositiveButton(com.dratelin.home.R.string.later_message) { _, _ ->
                    viewModel.submitSurvey(2).observe(this) { }
                }
                .setNegativeButton(com.dratelin.home.R.string.title_survey_behavior_dialog) { _, _ ->
                    val link = data.link
                    // With no link, the button only closes the dialog.
                    if (link != null) {
                        handlePositiveButton(link)
                    }
                }
                .create().apply {
                    // Together these leave the two buttons as the only way out of the dialog.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
                .show()
        }
    }

    private fun handlePositiveButton(link: String) {
        // The parameters are appended after any query the link already carries, and their values
        // are percent-encoded.
        val url = Uri.parse(link)
            .buildUpon()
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
        startForResult.launch(intent)
    }

    private fun initListeners() {
        toolbar?.setNavigationOnClickListener {
            // getDeclaredMethod looks only at the activity's own class and needs a no-argument
            // method of this name. If it is missing, a NoSuchMethodException is thrown.
            // isAccessible allows the call even when the method is private.
            val method = activity?.javaClass?.getDeclaredMethod("openDrawerMenu")
            method?.isAccessible = true
            method?.invoke(activity)
        }
    }

    private fun initToolbarTitleTextColor() {
        // Reflection reads Toolbar's private title view. The cast needs the field to hold a
        // TextView at this point.
        Toolbar::class.java.getDeclaredField("mTitleTextView")
            .apply { isAccessible = true }
            .get(toolbar)
            .let { it as TextView }
            .setTextColor(Color.WHITE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lifecycle.removeObserver(viewModel)
        appBarLayout?.removeOnOffsetChangedListener(this)
        // Dropping these references stops the fragment holding views from the destroyed hierarchy.
        appBarLayout = null
        toolbar = null
    }

    override fun onResume() {
        super.onResume()
        // Every resume scrolls the content back to the top.
        nestedScrollView?.fullScroll(View.FOCUS_UP)
    }

}
