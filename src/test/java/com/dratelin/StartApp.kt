package com.dratelin

import android.app.Activity
import com.dratelin.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: the backend stand-in on this machine, then the launcher activity under Robolectric
 * through the real MyApplication and its Dagger graph, following each activity the app starts.
 * Run with the README's start command; prints where the app went and what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        AppRun.startBackend()
        var activity: Activity = AppRun.launch(SplashActivity::class.java)
        println("Started ${AppRun.describe(activity)}")
        while (true) {
            val intent = AppRun.awaitStartedActivity() ?: break
            val next = AppRun.activityFor(intent)
            println("Went to ${intent.action ?: intent.component} -> ${next?.simpleName ?: "no screen of the build answers it"}")
            if (next == null) break
            activity = AppRun.launch(next, intent)
        }
        println("Now: ${AppRun.describe(activity)}")
    }
}
