/*
 * Robolectric tests of the guardian home: choosing a child, and the screens a chosen child's home
 * opens. A restricted child gets a sheet and is not stored. Choosing an allowed child writes its
 * ids to prefs and restarts Main. The second test launches with a child already chosen and follows
 * the shortcuts to web pages, the trips list and live tracking. It then changes backend state and
 * launches again, so the home reads the started trip.
 */
package com.dratelin.home.guardian

import android.content.Intent
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.home.HomeRun
import com.dratelin.home.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GuardianHomeFragmentTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun aChildIsChosenUnlessRestricted() {
        val activity = HomeRun.launchAs("HNSguardian1")
        val children = HomeRun.home<GuardianHomeFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_student_lists)
        // Ali Ahmad is restricted. Tapping him shows the suspension sheet, and prefs.childId stays
        // null.
        HomeRun.tapRow(children, "Ali Ahmad")
        assertEquals("This account is suspended until the fees are paid.", HomeRun.sheet(activity, "Close")[1])
        assertEquals(null, HomeRun.prefs.childId)

        HomeRun.tapRow(children, "Sara Ahmad")
        // Choosing Sara stores child id "101" and school id "1" in prefs, then restarts Main as a
        // new task that clears the old one.
        assertEquals(listOf("101", "1"), listOf(HomeRun.prefs.childId, HomeRun.prefs.childSchoolId))
        val main = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.Main.action, main.action)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, main.flags)
    }

    @Test
    fun theChildsHomeOpensItsScreensTripsAndInvoices() {
        // The second argument to launchAs names the child whose home is opened.
        var activity = HomeRun.launchAs("HNSguardian1", "Sara Ahmad")
        // A local function rather than a value, because activity is reassigned later and the
        // shortcuts must come from the current launch.
        fun shortcuts() = HomeRun.home<GuardianHomeFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_shortcuts)
        assertTrue("Algebra revision" in HomeRun.texts(HomeRun.home<GuardianHomeFragment>(activity).requireView()))

        HomeRun.tapRow(shortcuts(), "Online invoices")
        // The invoices page is built from the child's id and the session's authentication token.
        assertEquals("https://pay.example/invoices/101?authtoken=${HomeRun.prefs.authenticationToken}", AppRun.awaitStartedActivity()!!.getStringExtra("url"))

        // No live trip: a toast instead of the live tracking.
        HomeRun.tapRow(shortcuts(), "Live tracking")
        assertEquals("There are no live trips now.", ShadowToast.getTextOfLatestToast())

        HomeRun.tapRow(shortcuts(), "Trips")
        val controller = activity.findNavController(com.dratelin.R.id.fragment_activity_main_navigation)
        assertEquals(com.dratelin.R.id.item_menu_activity_main_navigation_view_trips_stds, controller.currentDestination?.id)
        // The trips destination receives isForAllChilds = 0. The default of -1 makes a missing
        // argument fail the check.
        assertEquals(0, controller.currentBackStackEntry?.arguments?.getInt("isForAllChilds", -1))

        // Starting the first trip in backend state and relaunching makes live tracking navigate
        // instead of showing a toast.
        Backend.state.getAsJsonArray("trips")[0].asJsonObject.addProperty("state", "started")
        activity = HomeRun.launchAs("HNSguardian1", "Sara Ahmad")
        HomeRun.tapRow(shortcuts(), "Live tracking")
        assertEquals(com.dratelin.R.id.item_menu_activity_main_navigation_view_live_trips, HomeRun.outerDestination(activity))
    }
}
