package com.dratelin.main

import android.content.Intent
import android.widget.TextView
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.backend.chatUserOf
import com.dratelin.core.Activities
import com.dratelin.data.prefs.PrefsImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The main screen's sessions with the servers: the user's token, refreshed when it expires, and
 * the chat's live connection.
 */
@RunWith(RobolectricTestRunner::class)
class MainSessionTest {

    private val prefs = PrefsImpl(RuntimeEnvironment.getApplication())

    @Before
    fun start() {
        AppRun.startBackend()
        AppRun.signIn("HNSstudent1")
    }

    @After
    fun reset() = Backend.reset()

    @Test
    fun anExpiredTokenIsRefreshedOnceAndTheRefusedRequestsGoThrough() {
        val expired = prefs.authenticationToken
        Backend.expireToken(expired)
        val main = AppRun.launch(MainActivity::class.java, Intent(Activities.Main.action))
        val name = main.findViewById<TextView>(R.id.text_view_header_activity_main_navigation_view_name)
        assertTrue(AppRun.idleUntil { name.text.toString() == "Sara Ahmad" })
        assertEquals("101", Backend.userOf(prefs.authenticationToken)?.get("id")?.asString)
        assertEquals(1, Backend.requests.count { it.path == "users/refresh_token" })
    }

    @Test
    fun aRefusedRefreshEndsInTheRefusalWithoutAHang() {
        // Ended, as a logout elsewhere ends it: the stand-in refuses to refresh it.
        Backend.revokeToken(prefs.authenticationToken)
        AppRun.launch(MainActivity::class.java, Intent(Activities.Main.action))
        assertTrue(AppRun.idleUntil { ShadowToast.showedToast("Unauthorized") })
        assertTrue(Backend.requests.any { it.path == "users/refresh_token" })
    }

    @Test
    fun theChatSocketConnectsWithTheChatTokenOnceItIsStored() {
        AppRun.launch(MainActivity::class.java, Intent(Activities.Main.action))
        val sockets = { synchronized(Backend) { Backend.requests.filter { it.chat && it.path == "websocket" }.map { it.headers["authorization"] } } }
        // The school settings are read twice as Main starts, so two chat tokens may be fetched: the
        // socket carries one of them, stored by then.
        assertTrue(AppRun.idleUntil { sockets().any { chatUserOf(it?.removePrefix("Bearer "))?.get("id")?.asString == "101" } })
        assertFalse("Bearer null" in sockets())
    }
}
