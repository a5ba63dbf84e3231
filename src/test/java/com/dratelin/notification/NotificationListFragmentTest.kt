/*
 * Drives the notification list inside the main activity against the local Backend, checking
 * paging, retry after a failed load, pull-to-refresh while the list scrolls, and what a tap on a
 * row does. Each test starts the backend, signs in as a student and launches MainActivity in
 * start(), then reaches the list through openList(). openList() selects the bottom navigation item
 * and searches the nested fragment tree for the fragment. Assertions read both the screen and the
 * view model's count, and the backend side through Backend.requests and Backend.state, whose
 * notifications array add() grows before a list is opened. reset() clears the backend after every
 * test.
 */
package com.dratelin.notification

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest {

    /**
     * Set anew in start() before each test; openList(), bottom() and the navigation checks read
     * it.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        AppRun.startBackend()
        // The session is set before the activity launches; the retry test signs in again after
        // restarting the backend.
        AppRun.signIn("HNSstudent1")
        activity = AppRun.launch(MainActivity::class.java, Intent(Activities.Main.action))
    }

    @After
    fun reset() = Backend.reset()

    @Test
    fun theFirstPageListsTheUsersNotificationsAndScrollingLoadsTheNextOnce() {
        // Gives the user 55 notifications on top of the backend's three, 58 in all, so a 50-row
        // first page leaves 8 for the second; for it = 7 the seconds field reads "07", and all 55
        // fit within one minute.
        repeat(EXTRA) { add("old-$it", "Older notice $it", "2023-01-01T00:00:${"%02d".format(it)}+00:00") }
        val list = openList()
        // The first page alone must hold exactly PAGE rows before any scrolling.
        assertTrue(AppRun.idleUntil { list.viewModel.getNotificationCount() == PAGE })
        assertEquals("New homework in Mathematics", rowTitle(list, 0))
        assertEquals("Solve the exercises of chapter 3.", recycler(list).getChildAt(0)
            .findViewById<TextView>(R.id.text_view_row_notification_list_message).text)

        // Showing the last row of the first page is what asks for the next one; the count then
        // reaches 3 + EXTRA = 58.
        recycler(list).scrollToPosition(PAGE - 1)
        assertTrue(AppRun.idleUntil { list.viewModel.getNotificationCount() == 3 + EXTRA })
        // Pages are asked for as "0" and then "1".
        assertEquals(listOf("0", "1"), pagesAsked().take(2))
        // No page may be asked for twice.
        assertEquals(pagesAsked().distinct(), pagesAsked())
        // 58 distinct hashes over all 58 positions show the second page repeats no first-page row.
        assertEquals(3 + EXTRA, (0 until 3 + EXTRA).map { list.viewModel.getNotificationItem(it)?.hash }.toSet().size)
    }

    @Test
    fun retryAfterAnErrorAndSwipeRefreshLoadTheFirstPageAgain() {
        // With the backend stopped the first load fails, so the error view has to appear.
        Backend.stop()
        val list = openList()
        val error = list.requireView().findViewById<ErrorView>(R.id.error_view_fragment_notification_list)
        assertTrue(AppRun.idleUntil { error.visibility == View.VISIBLE })

        AppRun.startBackend()
        AppRun.signIn("HNSstudent1")
        (error.getChildAt(1) as Button).performClick()
        // Child 1 of the error view, clicked above as its retry button, must load the three
        // notifications again and lay out rows.
        assertTrue(AppRun.idleUntil { list.viewModel.getNotificationCount() == 3 && recycler(list).childCount > 0 })

        // A newer notification added while the list is shown only appears through the refresh, at
        // row 0, taking the count to 4.
        add("new-1", "Library closed today", "2024-03-06T08:00:00+00:00")
        val swipe = swipeRefresh(list)
        assertTrue(AppRun.idleUntil { list.viewModel.getNotificationCount() == 4 && rowTitle(list, 0) == "Library closed today" })
        // The indicator that swipeRefresh() switched on must be off again once the load is done.
        assertEquals(false, swipe.isRefreshing)
    }

    @Test
    fun manySwipeRefreshesInARowWhileTheListScrolls() {
        // 27 notifications on top of the backend's three give 30 rows.
        repeat(SCREENFULS) { add("old-$it", "Older notice $it", "2023-01-01T00:00:${"%02d".format(it)}+00:00") }
        val list = openList()
        assertTrue(AppRun.idleUntil { list.viewModel.getNotificationCount() == 3 + SCREENFULS && recycler(list).childCount > 0 })
        // Gson hands back the member array itself, so removing from it changes what the next
        // refresh returns.
        val notifications = Backend.state.getAsJsonArray("notifications")
        repeat(REFRESHES) { round ->
            // One notification fewer each time: scrolling to a row the list no longer holds
            // crashes it, unless the adapter has heard of the change.
            notifications.remove(notifications.last())
            val swipe = swipeRefresh(list)
            // The app runs step by step, and the user scrolls as soon as the list has changed.
            val deadline = System.currentTimeMillis() + 5_000
            // Runs main-thread tasks one at a time while the count still holds its old value, 30 -
            // round (30 in round 0, 21 in round 9), or until five seconds pass, so the scroll
            // below comes right after the count changes.
            while (list.viewModel.getNotificationCount() == 3 + SCREENFULS - round && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).runOneTask()
                Thread.sleep(5)
            }
            // Scrolling far past the end asks the list for rows at the bottom of the shortened
            // list.
            recycler(list).scrollBy(0, 100_000)
            assertTrue(AppRun.idleUntil { !swipe.isRefreshing })
            // Each round ends one row shorter: 29 after round 0, 20 after round 9.
            assertEquals(2 + SCREENFULS - round, list.viewModel.getNotificationCount())
            // Back at the top, so the next round scrolls down from row 0.
            recycler(list).scrollToPosition(0)
            AppRun.idleUntil { recycler(list).findViewHolderForAdapterPosition(0) != null }
        }
    }

    @Test
    fun aTapMarksTheNotificationSeenOpensItAndTheBadgeDropsByOne() {
        // The badge counts 2 before the list is opened.
        assertTrue(AppRun.idleUntil { badge() == 2 })
        val list = openList()
        assertTrue(AppRun.idleUntil { recycler(list).childCount == 3 })
        val row = recycler(list).getChildAt(1)
        assertEquals("Exam timetable published", rowTitle(list, 1))
        // Row 1 starts unseen, its marker visible.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.view_row_notification_list_unseen).visibility)

        row.performClick()
        // The tap starts another activity on the notification's link while navigation stays on the
        // list destination.
        assertEquals("https://school.example/news/timetable", AppRun.awaitStartedActivity()?.dataString)
        val nav = activity.findNavController(R.id.fragment_activity_main_navigation)
        assertEquals(R.id.item_menu_fragment_main_navigation_notification_list, nav.currentDestination?.id)
        // The backend records notification n-101-2 as seen and logs exactly one announcement open.
        assertTrue(AppRun.idleUntil { notification("n-101-2").get("seen").asBoolean })
        assertTrue(AppRun.idleUntil { Backend.state.getAsJsonArray("announcement_opens")?.size() == 1 })

        // After leaving the list the badge shows one fewer, 1.
        nav.popBackStack()
        assertTrue(AppRun.idleUntil { badge() == 1 })
    }

    /**
     * Waits for the bottom navigation, selects the list's item, then polls the whole fragment tree
     * for a NotificationListFragment.
     */
    private fun openList(): NotificationListFragment {
        AppRun.idleUntil { bottom() != null }
        bottom()!!.selectedItemId = R.id.item_menu_fragment_main_navigation_notification_list
        var list: NotificationListFragment? = null
        // also() keeps the match inside the condition, so the !! below holds only once a fragment
        // was found.
        AppRun.idleUntil { fragments(activity.supportFragmentManager).filterIsInstance<NotificationListFragment>().firstOrNull()?.also { list = it } != null }
        return list!!
    }

    /** Pulls the list down, as the user does to refresh it; gives the pulled layout. */
    private fun swipeRefresh(list: NotificationListFragment): SwipeRefreshLayout {
        val swipe = list.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_notification_list)
        // Setting isRefreshing only shows the spinner and does not call the listener, so the
        // fragment's listener is read from the private mListener field by reflection and called
        // directly.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return swipe
    }

    /**
     * Depth-first: each fragment comes before those of its child manager, so fragments hosted
     * inside other fragments are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Null until the current fragment's view holds the bottom navigation.
     */
    private fun bottom(): BottomNavigationView? =
        getCurrentFragment(activity)?.view?.findViewById(R.id.bottom_navigation_view_fragment_main)

    /**
     * Null while the list's menu item carries no badge.
     */
    private fun badge(): Int? = bottom()?.getBadge(R.id.item_menu_fragment_main_navigation_notification_list)?.number

    private fun recycler(list: NotificationListFragment): RecyclerView =
        list.requireView().findViewById(R.id.recycler_view_fragment_notification_list)

    /**
     * Null when the row at that position is not laid out.
     */
    private fun rowTitle(list: NotificationListFragment, position: Int): String? =
        recycler(list).findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById<TextView>(R.id.text_view_row_notification_list_title)?.text?.toString()

    /**
     * The page parameter of every list request, in the order sent.
     */
    private fun pagesAsked(): List<String?> =
        Backend.requests.filter { it.path == "NotificationServices/get_notification_list" }.map { it.param("page") }

    /**
     * Throws if no notification has that hash.
     */
    private fun notification(hash: String): JsonObject = Backend.state.getAsJsonArray("notifications")
        .map { it.asJsonObject }.first { it.get("hash").asString == hash }

    /**
     * Appends a notification for user 101 in the homework category to the backend's array; every
     * field is a string.
     */
    private fun add(hash: String, title: String, timestamp: String) =
        Backend.state.getAsJsonArray("notifications").add(JsonObject().apply {
            listOf("hash" to hash, "user_id" to "101", "category" to "homework", "title" to title, "timestamp" to timestamp)
                .forEach { (name, value) -> addProperty(name, value) }
        })

    /**
     * PAGE is the page size the list is expected to load; the others set how many notifications
     * and refresh rounds the tests create.
     */
    private companion object {
        private const val PAGE = 50
        private const val EXTRA = 55
        private const val SCREENFULS = 27
        private const val REFRESHES = 10
    }
}
