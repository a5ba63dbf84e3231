/*
 * Runs the settings screen's language list and notification switch, both through
 * SettingsViewModel. Languages appear once their load succeeds, with the one matching
 * prefs.language checked. A tap sends that language's code, and success saves it and restarts the
 * task. The switch starts from the server's notification status. A tap toggles the setting on the
 * server and then reads the status again, so the switch settles on the server's value.
 */
package com.dratelin.settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import com.dratelin.R
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * The user's settings: the school's languages, of which the chosen one becomes the app's and the
 * account's (the app starts again at Splash in it), and the switch of the push notifications.
 */
@Screen("Settings")
class SettingsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var prefs: Prefs

    /**
     * Set in onViewCreated; until then the ?. calls do nothing.
     */
    private var languagesListView: ListView? = null
    private var notificationsSwitch: SwitchCompat? = null

    override val layoutId = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        languagesListView = view.findViewById(R.id.list_view_fragment_settings_languages)
        notificationsSwitch = view.findViewById(R.id.switch_fragment_settings_notifications)
        // The tapped position selects the code at the same index in getCodesAndroid.
        languagesListView?.setOnItemClickListener { _, _, position, _ ->
            changeLanguage(viewModel.getCodesAndroid()[position])
        }
        // A tap has already flipped the switch; the server's state is read again once it answers.
        notificationsSwitch?.setOnClickListener { toggleNotifications() }
        // The list is filled only after a successful load.
        viewModel.getLanguages().observe(viewLifecycleOwner) { if (it.isSuccess()) showLanguages() }
        showNotificationStatus()
    }

    private fun showLanguages() {
        languagesListView?.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_single_choice, viewModel.getLanguagesNames().filterNotNull()
        )
        // Checks the row whose code equals the saved language. For example, codes [ar, en] with a
        // saved en check row 1.
        languagesListView?.setItemChecked(viewModel.getCodesAndroid().indexOf(prefs.language), true)
    }

    private fun changeLanguage(language: String) {
        viewModel.changeUserLanguage(language).observe(viewLifecycleOwner) {
            if (it is Resource.Success<*>) {
                // The language is stored only after the server accepts it, just before the task
                // restarts at Splash.
                prefs.language = language
                startActivity(
                    intentTo(Activities.Splash).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            } else if (it is Resource.Error<*>) {
                showError(it)
            }
        }
    }

    private fun showNotificationStatus() {
        viewModel.checkNotificationStatus().observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                // A missing reply, missing data or missing flag counts as allowed. Only an
                // explicit false turns the switch off.
                notificationsSwitch?.isChecked =
                    it.element<BaseWrapper<NotificationStatus>>()?.data?.allowNotification != false
            }
        }
    }

    /**
     * Each tap starts a new request with its own observer.
     */
    private fun toggleNotifications() {
        viewModel.notificationToggles(requireContext()).observe(viewLifecycleOwner) {
            if (it is Resource.Error<*>) {
                showError(it)
            } else if (it is Resource.Loading && !it.show) {
                showNotificationStatus()
            }
        }
    }

    /**
     * Shows the error's message in a long toast. A null message appears as the text "null".
     */
    private fun showError(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message.toString(), Toast.LENGTH_LONG).show()
    }
}
