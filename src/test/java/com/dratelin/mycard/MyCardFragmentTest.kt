/*
 * Opens MyCardFragment for a signed-in user as the second destination of a two-screen graph hosted
 * in a plain FragmentActivity, then checks what it shows. One user gets a filled card; the other
 * gets an error sheet whose confirm button must pop back to the first screen, which is why the
 * card is navigated to instead of being the start destination. Backend is started before and reset
 * after each test.
 */
package com.dratelin.mycard

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import at.grabner.circleprogress.CircleProgressView
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyCardFragmentTest {

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    /** The card screen reached from a first screen, as a destination of the activity's graph. */
    private fun openCard(userName: String): NavHostFragment {
        AppRun.signIn(userName)
        // setup() takes the activity through create, start and resume so the host fragment can be
        // committed at once.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navHost = NavHostFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost).commitNow()
        // The graph can only be set after commitNow, since the host's navController needs the
        // fragment attached.
        navHost.navController.graph = navHost.navController.createGraph(startDestination = FIRST) {
            fragment<Fragment>(FIRST)
            fragment<MyCardFragment>(CARD)
        }
        navHost.navController.navigate(CARD)
        // Waits until the card fragment, now the primary navigation fragment, has a view to
        // search.
        AppRun.idleUntil { navHost.childFragmentManager.primaryNavigationFragment?.view != null }
        return navHost
    }

    @Test
    fun showsTheCardNumberTierAndQrCode() {
        val view = openCard("HNSstudent1").childFragmentManager.primaryNavigationFragment!!.requireView()
        val number = view.findViewById<TextView>(R.id.text_view_card_num_value)
        // The number is filled after the card data loads, so it is polled until non-empty.
        AppRun.idleUntil { number.text.isNotEmpty() }
        // The card number is shown in groups of four digits separated by three spaces.
        assertEquals("4521   8736   9012   5634", number.text.toString())
        assertEquals("Sara Ahmad", view.findViewById<TextView>(R.id.text_view_card_name).text.toString())
        assertEquals(70f, view.findViewById<CircleProgressView>(R.id.progress_bar_score).value)
        assertEquals(R.drawable.ic_yellow_card_background,
            shadowOf(view.findViewById<ImageView>(R.id.image_view_card_background).background).createdFromResId)
        assertTrue(view.findViewById<ImageView>(R.id.student_card_img).drawable is BitmapDrawable)
    }

    @Test
    fun closesTheScreenThroughTheMessageSheetOnError() {
        val navHost = openCard("HNSguardian1")
        val card = navHost.childFragmentManager.primaryNavigationFragment!!
        // Looked up afresh on each call because the sheet is only added after the card request
        // fails.
        val sheet = { card.childFragmentManager.fragments.filterIsInstance<MessageBottomSheetFragment>().firstOrNull()?.view }
        AppRun.idleUntil { sheet() != null }
        assertEquals("You have no card yet.", sheet()!!.findViewById<TextView>(R.id.fragment_message_message).text.toString())
        sheet()!!.findViewById<TextView>(R.id.fragment_message_bttn_confirm_right).performClick()
        // Confirming the sheet pops the card, leaving FIRST as the current destination.
        AppRun.idleUntil { navHost.navController.currentDestination?.id == FIRST }
        assertEquals(FIRST, navHost.navController.currentDestination?.id)
    }

    private companion object {
        /**
         * Destination ids of the two-screen graph; FIRST is the start, so the card has a screen to
         * return to.
         */
        const val FIRST = 1
        const val CARD = 2
    }
}
