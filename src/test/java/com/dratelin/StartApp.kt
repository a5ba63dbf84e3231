package com.dratelin

import android.app.Activity
import android.view.Menu
import com.dratelin.core.Activities
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.main.MainActivity
import com.dratelin.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: the backend stand-in on this machine, then the launcher activity under Robolectric
 * through the real MyApplication and its Dagger graph, following each activity the app starts.
 * Run with the README's start command; prints where the app went and what each screen shows.
 * With -DstartUser=<a user name of the stand-in's data> that user signs in on the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        AppRun.startBackend()
        var user = System.getProperty("startUser")
        var activity: Activity = AppRun.launch(SplashActivity::class.java)
        println("Started ${AppRun.describe(activity)}")
        while (true) {
            val intent = AppRun.awaitStartedActivity() ?: break
            val next = AppRun.activityFor(intent)
            println("Went to ${intent.action ?: intent.component} -> ${next?.simpleName ?: "no screen of the build answers it"}")
            if (next == null) break
            activity = AppRun.launch(next, intent)
            if (user != null && intent.action == Activities.Login.action) {
                println("Signing in as $user on ${AppRun.describe(activity)}")
                AppRun.typeSignIn(activity, user)
                user = null
            }
        }
        println("Now: ${AppRun.describe(activity)}")
        if (activity is MainActivity) {
            val drawer = activity.findViewById<NavigationView>(com.dratelin.main.R.id.navigation_view_activity_main)
            val bottom = getCurrentFragment(activity)?.view
                ?.findViewById<BottomNavigationView>(com.dratelin.main.R.id.bottom_navigation_view_fragment_main)
            println("Drawer: ${titles(drawer.menu)}")
            println("Bottom bar: ${bottom?.takeIf { it.isShown }?.menu?.let(::titles) ?: "none"}")
        }
    }

    private fun titles(menu: Menu): List<String> =
        (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
}
