/*
 * Robolectric tests of the splash screen's routing: the app version check it sends first, where it
 * goes when signed out or in, how it passes a push's data on to Main, and how it reacts to a
 * forced update or a failed check. prefs is a separate PrefsImpl over the test application, read
 * to see whether the splash signed the user out. Each test starts the Backend and resets it after;
 * the last test also stops it to get a connection error.
 */
package com.dratelin.splash

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.data.prefs.PrefsImpl
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val prefs = PrefsImpl(RuntimeEnvironment.getApplication())

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    @Test
    fun routesToLoginWhenSignedOutAndToMainWithTheNotificationWhenSignedIn() {
        AppRun.launch(SplashActivity::class.java)
        // Signed out, the splash sends exactly one request, the version check with version 7.0.49,
        // before it routes to Login.
        assertEquals(Activities.Login.action, AppRun.awaitStartedActivity()?.action)
        assertEquals("settings/check_app_version", Backend.requests.single().path)
        assertEquals("7.0.49", Backend.requests.single().param("version"))

        AppRun.signIn("HNSstudent1")
        // Extras already under the notificationData keys are handed on to Main unchanged.
        val forwarded = Intent().putExtra("notificationDataEventExtra", "mail")
            .putExtra("notificationDataBodyExtra", "{\"messageId\":\"5\"}")
            .putExtra("notificationDataUUIDExtra", "hash-1")
        AppRun.launch(SplashActivity::class.java, forwarded)
        val main = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.Main.action, main.action)
        assertEquals("mail", main.getStringExtra("notificationDataEventExtra"))
        assertEquals("hash-1", main.getStringExtra("notificationDataUUIDExtra"))

        // A tray tap carries only the raw event and guid keys; the splash maps them to the
        // notificationData extras, marks the app as closed, and builds a JSON body holding the
        // event.
        val tray = Intent().putExtra("event", "vcr").putExtra("guid", "hash-2")
        AppRun.launch(SplashActivity::class.java, tray)
        val fromTray = AppRun.awaitStartedActivity()!!
        assertEquals("vcr", fromTray.getStringExtra("notificationDataEventExtra"))
        assertEquals("hash-2", fromTray.getStringExtra("notificationDataUUIDExtra"))
        assertEquals(true, fromTray.getBooleanExtra("notificationWhenAppClosedExtra", false))
        assertEquals("vcr", JsonParser.parseString(fromTray.getStringExtra("notificationDataBodyExtra"))
            .asJsonObject.get("event").asString)
    }

    @Test
    fun aForcedVersionShowsTheUpdateDialogThatOpensTheStoreAndSignsOut() {
        AppRun.signIn("HNSstudent1")
        // With force and is_force_logout set on this version, the user is signed out while the
        // dialog is still open, before any button is pressed.
        Backend.state.getAsJsonObject("app").getAsJsonObject("versions").getAsJsonObject("7.0.49").apply {
            addProperty("force", true)
            addProperty("is_force_logout", true)
        }
        AppRun.launch(SplashActivity::class.java)
        AppRun.idleUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Back leaves the dialog showing, so the forced update cannot be skipped.
        dialog.onBackPressed()
        assertEquals(true, dialog.isShowing)
        assertFalse(prefs.isLoggedIn)

        // The positive button opens the store page through ACTION_VIEW.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val store = AppRun.awaitStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.example/apps/com.dratelin", store.dataString)
    }

    @Test
    fun aFailedVersionCheckShowsTheErrorAndStaysOnSplash() {
        // Changing the app id makes the check end in the general error; after the Backend is
        // stopped the same launch shows the connection error instead. Neither case starts another
        // activity.
        Backend.state.getAsJsonObject("app").addProperty("id", "another.app")
        AppRun.launch(SplashActivity::class.java)
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.error_general), ShadowToast.getTextOfLatestToast())
        assertNull(AppRun.nextStartedActivity())

        // The first toast is cleared so that the wait below can only end on the toast from the
        // second launch.
        ShadowToast.reset()
        Backend.stop()
        AppRun.launch(SplashActivity::class.java)
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast())
        assertNull(AppRun.nextStartedActivity())
    }
}
