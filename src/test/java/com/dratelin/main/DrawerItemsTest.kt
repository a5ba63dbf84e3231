package com.dratelin.main

import android.content.Intent
import android.os.Looper
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.backend.users
import com.dratelin.chat.blockusers.ChatBlockedUsersFragment
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.home.HomeRun
import com.dratelin.mycard.MyCardFragment
import com.dratelin.payments.school_selection.PaymentSchoolSelectionFragment
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawerItemsTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    private fun drawer(main: MainActivity): NavigationView = main.findViewById(R.id.navigation_view_activity_main)

    @Test
    fun theCardPaymentsBySchoolAndBlockedUsersOpenFromTheirDrawerItems() {
        val opened = listOf(
            Triple("HNSstudent1", R.id.item_menu_activity_main_navigation_view_my_card, MyCardFragment::class.java) to "4521   8736   9012   5634",
            Triple("HNSguardian1", R.id.item_menu_activity_main_navigation_view_payments_by_school, PaymentSchoolSelectionFragment::class.java) to "Hillside International School",
            Triple("HNSstudent1", R.id.item_menu_activity_main_navigation_view_chat_blocked_users, ChatBlockedUsersFragment::class.java) to "Rana Saleh"
        )
        for ((item, shown) in opened) {
            val (userName, itemId, screen) = item
            val main = HomeRun.launchAs(userName)
            drawer(main).menu.performIdentifierAction(itemId, 0)
            val texts = { getCurrentFragment(main)?.view?.let(AppRun::visibleTexts).orEmpty() }
            AppRun.idleUntil { shown in texts() }
            assertTrue(screen.simpleName, screen.isInstance(getCurrentFragment(main)))
            assertTrue(screen.simpleName, shown in texts())
        }
    }

    @Test
    fun noDrawerItemStartsAnActionThatNothingAnswers() {
        val roles = users().filter { it.get("status") == null }.distinctBy { it.get("role_id").asString }
        for (user in roles) {
            val main = HomeRun.launchAs(user.get("username").asString)
            val menu = drawer(main).menu
            val visible = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }
            visible.forEach {
                drawer(main).menu.performIdentifierAction(it, 0)
                shadowOf(Looper.getMainLooper()).idle()
            }
            HomeRun.settle()
            generateSequence { AppRun.nextStartedActivity() }.filter { it.action != Intent.ACTION_VIEW }.forEach {
                assertNotNull("${user.get("username")}: $it", AppRun.activityFor(it))
            }
        }
    }
}
