package com.dratelin.main

import android.content.Intent
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun probe() {
        AppRun.signIn("HNSstudent1")
        val activity = AppRun.launch(MainActivity::class.java, Intent(Activities.Main.action))
        AppRun.idleUntil(3000) { false }
        println("SCREEN: " + AppRun.describe(activity))
        println("REQUESTS: " + Backend.requests.map { (if (it.chat) "chat:" else "") + it.method + " " + it.path })
        val menu = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigation_view_activity_main).menu
        println("MENU: " + (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title })
    }
}
