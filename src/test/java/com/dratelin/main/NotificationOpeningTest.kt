/*
 * Drives MainActivity the ways a notification can open it and checks where its navigation lands. A
 * pushed message goes through MyFirebaseMessagingService into the system tray, and the tray
 * entry's saved intent is replayed into SplashActivity, which starts the next activity; a tray
 * launch gives Splash the extras directly; the routing test hands Main its notification extras
 * itself. Each test signs in against a started Backend first and resets it afterwards, and seen
 * flags and announcement opens are read back from Backend.state.
 */
package com.dratelin.main

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.data.models.announcements.Announcement
import com.dratelin.data.models.announcements.AnnouncementWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.trip.Trip
import com.dratelin.fcm.MyFirebaseMessagingService
import com.dratelin.splash.SplashActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xms.f.messaging.RemoteMessage

@RunWith(RobolectricTestRunner::class)
class NotificationOpeningTest {

    @Before
    fun start() {
        AppRun.startBackend()
        AppRun.signIn("HNSstudent1")
    }

    @After
    fun reset() = Backend.reset()

    @Test
    fun aPushedNotificationOpensMainThroughSplashIsMarkedSeenAndRouted() {
        // The service is built and created before onMessageReceived so it runs with a context; the
        // data carries the event kind, the guid later looked up as the notification's hash, and
        // the assignmentId that must reappear in the routed arguments.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(mapOf("event" to "homework", "guid" to "n-101-1", "title" to "New homework", "assignmentId" to "7"))
        )
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tray must hold exactly one notification or single() throws; its content intent's
        // saved Intent is what Splash receives when the entry is tapped.
        AppRun.launch(SplashActivity::class.java, shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent)
        // awaitStartedActivity returns the intent Splash started next, which open then launches as
        // MainActivity to get its nav controller.
        val nav = open(AppRun.awaitStartedActivity()!!)

        // Polled because Main's routing settles asynchronously; a homework event must land on the
        // assignments destination with the "Homework" filter preselected.
        assertTrue(AppRun.idleUntil { nav.currentDestination?.id == R.id.item_menu_activity_main_navigation_view_assignments })
        assertEquals("Homework", args(nav).getString("selectedFilter"))
        // The body is passed on as a JSON string, so the assignmentId is checked as a substring
        // rather than as a parsed field.
        assertTrue(args(nav).getString("notification_body")!!.contains("\"assignmentId\":\"7\""))
        // Marking seen goes through a backend request after routing, so it is polled instead of
        // asserted at once.
        assertTrue(AppRun.idleUntil { notification("n-101-1").get("seen").asBoolean })
    }

    @Test
    fun aTrayLaunchedAnnouncementWithALinkIsRecordedAndOpened() {
        // The url and target_app extras make this an announcement that carries a link to open.
        val tray = Intent().putExtra("event", "announcement").putExtra("guid", "n-101-2")
            .putExtra("url", "https://school.example/news/timetable").putExtra("target_app", "dratelin")
        AppRun.launch(SplashActivity::class.java, tray)
        open(AppRun.awaitStartedActivity()!!)

        // This second awaitStartedActivity picks up the activity Main started, whose data must be
        // the announcement's url.
        assertEquals("https://school.example/news/timetable", AppRun.awaitStartedActivity()?.dataString)
        // Polled because the announcement_opens array only exists once the first open has been
        // recorded.
        assertTrue(AppRun.idleUntil { Backend.state.getAsJsonArray("announcement_opens") != null })
        val opened = Backend.state.getAsJsonArray("announcement_opens").single().asJsonObject
        // Exactly one open is expected, since single() fails on none or duplicates; it holds the
        // guid as uuid, the target app, and "0" under OS.
        assertEquals(listOf("n-101-2", "dratelin", "0"), listOf("uuid", "target_app", "OS").map { opened.get(it).asString })
        assertTrue(AppRun.idleUntil { notification("n-101-2").get("seen").asBoolean })
    }

    @Test
    fun eachEventKindOpensItsDestinationWithItsArguments() {
        // Launches Main with the three extras it reads for routing and waits until it leaves the
        // main destination; an event that stays on main pays the full wait, which is why the plain
        // cases pass 500 ms.
        fun route(event: String, body: String = "{}", wait: Long = 10_000): NavController {
            val nav = open(Intent(Activities.Main.action).putExtra("notificationDataEventExtra", event)
                .putExtra("notificationDataBodyExtra", body).putExtra("notificationDataUUIDExtra", "n-0"))
            AppRun.idleUntil(wait) { nav.currentDestination?.id != R.id.item_menu_activity_main_navigation_view_main }
            return nav
        }
        // Events routed without reading the body; with an empty body both trip events stay on
        // Main, while Guardian_trip with a TripStudents body reaches live tracking further down.
        val plain = mapOf(
            "vcr" to R.id.item_menu_activity_main_navigation_view_virtual_class_room,
            "Smart Classroom Comment" to R.id.item_menu_activity_main_navigation_view_virtual_class_room,
            "ChatMessage" to R.id.item_menu_activity_main_navigation_view_chat,
            "ticket" to R.id.item_menu_activity_main_navigation_view_support,
            "internal ticket" to R.id.item_menu_activity_main_navigation_view_support,
            "Behavior added" to R.id.item_menu_activity_main_navigation_view_discipline_and_behavior,
            "Student_trip" to R.id.item_menu_activity_main_navigation_view_main,
            "Guardian_trip" to R.id.item_menu_activity_main_navigation_view_main
        )
        // The event string is the assertion message, so a failure names the event that routed
        // wrong.
        plain.forEach { (event, destination) -> assertEquals(event, destination, route(event, wait = 500).currentDestination?.id) }
        // A notification that carries no body still opens Main and its destination.
        val bodiless = open(Intent(Activities.Main.action).putExtra("notificationDataEventExtra", "ticket"))
        assertTrue(AppRun.idleUntil { bodiless.currentDestination?.id == R.id.item_menu_activity_main_navigation_view_support })

        // Mail opens its details screen above the mailbox list, so back returns to the mailbox,
        // and its type argument is INBOX though the body names none.
        var nav = route("mail", """{"messageId":"5","notification_title":"Your project"}""")
        assertEquals(R.id.item_menu_activity_main_navigation_view_mailbox_details, nav.currentDestination?.id)
        assertEquals(R.id.item_menu_activity_main_navigation_view_mailbox, nav.previousBackStackEntry?.destination?.id)
        assertEquals(listOf("5", "Your project", "INBOX"), listOf("msgId", "title", "type").map { args(nav).getString(it) })

        assertEquals("Exam", args(route("exam")).getString("selectedFilter"))

        // The attachment destination gets plain id and title strings and also an Attachment
        // parcelable built from the same id.
        nav = route("attachment", """{"attachment_id":"9","title":"Worksheet"}""")
        assertEquals(R.id.activity_navigation_fragment_main_attachment_details, nav.currentDestination?.id)
        assertEquals(listOf("9", "Worksheet"), listOf("id", "title").map { args(nav).getString(it) })
        assertEquals("9", args(nav).getParcelable<Attachment>("attachment")?.id)

        // room_id and room_title arrive renamed as roomId and title.
        nav = route("Discussion Room Post", """{"room_id":"4","room_title":"Science club"}""")
        assertEquals(R.id.item_menu_activity_main_navigation_view_discussion_room_details, nav.currentDestination?.id)
        assertEquals(listOf("Science club", "4"), listOf("title", "roomId").map { args(nav).getString(it) })

        for (event in listOf("announcement", "encouraging_announcement")) {
            // Both announcement kinds open details above the announcements list, labelled from
            // notification_title and with an announcement built from announcementId alone.
            nav = route(event, """{"announcementId":"31","notification_title":"Welcome back"}""")
            assertEquals(R.id.announcement_details, nav.currentDestination?.id)
            assertEquals(R.id.item_menu_activity_main_navigation_view_announcements, nav.previousBackStackEntry?.destination?.id)
            assertEquals("Welcome back", args(nav).getString("announcementFragmentLabel"))
            assertEquals(AnnouncementWrapper(Announcement("31")), args(nav).getParcelable<AnnouncementWrapper>("announcement"))
        }

        for (event in listOf("Guardian_trip", "arrived_school", "arrived_home")) {
            // TripStudents holds a JSON object encoded as a string inside the body, so it is
            // decoded twice; its trip_id fills both the trip and its student, and type 1 arrives
            // as true.
            nav = route(event, """{"TripStudents":"{\"trip_id\":\"8\",\"Student_full_name\":\"Sara Ahmad\",\"type\":1}"}""")
            assertEquals(R.id.item_menu_activity_main_navigation_view_live_tracking, nav.currentDestination?.id)
            val trip = args(nav).getParcelable<Trip>("trip")!!
            assertEquals(listOf("8", "8", "Sara Ahmad"), listOf(trip.trip_id, trip.student?.tripId, trip.student?.studentFullName))
            assertEquals(true, trip.student?.type)
        }
    }

    private fun open(intent: Intent): NavController =
        AppRun.launch(MainActivity::class.java, intent).findNavController(R.id.fragment_activity_main_navigation)

    /**
     * An empty Bundle stands in when the entry has no arguments, so lookups return null rather
     * than failing on the chain.
     */
    private fun args(nav: NavController): Bundle = nav.currentBackStackEntry?.arguments ?: Bundle()

    /**
     * Finds the backend notification record whose hash equals the guid; first throws
     * NoSuchElementException when no record has that hash.
     */
    private fun notification(hash: String): JsonObject = Backend.state.getAsJsonArray("notifications")
        .map { it.asJsonObject }.first { it.get("hash").asString == hash }
}
