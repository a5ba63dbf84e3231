package com.dratelin

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.dratelin.authentication.R as AuthR
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.core.intentTo
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app under Robolectric the way Android would: the backend stand-in on this machine,
 * activities started by the intents the app sends.
 */
object AppRun {

    /**
     * Starts the backend stand-in at the app's base URLs, with the data file's state, and gives the
     * device a network with internet, as a phone has.
     */
    fun startBackend() {
        val app = RuntimeEnvironment.getApplication()
        Backend.start(app.getString(R.string.base_url), app.getString(R.string.chat_base_url))
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    /**
     * Signs in as the data file's user with this name on the login screen, as Splash opens it, and
     * takes the screen the app goes to next off the queue (the screens started before are dropped
     * from it, so that none is taken for the sign-in's); the requests of the sign-in are forgotten.
     */
    fun signIn(userName: String) {
        while (nextStartedActivity() != null) Unit
        val from = Backend.requests.size
        typeSignIn(loginScreen(), userName)
        checkNotNull(awaitStartedActivity()) { "$userName was not signed in" }
        idleUntil { Backend.requests.drop(from).count { it.path in LOGIN_SCREEN_REQUESTS } == LOGIN_SCREEN_REQUESTS.size }
        Backend.requests.clear()
    }

    /**
     * Types the user's name (without its school's prefix), password and school on the login
     * screen, and taps sign in.
     */
    fun typeSignIn(login: Activity, userName: String) {
        fillSignIn(login, userName)
        login.findViewById<View>(AuthR.id.button_activity_login_submit).performClick()
    }

    /** Types the user's name (without its school's prefix), password and school on the login screen. */
    fun fillSignIn(login: Activity, userName: String) {
        login.findViewById<EditText>(AuthR.id.edit_text_activity_login_username).setText(userName.drop(SCHOOL_PREFIX_LENGTH))
        login.findViewById<EditText>(AuthR.id.edit_text_activity_login_password).setText(Backend.userNamed(userName)!!.get("password").asString)
        login.findViewById<AutoCompleteTextView>(AuthR.id.auto_complete_text_view_activity_login_section)
            .choose(if (userName.startsWith("HNS")) 0 else 1)
    }

    /** Opens the login screen the way Splash does, once it shows the server's languages. */
    fun openLogin(): Activity = loginScreen().also { login ->
        idleUntil { login.findViewById<AutoCompleteTextView>(AuthR.id.auto_complete_text_view_activity_login_lang).adapter != null }
    }

    private fun loginScreen(): Activity = intentTo(Activities.Login).let { launch(activityFor(it)!!, it) }

    /** Taps the item at [position] of the drop-down: it fills the field and tells the listener. */
    fun AutoCompleteTextView.choose(position: Int) {
        setText(adapter.getItem(position).toString(), false)
        onItemClickListener.onItemClick(null, null, position, position.toLong())
    }

    /** Runs the main looper until [condition] holds (true) or [timeoutMillis] pass (false). */
    fun idleUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return condition()
    }

    /** The next activity the app asked to start, taken off the queue. */
    fun nextStartedActivity(): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Waits for the app to start an activity, and gives its intent. */
    fun awaitStartedActivity(timeoutMillis: Long = 10_000): Intent? {
        var intent: Intent? = null
        idleUntil(timeoutMillis) { nextStartedActivity()?.also { intent = it } != null }
        return intent
    }

    /** The activity class the intent starts, or null when no activity of the build answers it. */
    @Suppress("UNCHECKED_CAST")
    fun activityFor(intent: Intent): Class<out Activity>? =
        RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
            ?.activityInfo?.name?.let { Class.forName(it) as Class<out Activity> }

    /** Starts the activity the intent names, as Android would. */
    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    /**
     * What the screen shows: the activity, its visible texts (with the fields' hints), the open
     * dialog and the last toast.
     */
    fun describe(activity: Activity): String = buildString {
        append(activity.javaClass.simpleName)
        val texts = visibleTexts(activity.window.decorView)
        if (texts.isNotEmpty()) append(" showing ").append(texts)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            append(", dialog ").append(visibleTexts(it))
        }
        ShadowToast.getTextOfLatestToast()?.let { append(", toast \"").append(it).append('"') }
    }

    fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> listOfNotNull((view as? TextInputLayout)?.hint?.toString()) +
            (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private const val SCHOOL_PREFIX_LENGTH = 3
    /** What the login screen asks for as it opens. */
    private val LOGIN_SCREEN_REQUESTS = setOf("settings/languages", "settings/app_settings")
}
