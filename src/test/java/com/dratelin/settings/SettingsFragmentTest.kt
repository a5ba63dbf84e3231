/*
 * Robolectric tests of the settings screen, opened from Main's drawer after a sign-in: the
 * notification switch, the language list, and what survives the restart a language change causes.
 * settingsOf signs a user in, then uses mainFrom to walk from the splash intent through each
 * activity the app starts until Main is up, and opens settings. Each test starts the Backend
 * first; reset afterwards clears it and also sets the push token back to null, so a token set by
 * one test does not reach the next. Assertions check both the app side (switch, prefs, posted
 * notifications) and the Backend side (stored user fields, recorded requests).
 */
package com.dratelin.settings

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ListView
import androidx.appcompat.widget.SwitchCompat
import com.dratelin.AppApi
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.fcm.MyFirebaseMessagingService
import com.dratelin.home.HomeRun
import com.dratelin.main.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xms.f.iid.XmsadapterExtensionUtils
import org.xms.f.messaging.RemoteMessage

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() {
        Backend.reset()
        XmsadapterExtensionUtils.setToken(null)
    }

    @Test
    fun settingsTurnNotificationsOffAndOnAndChangeTheLanguage() {
        val view = settingsOf("HNSstudent1")
        val languages = view.findViewById<ListView>(R.id.list_view_fragment_settings_languages)
        val notifications = view.findViewById<SwitchCompat>(R.id.switch_fragment_settings_notifications)
        // Two languages in this order; the item at index 1 is the one picked later, which stores
        // the code ar.
        assertEquals(listOf("English", "عربي"), (0 until languages.count).map { languages.adapter.getItem(it) })
        assertTrue(notifications.isChecked)

        XmsadapterExtensionUtils.setToken("push-token-1")
        // The switch starts checked, so the first click turns it off and the second on again, each
        // time matching the value of allowed.
        for (allowed in listOf(false, true)) {
            notifications.performClick()
            HomeRun.settle()
            assertEquals(allowed, notifications.isChecked)
            assertEquals(allowed, Backend.userNamed("HNSstudent1")!!.get("allow_notification").asBoolean)
            // The device the splash saved is the one switched; switched off, a push posts nothing.
            assertEquals(AppApi.prefs.uuid, Backend.requests.last { it.method == "POST" && it.path == "Notifications/allow_notification" }.param("device_id"))
            // A new messaging service receives a mail push in each round, and the tray count is
            // cumulative: 0 after the off round, then 1 after the on round.
            Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf("event" to "mail")))
            assertEquals(if (allowed) 1 else 0, shadowOf(AppApi.app.getSystemService(NotificationManager::class.java)).allNotifications.size)
        }

        // Picking index 1 stores ar and restarts from Splash with FLAG_ACTIVITY_CLEAR_TASK;
        // mainFrom then follows the chain back to Main, after which the stored token still maps to
        // a Backend user.
        languages.performItemClick(languages, 1, 1)
        val restart = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.Splash.action, restart.action)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("ar", AppApi.prefs.language)
        mainFrom(restart)
        assertNotNull(Backend.userOf(AppApi.prefs.authenticationToken))

        // On a device with none of the app's data, the next sign-in brings the language back.
        AppApi.app.getSharedPreferences("dratelin_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        AppRun.signIn("HNSstudent1")
        assertEquals("ar", AppApi.prefs.language)
    }

    @Test
    fun aNonActiveGuardiansTokenStaysValidThroughALanguageChange() {
        val languages = settingsOf("HNSguardian2").findViewById<ListView>(R.id.list_view_fragment_settings_languages)
        val token = AppApi.prefs.authenticationToken
        languages.performItemClick(languages, 1, 1)
        // Only requests sent after the language pick are checked: each one carrying a token must
        // still map to a Backend user, and an empty list passes.
        val sent = Backend.requests.size
        mainFrom(AppRun.awaitStartedActivity()!!)
        assertEquals(token, AppApi.prefs.authenticationToken)
        assertTrue(Backend.requests.drop(sent).filter { it.token != null }.all { Backend.userOf(it.token) != null })
    }

    /** The settings screen, opened from the drawer of Main after [userName] signs in. */
    private fun settingsOf(userName: String): View {
        AppRun.signIn(userName)
        // Starting from the splash intent runs the same route as an app launch before settings is
        // opened.
        val main = mainFrom(Intent(Activities.Splash.action))
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_settings, 0)
        AppRun.idleUntil { (getCurrentFragment(main) as? SettingsFragment)?.view != null }
        HomeRun.settle()
        return getCurrentFragment(main)!!.requireView()
    }

    /** Starts the intent's activity and each one the app goes on to, as Android would, up to Main. */
    private fun mainFrom(intent: Intent): MainActivity {
        // activityFor maps an intent to the activity class to launch; the loop ends only on Main,
        // so a chain that stops short fails on the !! of a null from awaitStartedActivity.
        var activity: Activity = AppRun.launch(AppRun.activityFor(intent)!!, intent)
        while (activity !is MainActivity) {
            val next = AppRun.awaitStartedActivity()!!
            activity = AppRun.launch(AppRun.activityFor(next)!!, next)
        }
        HomeRun.settle()
        return activity
    }
}
