/*
 * Drives the assignments screen inside Main under Robolectric against the in-process backend, for
 * a student, a teacher and a guardian. Each test reaches the screen through open, reads its rows
 * through rows and showsTitles, and changes what is shown with filterBy, the search view or a
 * notification intent. Backend.requests is then checked for the paging, search and filter
 * parameters that were sent. startBackend runs before each test and Backend.reset after it, so the
 * requests and state one test records are cleared before the next.
 */
package com.dratelin.assignments

import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.filter.FilterActivity
import com.dratelin.home.HomeRun
import com.dratelin.main.MainActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AssignmentsFragmentTest {

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    /**
     * Set by every call to open, whichever way Main was started.
     */
    private lateinit var main: MainActivity
    /**
     * Only set when Main is built here; it stays null on the guardian path, where HomeRun starts
     * Main itself.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Signs in, starts Main with [intent] (a guardian choosing the [child] so named) and waits for
     * the assignments screen it opens.
     */
    private fun open(userName: String, intent: Intent = Intent(Activities.Main.action), fromDrawer: Boolean = true, child: String? = null): AssignmentsFragment {
        // A guardian goes through HomeRun, which signs in and picks the child before Main appears.
        if (child != null) main = HomeRun.launchAs(userName, child)
        else {
            AppRun.signIn(userName)
            controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            main = controller!!.get()
        }
        // fromDrawer is false when the intent itself leads to the screen, so the drawer does not
        // navigate over it.
        if (fromDrawer) main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_assignments, 0)
        // The cast below throws if the wait ended without the screen being current.
        AppRun.idleUntil { getCurrentFragment(main) is AssignmentsFragment }
        return getCurrentFragment(main) as AssignmentsFragment
    }

    private fun rows(screen: AssignmentsFragment): RecyclerView = screen.requireView().findViewById(R.id.recycler_view_fragment_assignments)

    /** Whether the list comes to show these titles, scrolled to its start and its end in turn. */
    private fun showsTitles(screen: AssignmentsFragment, vararg expected: String): Boolean {
        val list = rows(screen)
        // Keyed by adapter position and sorted, so the titles compare in list order no matter
        // which end was laid out first.
        val seen = sortedMapOf<Int, String>()
        var toEnd = false
        return AppRun.idleUntil {
            (0 until list.childCount).map { list.getChildAt(it) }.forEach { row ->
                row.findViewById<TextView>(R.id.text_view_row_assignment_assign_title)?.let { seen[list.getChildAdapterPosition(row)] = it.text.toString() }
            }
            // Drops positions the adapter no longer has. For example, after a filter shrinks the
            // list from 3 to 2 items, the title seen at position 2 goes. It also drops the -1 that
            // a row being detached reports.
            seen.keys.retainAll((0 until list.adapter!!.itemCount).toSet())
            // Each round scrolls to the other end. In a list longer than the screen, every row
            // gets laid out over a few rounds, and scrolling to the end is what makes the list
            // request further pages.
            toEnd = !toEnd
            list.scrollToPosition(if (toEnd) list.adapter!!.itemCount - 1 else 0)
            // Matches only when exactly these titles, in this order, are the ones left.
            seen.values.toList() == expected.toList()
        }
    }

    /** Picks the course with this title on the filter screen the list opens. */
    private fun filterBy(screen: AssignmentsFragment, course: String) {
        screen.requireView().findViewById<View>(R.id.button_fragment_assignments_filter).performClick()
        // Robolectric records the filter screen the button started; its intent is used to build
        // that screen here.
        val request = shadowOf(main).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(FilterActivity::class.java, request.intent).setup().get()
        val list = filter.findViewById<RecyclerView>(R.id.recycler_view_activity_filter)
        (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }.first { it.text == course }.performClick()
        shadowOf(filter).clickMenuItem(R.id.item_menu_activity_filter_done)
        // Hands the filter's result back to Main as if the filter screen had returned it.
        shadowOf(main).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    @Test
    fun theStudentsAndTheTeachersListsPageSearchAndFilter() {
        // The same checks run for both roles, each against the endpoint its list calls.
        for ((userName, path) in listOf("HNSstudent1" to "assignments/get_assignments", "HNSteacher1" to "assignments/get_teacher_assignments")) {
            // A function, so each call sees the requests recorded up to that moment, copied before
            // filtering.
            val sent = { Backend.requests.toList().filter { it.path == path } }
            val screen = open(userName)
            assertTrue(userName, showsTitles(screen, "Reading log", "Fractions worksheet", "Fractions quiz prep"))
            // Scrolling to the end pulls the pages one at a time; exactly three page requests are
            // expected.
            assertTrue(userName, AppRun.idleUntil { sent().map { it.param("page") } == listOf("1", "2", "3") })
            val teacherName = rows(screen).getChildAt(0).findViewById<TextView>(R.id.text_view_row_assignment_teacher_name_value)
            // The teacher's own list hides the teacher column, but the row still binds the name,
            // as the next line checks.
            assertEquals(if (userName == "HNSteacher1") View.GONE else View.VISIBLE, teacherName.visibility)
            assertEquals("Lina Haddad", teacherName.text.toString())

            filterBy(screen, "Mathematics")
            assertTrue(userName, showsTitles(screen, "Fractions quiz prep", "Fractions worksheet"))
            screen.requireView().findViewById<SearchView>(R.id.search_view_fragment_assignments).setQuery("quiz", true)
            assertTrue(userName, showsTitles(screen, "Fractions quiz prep"))
            val search = sent().last { it.param("text") == "quiz" }
            // Students and teachers send the course under different parameter names, so whichever
            // one is present is checked.
            assertEquals("31", search.param("course_id") ?: search.param("courses_ids"))
            // The next user signs in on a device where this one's screens have ended.
            controller!!.pause().stop().destroy()
        }
        // Only the teacher's requests are checked for course_type, using the last one sent.
        assertEquals("1", Backend.requests.toList().last { it.path == "assignments/get_teacher_assignments" }.param("course_type"))
    }

    @Test
    fun aGuardianSeesTheChosenChildsAssignments() {
        // The chosen child's list shows the same three titles as the student's list above.
        assertTrue(showsTitles(open("HNSguardian1", child = "Sara Ahmad"), "Reading log", "Fractions worksheet", "Fractions quiz prep"))
    }

    @Test
    fun anExamNotificationOpensTheListOnExams() {
        // These extras are what Main reads as an exam notification.
        val intent = Intent(Activities.Main.action).putExtra("notificationDataEventExtra", "exam")
            .putExtra("notificationDataBodyExtra", "{}").putExtra("notificationDataUUIDExtra", "n-0")
        val screen = open("HNSstudent1", intent, fromDrawer = false)
        assertTrue(showsTitles(screen, "Fractions exam"))
        // Tab 1 is the one the exam notification selects.
        assertEquals(1, screen.requireView().findViewById<TabLayout>(R.id.tab_layout_fragment_assignments).selectedTabPosition)
    }

    @Test
    fun aSearchWithNoResultsShowsItsError() {
        val screen = open("HNSstudent1")
        screen.requireView().findViewById<SearchView>(R.id.search_view_fragment_assignments).setQuery("essay", true)
        val error = screen.requireView().findViewById<ErrorView>(R.id.error_view_fragment_assignments)
        // A query no assignment matches ends with the error view shown in place of rows.
        assertTrue(AppRun.idleUntil { error.visibility == View.VISIBLE })
        assertTrue(AppRun.visibleTexts(error).contains("No Results"))
    }
}
