/*
 * Robolectric tests of the schools screen reached from Main's drawer, and of the sub-schools
 * screen, run against the Backend that each test starts before and resets after. openSchools signs
 * in as HNSteacher1, opens the drawer's schools item and returns the list that the first two tests
 * search and tap. A tapped school either restarts Main in that school, or, when Backend's
 * school_roles refuse it, shows a toast and starts nothing. Results are read through AppApi.prefs
 * and Backend.requests, so each test relies on that shared state being reset between tests.
 */
package com.dratelin.schools

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckedTextView
import android.widget.SearchView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppApi
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.models.user.UserRole
import com.dratelin.home.HomeRun
import com.dratelin.main.MainActivity
import com.dratelin.schools.sub.SubSchoolsFragment
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonArray
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SchoolsFragmentTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun theTeacherSearchesTheSchoolsAndLandsOnMainAsTheOtherSchoolsRole() {
        val list = openSchools()
        // Row 0, the national school, is the checked one, matching the school id 1 that the
        // refused switch below leaves in prefs.
        assertEquals(listOf("Hillside National School", "Hillside International School"), HomeRun.rows(list).map { (it as TextView).text })
        assertTrue((HomeRun.rows(list)[0] as CheckedTextView).isChecked)
        // The query is typed without submitting, and settle runs before the tap, because the tap
        // finds its row by the text shown in the filtered list.
        list.rootView.findViewById<SearchView>(R.id.search_view_fragment_schools).setQuery("international", false)
        HomeRun.settle()
        HomeRun.tapRow(list, "Hillside International School")

        // The switch starts Main with FLAG_ACTIVITY_CLEAR_TASK, so nothing of the old task is
        // kept; the test launches that intent itself, as Android would, to read the new header.
        val main = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.Main.action, main.action)
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val restarted = AppRun.launch(MainActivity::class.java, main).also { HomeRun.settle() }
        assertEquals("Hillside International School", restarted.findViewById<NavigationView>(R.id.navigation_view_activity_main)
            .getHeaderView(0).findViewById<TextView>(R.id.text_view_header_activity_main_navigation_view_school_name).text)
        // The role is unchanged, and the stored token now belongs to a Backend user whose
        // school_id is 2; at least one request marked chat went to users/logout during the switch.
        assertEquals(UserRole.TEACHER, AppApi.prefs.userRole)
        assertEquals("2", Backend.userOf(AppApi.prefs.authenticationToken)!!.get("school_id").asString)
        assertTrue(Backend.requests.any { it.chat && it.path == "users/logout" })
    }

    @Test
    fun aSwitchTheServerRefusesShowsItsError() {
        val list = openSchools()
        // Dropping entry 2 under 103 in school_roles makes the server refuse the switch: the toast
        // shows its message, no activity starts, and the stored school stays 1.
        Backend.state.getAsJsonObject("school_roles").getAsJsonObject("103").remove("2")
        HomeRun.tapRow(list, "Hillside International School")
        assertEquals("You are not a member of this school.", ShadowToast.getTextOfLatestToast())
        assertNull(AppRun.nextStartedActivity())
        assertEquals("1", AppApi.prefs.schoolId)

        // A school where the user holds no role: the switch ends in a message, and Main stays.
        Backend.state.getAsJsonObject("school_roles").getAsJsonObject("103").add("2", JsonArray())
        // The earlier toast is cleared so that the wait below can only end on a toast from this
        // second tap; here only its presence is checked, not its text.
        ShadowToast.reset()
        HomeRun.tapRow(list, "Hillside International School")
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null })
        assertNull(AppRun.nextStartedActivity())
    }

    @Test
    fun theSubSchoolsScreenSwitchesToASchoolItIsHanded() {
        val main = HomeRun.launchAs("HNSteacher1")
        // The sub-schools screen gets its schools as a navigation argument, an array of School
        // under the key schools.
        main.findNavController(R.id.fragment_activity_main_navigation).navigate(R.id.subSchoolsFragment,
            bundleOf("schools" to arrayOf(School("2", "Hillside International School"))))
        // The fragment's view exists only after the navigation has run on the main looper, so the
        // tap waits for it.
        AppRun.idleUntil { (getCurrentFragment(main) as? SubSchoolsFragment)?.view != null }
        // The sub-schools screen uses the same recycler view id as the schools screen, and its
        // switch also stores school 2 in prefs.
        HomeRun.tapRow(getCurrentFragment(main)!!.requireView().findViewById(R.id.recycler_view_fragment_schools), "Hillside International School")
        assertEquals(Activities.Main.action, AppRun.awaitStartedActivity()!!.action)
        assertEquals("2", AppApi.prefs.schoolId)
    }

    /** Main as the data file's teacher1, and the schools of its actions menu. */
    private fun openSchools(): RecyclerView {
        val main = HomeRun.launchAs("HNSteacher1")
        val drawer = main.findViewById<NavigationView>(R.id.navigation_view_activity_main)
        // The header's toggle is clicked before the schools item is fired, and a second of
        // main-looper time lets whatever the click posts run first.
        drawer.getHeaderView(0).findViewById<View>(R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Flags of 0 trigger the item just as a tap would.
        drawer.menu.performIdentifierAction(R.id.item_menu_activity_main_navigation_view_schools, 0)
        AppRun.idleUntil { (getCurrentFragment(main) as? SchoolsFragment)?.view != null }
        HomeRun.settle()
        return getCurrentFragment(main)!!.requireView().findViewById(R.id.recycler_view_fragment_schools)
    }
}
