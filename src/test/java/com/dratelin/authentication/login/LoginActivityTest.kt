/*
 * Drives the login screen against the in-process backend and checks where each outcome leads,
 * through the intents it starts and what PrefsImpl holds afterwards. Covered are credential
 * sign-in with a section, the language restart, two-factor codes, field errors, server refusals,
 * the captcha and block lockouts, Google and Microsoft sign-in, app settings, the language list
 * and forgot-password. The private helpers at the end type the credentials, pick a section, tap
 * the button and read the snackbar. The backend is started before and reset after each test, so
 * requests and edits to its state do not carry over.
 */
package com.dratelin.authentication.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dratelin.AppRun
import com.dratelin.AppRun.choose
import com.dratelin.AppRun.openLogin
import com.dratelin.authentication.R
import com.dratelin.backend.Backend
import com.dratelin.backend.text
import com.dratelin.core.Activities
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.PrefsImpl
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.xms.g.auth.api.signin.ExtensionSignIn

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads the same stored preferences the login screen writes, so the results of a sign-in can
     * be checked here.
     */
    private val prefs = PrefsImpl(app)

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun typingAKnownUsersCredentialsSignsInAndGoesToMain() {
        val login = openLogin()
        // Section 0 puts its school prefix before the typed name, so student1 is sent as
        // HNSstudent1, as checked below.
        login.signIn("student1", "pass-student", section = 0)

        val main = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.Main.action, main.action)
        // Main is started with the back stack cleared, so back does not return to login.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("HNSstudent1", Backend.requests.single { it.path == "users/login" }.param("username"))
        assertTrue(prefs.isLoggedIn)
        assertEquals("101", prefs.userId)
        assertEquals(UserRole.STUDENT, prefs.userRole)
        assertEquals("1", prefs.schoolId)
        assertEquals("Hillside National School", prefs.schoolName)
        // The stored token is one the backend maps back to the same user.
        assertEquals("101", Backend.userOf(prefs.authenticationToken)?.get("id")?.asString)
        assertEquals("en", prefs.language)
    }

    @Test
    fun anArabicAccountRestartsInArabicThenSignsInWithItsTwoFactorSchoolsCode() {
        // Section 1 uses another prefix: teacher2 is sent as HISteacher2.
        openLogin().signIn("teacher2", "pass-teacher2", section = 1)
        // Because the account's language differs from the app's, the first sign-in stores the
        // language and restarts through Splash without signing in.
        val splash = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.Splash.action, splash.action)
        assertEquals("HISteacher2", Backend.requests.single { it.path == "users/login" }.param("username"))
        assertEquals("ar", prefs.language)
        assertFalse(prefs.isLoggedIn)

        // With the language now matching, the same credentials lead on to the two-factor screen,
        // which is told to open Main next.
        openLogin().signIn("teacher2", "pass-teacher2", section = 1)
        val twoFactor = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.TwoFactorAuthenticationActivity.action, twoFactor.action)
        assertEquals(Activities.Main.action, twoFactor.getStringExtra("next_intent"))

        // The two-factor screen is launched from the recorded intent.
        val verify = AppRun.launch(AppRun.activityFor(twoFactor)!!, twoFactor)
        val sent = verify.findViewById<TextView>(R.id.text_view_activity_two_factor_authentication_message)
        AppRun.idleUntil { sent.text.isNotEmpty() }
        assertEquals("A code was sent to your school.", sent.text.toString())
        val code = verify.field(R.id.edit_text_activity_two_factor_authentication_code)
        code.setText("wrong")
        verify.findViewById<View>(R.id.button_activity_two_factor_authentication_submit).performClick()
        // A wrong code sets an error on the field and leaves the user signed out.
        AppRun.idleUntil { code.error != null }
        assertEquals("The code is not correct.", code.error.toString())
        assertFalse(prefs.isLoggedIn)

        // The backend's stored code for this user is the one that passes.
        code.setText(Backend.userNamed("HISteacher2")!!.text("two_factor_code"))
        verify.findViewById<View>(R.id.button_activity_two_factor_authentication_submit).performClick()
        assertEquals(Activities.Main.action, AppRun.awaitStartedActivity()?.action)
        assertTrue(prefs.isLoggedIn)
    }

    @Test
    fun anEmptyFieldOrNoSectionShowsTheErrorAndSendsNothing() {
        val login = openLogin()
        // Both fields are empty here, so each gets its own error.
        login.tapLogin()
        AppRun.idleUntil { login.field(R.id.edit_text_activity_login_password).error != null }
        assertEquals(app.getString(R.string.validation_bottom_sheet_forgot_password_username),
            login.field(R.id.edit_text_activity_login_username).error?.toString())
        assertEquals(app.getString(R.string.invalid_password),
            login.field(R.id.edit_text_activity_login_password).error?.toString())

        login.field(R.id.edit_text_activity_login_username).setText("student1")
        login.field(R.id.edit_text_activity_login_password).setText("pass-student")
        // With both fields filled but no section chosen, a toast asks for the section instead.
        login.tapLogin()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.error_login_activity_select_postion), ShadowToast.getTextOfLatestToast())
        // No login request reached the backend in either case.
        assertTrue(Backend.requests.none { it.path == "users/login" })
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndAUserWithoutARoleHereItsOwn() {
        val login = openLogin()
        login.signIn("student1", "wrong", section = 0)
        // The server's own message is shown for a wrong password.
        assertEquals("The user name or the password is not correct.", login.awaitSnackbarText())

        val refused = openLogin()
        refused.signIn("alumni1", "pass-alumni", section = 0)
        // alumni1 signs in with a correct password but gets the app's own not-allowed message, and
        // nothing is stored or started.
        assertEquals(app.getString(R.string.error_login_not_allowed), refused.awaitSnackbarText())
        assertFalse(prefs.isLoggedIn)
        assertNull(AppRun.nextStartedActivity())
    }

    @Test
    fun aSuspendedAccountShowsItsMessageInTheAppLanguageAndACaptchaBlocksLoginForFiveSeconds() {
        val login = openLogin()
        login.signIn("student2", "pass-student2", section = 0)
        // A suspended account gets the server's message.
        assertEquals("This account is suspended. Please contact the school.", login.awaitSnackbarText())

        login.signIn("student4", "pass-student4", section = 0)
        val button = login.findViewById<View>(R.id.button_activity_login_submit)
        // The second login request, for student4, leads to the captcha, which leaves the button
        // unclickable.
        AppRun.idleUntil { Backend.requests.count { it.path == "users/login" } == 2 && !button.isClickable }
        assertFalse(button.isClickable)
        // Advances the main looper's clock by five seconds, after which the button can be tapped
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(button.isClickable)
        assertNull(AppRun.nextStartedActivity())
    }

    @Test
    fun theBlockedUserIsLockedOutForFifteenMinutesAlsoOnTheNextStart() {
        val login = openLogin()
        login.signIn("student3", "pass-student3", section = 0)
        // A blocked account gets the server's message, the button is locked, and the block time is
        // stored.
        assertEquals("Too many failed attempts: this account is blocked for 15 minutes.", login.awaitSnackbarText())
        assertFalse(login.findViewById<View>(R.id.button_activity_login_submit).isClickable)
        assertNotNull(prefs.blockedTime)
        // The keyboard's Done sends nothing while the button is locked.
        login.field(R.id.edit_text_activity_login_password).onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Waits two seconds for a second request that should not come.
        AppRun.idleUntil(2_000) { Backend.requests.count { it.path == "users/login" } > 1 }
        assertEquals(1, Backend.requests.count { it.path == "users/login" })

        // A fresh login screen reads the stored block time and starts locked.
        val nextStart = openLogin().findViewById<View>(R.id.button_activity_login_submit)
        assertFalse(nextStart.isClickable)
        // Fifteen minutes on the looper's clock end the lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        assertTrue(nextStart.isClickable)
    }

    @Test
    fun theGoogleAccountPickedOnTheSignInScreenSignsIn() {
        val login = openLogin()
        val google = login.findViewById<View>(R.id.button_activity_login_google)
        // The Google button appears only once the app settings allow it.
        AppRun.idleUntil { google.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, google.visibility)
        google.performClick()
        val signInScreen = shadowOf(login).nextStartedActivityForResult
        // The sign-in screen started for a result is also what AppRun sees as the next started
        // activity.
        assertEquals(signInScreen.intent, AppRun.nextStartedActivity())
        // Answers the sign-in screen with the given account, which the backend knows as user 101.
        shadowOf(login).receiveResult(signInScreen.intent, Activity.RESULT_OK, ExtensionSignIn.resultFor("sara.ahmad@hillside.example"))

        assertEquals(Activities.Main.action, AppRun.awaitStartedActivity()?.action)
        assertEquals("101", prefs.userId)
        assertTrue(prefs.isLoggedIn)
    }

    @Test
    fun theMicrosoftAccountSignsIn() {
        // The Microsoft sign-in account is set for this test only and cleared in finally, so it
        // does not reach other tests.
        FirebaseAuth.setProviderAccount("lina.haddad@hillside.example")
        try {
            val login = openLogin()
            login.findViewById<View>(R.id.button_activity_login_microsoft).performClick()
            assertEquals(Activities.Main.action, AppRun.awaitStartedActivity()?.action)
            assertEquals("103", prefs.userId)
            // The Microsoft account belongs to user 103, a teacher.
            assertEquals(UserRole.TEACHER, prefs.userRole)
        } finally {
            FirebaseAuth.setProviderAccount(null)
        }
    }

    @Test
    fun theAppsSettingsHideTheSocialSignIn() {
        // The backend's app settings are changed before the screen opens, so the login screen sees
        // both hide flags.
        Backend.state.getAsJsonObject("app_settings").getAsJsonObject("com.app.dratelin.alhussanschool").apply {
            addProperty("hide_google_login", true)
            addProperty("hide_ms_login", true)
        }
        val login = openLogin()
        AppRun.idleUntil { login.findViewById<View>(R.id.main_social_media_layout).visibility == View.GONE }
        assertEquals(View.GONE, login.findViewById<View>(R.id.button_activity_login_google).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.button_activity_login_microsoft).visibility)
        assertEquals(View.GONE, login.findViewById<View>(R.id.main_social_media_layout).visibility)
    }

    @Test
    fun theLanguagesComeFromTheServerAndTheChosenOneTakesEffect() {
        val login = openLogin()
        val languages = login.findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_activity_login_lang)
        // The four languages come from the server, in the server's order.
        assertEquals(listOf("English", "عربي", "Français", "اردو"), (0 until languages.adapter.count).map { languages.adapter.getItem(it) })
        // The second entry is Arabic: choosing it stores ar and restarts through Splash.
        languages.choose(1)

        val splash = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.Splash.action, splash.action)
        assertEquals("ar", prefs.language)
        val restarted = openLogin()
        // The restarted screen uses the stored language, and with it right-to-left layout.
        assertEquals("ar", restarted.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, restarted.resources.configuration.layoutDirection)
    }

    @Test
    fun forgotPasswordSendsTheUserNameAndShowsTheReply() {
        val login = openLogin() as AppCompatActivity
        login.findViewById<View>(R.id.button_activity_login_forgot_password).performClick()
        AppRun.idleUntil { login.supportFragmentManager.fragments.isNotEmpty() }
        // The forgot-password bottom sheet is the only fragment on the login screen.
        val sheet = login.supportFragmentManager.fragments.single().requireView()
        val username = sheet.findViewById<EditText>(R.id.edit_text_bottom_sheet_forgot_password_username)

        username.setText("nobody")
        sheet.findViewById<View>(R.id.button_bottom_sheet_forgot_password_send).performClick()
        AppRun.idleUntil { username.error != null }
        // An unknown user name gets the server's message as the field's error.
        assertEquals("No user has this user name.", username.error.toString())

        username.setText("HNSstudent1")
        sheet.findViewById<View>(R.id.button_bottom_sheet_forgot_password_send).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // A known user gets a toast naming the masked address the code went to, and the backend
        // stores a verification code for that user.
        assertEquals("A verification code was sent to s*********@hillside.example.", ShadowToast.getTextOfLatestToast())
        assertNotNull(Backend.userNamed("HNSstudent1")!!.get("verification_code"))
    }

    /**
     * The section is picked by its index in the section dropdown before tapping login.
     */
    private fun Activity.signIn(username: String, password: String, section: Int) {
        field(R.id.edit_text_activity_login_username).setText(username)
        field(R.id.edit_text_activity_login_password).setText(password)
        findViewById<AutoCompleteTextView>(R.id.auto_complete_text_view_activity_login_section).choose(section)
        tapLogin()
    }

    private fun Activity.field(id: Int): EditText = findViewById(id)

    private fun Activity.tapLogin() {
        findViewById<View>(R.id.button_activity_login_submit).performClick()
    }

    private fun Activity.awaitSnackbarText(): String? {
        // Waits for a snackbar's text view to appear in this activity; the result is null if none
        // ever does.
        AppRun.idleUntil { findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        return findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }
}
