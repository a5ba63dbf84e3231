/*
 * Robolectric tests that drive each role's home screen against the in-process backend, which
 * start() starts and reset() resets around every test. Each test opens Main through
 * HomeRun.launchAs, finds the home fragment or its dialogs, and then checks visible texts, started
 * intents or records in Backend.state. Several tests change Backend.state before launching, so the
 * home reads the changed data on its first load. The drawer test steps the main looper frame by
 * frame because the drawer only slides while computeScroll is driven.
 */
package com.dratelin.home

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.AppRun
import com.dratelin.AppRun.choose
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.home.admin.AdminHomeFragment
import com.dratelin.home.bussuper.BusSuperRolesHomeFragment
import com.dratelin.home.guardian.GuardianHomeFragment
import com.dratelin.home.schoolmanager.SchoolManagerHomeFragment
import com.dratelin.home.schoolowner.SchoolOwnerHomeFragment
import com.dratelin.home.student.StudentHomeFragment
import com.google.android.material.appbar.AppBarLayout
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun eachRoleLandsOnItsHomeWithItsData() {
        // Each user name maps to the home fragment class it must land on and to texts that must
        // appear somewhere in that home. The check is containsAll, so a home may show more than
        // these texts without failing.
        val homes = mapOf(
            "HNSguardian1" to Pair(GuardianHomeFragment::class.java, listOf("Omar Ahmad", "Sara Ahmad", "Yara Ahmad")),
            "HNSstudent1" to Pair(StudentHomeFragment::class.java, listOf("Sara Ahmad", "Assignments", "Algebra revision")),
            "HNSadmin1" to Pair(AdminHomeFragment::class.java, listOf("Khaled Nasser")),
            "HNSmanager1" to Pair(SchoolManagerHomeFragment::class.java, listOf("Rana Saleh")),
            "HNSowner1" to Pair(SchoolOwnerHomeFragment::class.java, listOf("Hadi Karim")),
            "HNSbus1" to Pair(BusSuperRolesHomeFragment::class.java, listOf("Yousef Ali", "Trips", "Morning route"))
        )
        for ((userName, expected) in homes) {
            val home = HomeRun.home<Fragment>(HomeRun.launchAs(userName))
            // The user name is the assertion message, so a failure names the role whose home was
            // wrong.
            assertEquals(userName, expected.first, home.javaClass)
            val shown = HomeRun.texts(home.requireView())
            assertTrue("$userName shows $shown", shown.containsAll(expected.second))
        }
    }

    @Test
    fun everyHomeAsksForTheSurveyAndTakesTheAnswer() {
        // The values are the user ids the survey is offered to, added as strings because
        // offered_to is read as a list of string ids.
        val users = mapOf("HNSguardian1" to "102", "HNSstudent1" to "101", "HNSadmin1" to "104",
            "HNSmanager1" to "105", "HNSowner1" to "106", "HNSbus1" to "107")
        // The survey offer is written into backend state before any launch, so every home finds it
        // when it loads.
        val offered = Backend.state.getAsJsonObject("survey").getAsJsonArray("offered_to")
        users.values.forEach { offered.add(it) }
        for (userName in users.keys) {
            HomeRun.launchAs(userName)
            // The positive button answers the survey in place. The test then expects survey_status
            // "2" on that user's backend record.
            HomeRun.alert("How do you find the app?").getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            HomeRun.settle()
            assertEquals(userName, "2", Backend.userNamed(userName)!!.get("survey_status").asString)
        }
        // Taking the survey opens its page in the web view, for this user and language.
        Backend.userNamed("HNSowner1")!!.remove("survey_status")
        // Choosing entry 1 of the login language list restarts the app at Splash. The survey page
        // later carries lang=ara, so that entry is the Arabic one.
        AppRun.openLogin().findViewById<AutoCompleteTextView>(com.dratelin.authentication.R.id.auto_complete_text_view_activity_login_lang).choose(1)
        assertEquals(Activities.Splash.action, AppRun.awaitStartedActivity()!!.action) // in Arabic from now on
        HomeRun.launchAs("HNSowner1")
        // The negative button does not record an answer. It starts the survey page with a url
        // extra and the isFromSurvey flag, both checked below.
        HomeRun.alert("How do you find the app?").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val page = AppRun.awaitStartedActivity()!!
        assertEquals("https://survey.example/app?lang=ara&authtoken=${HomeRun.prefs.authenticationToken}&platform=1",
            page.getStringExtra("url"))
        assertTrue(page.getBooleanExtra("isFromSurvey", false))
    }

    @Test
    fun aForcedUpdateSendsToTheStore() {
        // Marking the version entry keyed "7.0.49" as forced makes the home show the update dialog
        // on launch.
        Backend.state.getAsJsonObject("app").getAsJsonObject("versions").getAsJsonObject("7.0.49").addProperty("force", true)
        val activity = HomeRun.launchAs("HNSstudent1")
        val dialog = HomeRun.alert("Update available")
        // Earlier activity starts are drained first, so the await below can only return the intent
        // started by the update button.
        while (AppRun.nextStartedActivity() != null) continue
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", AppRun.awaitStartedActivity()!!.dataString)
    }

    @Test
    fun theToolbarOpensTheDrawerAndShowsItsTitleOnlyCollapsed() {
        val activity = HomeRun.launchAs("HNSstudent1")
        val view = HomeRun.home<Fragment>(activity).requireView()
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // While the app bar is expanded, the toolbar title is a single space. Collapsing it
        // without animation (the two false arguments) and settling swaps in "Home".
        assertEquals(" ", toolbar.title)
        view.findViewById<AppBarLayout>(R.id.app_bar_layout_fragment_home).setExpanded(false, false)
        HomeRun.settle()
        assertEquals("Home", toolbar.title)

        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        val drawer = activity.findViewById<DrawerLayout>(com.dratelin.R.id.drawer_layout_activity_main_root)
        // The drawer's scroller only moves when computeScroll runs. Idling 20 ms and then calling
        // computeScroll, 30 times over, covers 600 ms of slide.
        repeat(SLIDE_FRAMES) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS))
            drawer.computeScroll()
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun pullingToRefreshReadsTheHomeAgain() {
        val view = HomeRun.home<Fragment>(HomeRun.launchAs("HNSstudent1")).requireView()
        // Home reads made before the refresh are counted first, so the assertion below expects
        // exactly one more.
        val reads = Backend.requests.count { it.path == "users/student_home" }
        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_dashboard)
        // isRefreshing is set so the test can see the fragment clear it after reloading. The
        // private mListener field is read by reflection and its onRefresh is called, which stands
        // in for the pull gesture.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        HomeRun.settle()
        assertEquals(reads + 1, Backend.requests.count { it.path == "users/student_home" })
        assertEquals(false, swipe.isRefreshing)
    }

    @Test
    fun aNewProfilePictureShowsAtOnce() {
        val app = RuntimeEnvironment.getApplication()
        val icon = HomeRun.home<Fragment>(HomeRun.launchAs("HNSstudent1")).requireView()
            .findViewById<ImageView>(R.id.image_view_fragment_home_user_icon)
        val picture = File(app.cacheDir, "me.png")
        // An 8×8 PNG is written to the cache directory. Its path travels in the broadcast, and the
        // fragment must decode it into a BitmapDrawable.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        LocalBroadcastManager.getInstance(app)
            .sendBroadcast(Intent("USER_IMAGE_CHANGED").putExtra("newUserProfileImage", picture.path))
        // idleUntil returns whether its condition became true, so the assertion fails if the
        // drawable never arrives.
        assertTrue(AppRun.idleUntil { icon.drawable is BitmapDrawable })
        assertEquals(View.VISIBLE, icon.visibility)
    }

    private companion object {
        /**
         * 30 frames of 20 ms each give the drawer 600 ms to finish sliding.
         */
        private const val SLIDE_FRAMES = 30
        private const val FRAME_MILLIS = 20L
    }
}
