package com.dratelin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratelin.backend.Backend
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.prefs.PrefsImpl
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app under Robolectric the way Android would: the backend stand-in on this machine,
 * activities started by the intents the app sends.
 */
object AppRun {

    /** Starts the backend stand-in at the app's base URLs, with the data file's state. */
    fun startBackend() {
        val app = RuntimeEnvironment.getApplication()
        Backend.start(app.getString(R.string.base_url), app.getString(R.string.chat_base_url))
    }

    /**
     * Starts the app signed in as the data file's user with this name, as a login would leave
     * prefs: the backend stand-in issues the token.
     */
    fun signIn(userName: String) {
        val user = Backend.userNamed(userName)!!
        PrefsImpl(RuntimeEnvironment.getApplication()).apply {
            userId = user.get("id").asString
            this.userName = userName
            userRole = UserRole.values().first { it.value == user.get("role_id").asString }
            schoolId = user.get("school_id").asString
            authenticationToken = Backend.issueToken(userId)
            isLoggedIn = true
        }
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
}
