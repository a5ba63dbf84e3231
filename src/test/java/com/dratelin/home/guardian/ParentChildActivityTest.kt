/*
 * Robolectric test of the child list screen reached from Main's drawer. The intent the drawer item
 * starts is launched as its activity. A restricted child is refused with an alert, and an allowed
 * one restarts Main as a new task. That restart intent is then launched to check that Main opens
 * on the chosen child's home.
 */
package com.dratelin.home.guardian

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.home.HomeRun
import com.dratelin.home.R
import com.dratelin.main.MainActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParentChildActivityTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun theGuardianChoosesAChildInMyChildrenAndMainRestartsOnItsHome() {
        val main = HomeRun.launchAs("HNSguardian1")
        // performIdentifierAction runs the drawer item's action as a tap on it would.
        main.findViewById<NavigationView>(com.dratelin.R.id.navigation_view_activity_main).menu
            .performIdentifierAction(com.dratelin.R.id.item_menu_activity_main_navigation_view_child_list, 0)
        val opened = AppRun.awaitStartedActivity()!!
        // AppRun.activityFor finds the activity class for the started intent, and that activity is
        // launched with the same intent.
        val children = AppRun.launch(AppRun.activityFor(opened)!!, opened).findViewById<RecyclerView>(R.id.recycler_view_activity_parent_child)
        // The list loads asynchronously; the test waits until all three children are shown.
        AppRun.idleUntil { children.childCount == 3 }

        HomeRun.tapRow(children, "Ali Ahmad")
        // Here a restricted child is refused with an alert dialog, whereas the guardian home uses
        // a bottom sheet.
        assertTrue(HomeRun.alert("This account is suspended until the fees are paid.").isShowing)
        HomeRun.tapRow(children, "Sara Ahmad")
        val restart = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.Main.action, restart.action)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)

        // The restart intent is fed to a fresh MainActivity, and the settle lets the home load the
        // chosen child's data.
        val home = AppRun.launch(MainActivity::class.java, restart).also { HomeRun.settle() }
        assertTrue("Algebra revision" in HomeRun.texts(HomeRun.home<GuardianHomeFragment>(home).requireView()))
    }
}
