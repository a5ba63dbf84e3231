/*
 * Robolectric tests of the student home: the header's progress position, the shortcuts, and
 * joining virtual classes. Each test launches Main as the same student and reads views or rows
 * from the StudentHomeFragment. The virtual class test taps three rows in one session and checks
 * each outcome in turn. The last row's check relies on the earlier starts having been consumed by
 * their awaits.
 */
package com.dratelin.home.student

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.utils.android.getDp
import com.dratelin.home.HomeRun
import com.dratelin.home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StudentHomeFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun theHeaderPlacesTheUserOnTheProgressBar() {
        val view = HomeRun.home<StudentHomeFragment>(HomeRun.launchAs("HNSstudent1")).requireView()
        // 70 points: 70% of the width, the label on the start side.
        val icon = view.findViewById<View>(R.id.image_view_fragment_home_user_icon)
        // The icon's left margin is the width share minus 36 dp. Multiplying before dividing keeps
        // integer precision: a 1000 px screen gives 1000 * 70 / 100 = 700 px, minus 36 dp
        // converted to pixels.
        assertEquals(app.resources.displayMetrics.widthPixels * 70 / 100 - 36.getDp(), (icon.layoutParams as ConstraintLayout.LayoutParams).leftMargin)
        // At 70 points the left percent label is shown and the right one is gone.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.text_view_fragment_home_percent_left).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.text_view_fragment_home_percent_right).visibility)
    }

    @Test
    fun aShortcutOpensItsScreenAndThePaymentOneTheInvoices() {
        val activity = HomeRun.launchAs("HNSstudent1")
        val shortcuts = HomeRun.home<StudentHomeFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        // The invoices shortcut opens WebViewActivity on the student's invoices page with the auth
        // token.
        HomeRun.tapRow(shortcuts, "Online invoices")
        val page = AppRun.awaitStartedActivity()!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://pay.example/invoices/101?authtoken=${HomeRun.prefs.authenticationToken}", page.getStringExtra("url"))

        HomeRun.tapRow(shortcuts, "Assignments")
        // Assignments is reached by navigation in Main's outer graph, not by starting an activity.
        assertEquals(com.dratelin.R.id.item_menu_activity_main_navigation_view_assignments, HomeRun.outerDestination(activity))
    }

    @Test
    fun aVirtualClassIsJoinedWithItsPasscodeOrItsSession() {
        val activity = HomeRun.launchAs("HNSstudent1")
        val classes = HomeRun.home<StudentHomeFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_upcoming_vcr)

        // Algebra revision has a passcode. Confirming with "Copy and continue" copies it to the
        // clipboard, opens the meeting with ACTION_VIEW, and records student "101" in the class's
        // joined list.
        HomeRun.tapRow(classes, "Algebra revision")
        assertEquals("Are you sure you want to start the virtual class?", HomeRun.sheet(activity, "Copy and continue")[0])
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("482913", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(Intent.ACTION_VIEW, AppRun.awaitStartedActivity()!!.action)
        assertEquals("101", Backend.state.getAsJsonArray("vcrs")[0].asJsonObject.getAsJsonArray("joined")[0].asString)

        // Reading club has a ready session, so "Launch" opens its meeting link directly.
        HomeRun.tapRow(classes, "Reading club")
        assertEquals("Your virtual class is ready.", HomeRun.sheet(activity, "Launch")[0])
        assertEquals("https://meet.example/j/1002", AppRun.awaitStartedActivity()!!.dataString)

        HomeRun.tapRow(classes, "Science lab")
        // Science lab has no record. The sheet only informs, and nextStartedActivity being null
        // shows nothing was started.
        assertEquals("No record found", HomeRun.sheet(activity, "Close")[0])
        assertNull(AppRun.nextStartedActivity())
    }
}
