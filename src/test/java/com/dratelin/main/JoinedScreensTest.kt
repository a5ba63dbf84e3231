/*
 * Robolectric test that signs in as a teacher and navigates Main's outer NavController to each
 * listed destination. After each navigation it waits until the current fragment has the expected
 * class. It then pops back to the main destination and uses the bottom navigation host nested
 * inside MainFragment to open the partner library.
 */
package com.dratelin.main

import android.content.Intent
import androidx.navigation.findNavController
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.attachment.add.AddAttachmentFragment
import com.dratelin.attachment.add.AddAttachmentFragmentArgs
import com.dratelin.backend.Backend
import com.dratelin.chat.chatWebview.ChatWebViewFragment
import com.dratelin.core.Activities
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.offlinevideos.OfflineVideosFragment
import com.dratelin.partnerscontentlibrary.ContentLibraryFragment
import com.dratelin.payments.students.StudentsPaymentsFragment
import com.dratelin.profile.ProfileFragment
import androidx.navigation.fragment.NavHostFragment
import com.dratelin.main.fragment.MainFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The screens of the other areas open from Main at the destinations the app navigates to.
 */
@RunWith(RobolectricTestRunner::class)
class JoinedScreensTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun theAreasScreensOpenAtTheirDestinations() {
        // The user is signed in first and Main is launched directly with its action, without going
        // through the launch helpers of the home tests.
        AppRun.signIn("HNSteacher1")
        val main = AppRun.launch(MainActivity::class.java, Intent(Activities.Main.action))
        val navController = main.findNavController(R.id.fragment_activity_main_navigation)
        // Outer graph destination ids mapped to the fragment class each must show.
        val opened = mapOf(
            R.id.item_menu_activity_main_navigation_view_chat to ChatWebViewFragment::class.java,
            R.id.addAttachmentFragment to AddAttachmentFragment::class.java,
            R.id.offlineVideosFragment to OfflineVideosFragment::class.java,
            R.id.item_menu_activity_main_navigation_view_profile to ProfileFragment::class.java,
            R.id.item_menu_activity_main_navigation_view_non_active_student_payment to StudentsPaymentsFragment::class.java
        )
        for ((destination, screen) in opened) {
            // The attachment screen needs its arguments, so a bundle is built for it; the other
            // destinations take none.
            val args = if (destination == R.id.addAttachmentFragment) AddAttachmentFragmentArgs("Lesson", "VIDEO").toBundle() else null
            navController.navigate(destination, args)
            // The wait's result is not checked here; the assertion below reports the class if it
            // never appeared.
            AppRun.idleUntil { screen.isInstance(getCurrentFragment(main)) }
            assertTrue(screen.simpleName, screen.isInstance(getCurrentFragment(main)))
        }

        // Popping with inclusive = false stops at the main destination and keeps it on the stack.
        navController.popBackStack(R.id.item_menu_activity_main_navigation_view_main, false)
        AppRun.idleUntil { getCurrentFragment(main) is MainFragment }
        // MainFragment holds its own NavHostFragment for the bottom bar, so the partner library is
        // reached through that nested controller and not the outer one.
        val bottomHost = (getCurrentFragment(main) as MainFragment).childFragmentManager
            .findFragmentById(R.id.fragment_main_navigation) as NavHostFragment
        bottomHost.navController.navigate(R.id.item_menu_activity_main_bottom_navigation_view_partner_library)
        // Within the nested host, the shown destination is its primary navigation fragment.
        AppRun.idleUntil { bottomHost.childFragmentManager.primaryNavigationFragment is ContentLibraryFragment }
        assertTrue(bottomHost.childFragmentManager.primaryNavigationFragment is ContentLibraryFragment)
    }
}
