package com.dratelin.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.backend.Call
import com.dratelin.core.Activities
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.home.guardian.GuardianHomeFragment
import com.dratelin.main.MainActivity
import com.dratelin.main.fragment.MainFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts Main signed in as a user of the data file and reaches into the home it lands on.
 */
object HomeRun {

    val prefs get() = PrefsImpl(RuntimeEnvironment.getApplication())

    /** Signs in and starts Main; a guardian then chooses the [child] so named on their home. */
    fun launchAs(userName: String, child: String? = null): MainActivity {
        prefs.deletePrefsData()
        AppRun.signIn(userName)
        val activity = AppRun.launch(MainActivity::class.java, Intent(Activities.Main.action)).also { settle() }
        if (child == null) return activity
        tapRow(home<GuardianHomeFragment>(activity).requireView().findViewById(R.id.recycler_view_fragment_home_student_lists), child)
        return AppRun.launch(MainActivity::class.java, AppRun.awaitStartedActivity()).also { settle() }
    }

    /** Runs the main looper until no request has been sent for a while. */
    fun settle() {
        var requests = -1
        var since = 0L
        AppRun.idleUntil {
            if (Backend.requests.size != requests) {
                requests = Backend.requests.size
                since = System.currentTimeMillis()
            }
            System.currentTimeMillis() - since > QUIET_MILLIS
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> home(activity: MainActivity): T {
        val main = getCurrentFragment(activity) as MainFragment
        val host = main.childFragmentManager.findFragmentById(com.dratelin.main.R.id.fragment_main_navigation) as NavHostFragment
        return host.childFragmentManager.fragments.first() as T
    }

    fun outerDestination(activity: MainActivity) =
        activity.findNavController(com.dratelin.R.id.fragment_activity_main_navigation).currentDestination?.id

    /** The rows of a list, laid out. */
    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    fun texts(view: View): List<String> = AppRun.visibleTexts(view)

    /** Taps the row of [list] that shows [text], and lets the rows take taps again. */
    fun tapRow(list: RecyclerView, text: String) {
        rows(list).first { text in texts(it) }.performClick()
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    inline fun <reified T : DialogFragment> dialog(activity: MainActivity): T? {
        var found: T? = null
        AppRun.idleUntil(2_000) {
            found = allFragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }
            found != null
        }
        return found
    }

    fun allFragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** The open message sheet's title and message, after tapping its button [label], if given. */
    fun sheet(activity: MainActivity, label: String? = null): List<String> {
        val view = dialog<MessageBottomSheetFragment>(activity)!!.requireView()
        val shown = listOf(com.dratelin.utils.R.id.fragment_message_title, com.dratelin.utils.R.id.fragment_message_message)
            .map { view.findViewById<TextView>(it).text.toString() }
        if (label != null) {
            listOf(com.dratelin.utils.R.id.fragment_message_bttn_confirm_left, com.dratelin.utils.R.id.fragment_message_bttn_confirm_right)
                .map { view.findViewById<Button>(it) }.first { it.text == label }.performClick()
            settle()
        }
        return shown
    }

    /** The open alert dialog that shows [text]. */
    fun alert(text: String): AlertDialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .last { it.isShowing && text in AppRun.visibleTexts(it.window!!.decorView) }

    fun lastRequest(path: String): Call? = Backend.requests.lastOrNull { it.path == path }

    private const val QUIET_MILLIS = 300
}
