/*
 * Robolectric tests of MainActivity's shell: the drawer and bottom menus per role, the header,
 * drawer search, web drawer items, the prompts shown at launch, logout and the badges. The private
 * launchAs wraps HomeRun.launchAs and waits until the header shows a name, so the menus and header
 * are built before any check. tap fires a drawer item and idles. dialog waits for a resumed dialog
 * of a type in any nested fragment manager. openedPage launches the web view the app started and
 * reports its URL after checking which JavaScript handler it registered. reset also clears the
 * fake push tokens, since they are static and would carry into the next test.
 */
package com.dratelin.main

import android.content.Intent
import android.os.Looper
import android.view.Menu
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.backend.chatDevices
import com.dratelin.backend.chatUserOf
import com.dratelin.backend.schoolOf
import com.dratelin.core.Activities
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.utils.android.SimpleWebViewHandler
import com.dratelin.core.utils.android.WebViewHandlerInterface
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.home.dialog.DialogJoinDiscussionSuccessFragment
import com.dratelin.home.HomeRun
import com.dratelin.home.dialog.JoinDiscussionDialog
import com.dratelin.main.fragment.MainFragment
import com.dratelin.main.logout.ConfirmLogoutBottomSheet
import com.dratelin.utils.views.dialogs.listbottomdialog.ListBottomSheetFragment
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xms.f.iid.XmsadapterExtensionUtils
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * These prefs are built on the same application as the app, so they read what the app stores.
     */
    private val prefs = PrefsImpl(app)

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() {
        Backend.reset()
        // The messaging tokens set by some tests are cleared, so other tests start with none.
        FirebaseMessaging.setToken(null)
        XmsadapterExtensionUtils.setToken(null)
    }

    @Test
    fun eachRoleGetsItsDrawerItsBottomMenuAndItsHome() {
        // Expected drawer and bottom menu resources per role. Both sides are compared as lists of
        // item ids inflated from the resources, so order matters.
        val shells = mapOf(
            "HNSguardian1" to Pair(R.menu.menu_activity_main_guardian_navigation_view, R.menu.menu_activity_main_bottom_navigation_view),
            "HNSstudent1" to Pair(R.menu.menu_activity_main_student_navigation_view, R.menu.menu_activity_main_bottom_navigation_view),
            "HNSteacher1" to Pair(R.menu.menu_activity_main_teacher_navigation_view, R.menu.menu_activity_main_bottom_navigation_view),
            "HNSadmin1" to Pair(R.menu.menu_activity_main_admin_navigation_view, R.menu.menu_activity_main_bottom_navigation_view_admin),
            "HNSbus1" to Pair(R.menu.menu_activity_main_general_navigation_view, R.menu.menu_activity_main_bottom_navigation_view_general)
        )
        for ((userName, menus) in shells) {
            // The guardian is launched with a child, because a guardian without one has no bottom
            // bar, as the next test shows.
            val activity = launchAs(userName, "Sara Ahmad".takeIf { userName == "HNSguardian1" })
            assertEquals(userName, itemIds(menus.first), itemIds(drawer(activity).menu))
            assertEquals(userName, itemIds(menus.second), itemIds(bottom(activity).menu))
            assertEquals(View.VISIBLE, bottom(activity).visibility)
            // After launch, the outer graph rests on the main destination and MainFragment's inner
            // graph on home.
            assertEquals(R.id.item_menu_activity_main_navigation_view_main, outerDestination(activity))
            assertEquals(R.id.item_menu_activity_main_bottom_navigation_view_home,
                mainFragment(activity).navController?.currentDestination?.id)
        }
    }

    @Test
    fun theShellFollowsTheRolesAndModesFilters() {
        // A guardian whose account is not active keeps only the whitelisted items of its own menu.
        val inactive = launchAs("HNSguardian2")
        assertEquals(itemIds(R.menu.menu_activity_main_guardian_no_active_guardian_navigation_view), itemIds(drawer(inactive).menu))
        // Only these three bottom items stay visible for the inactive guardian; visibleIds ignores
        // hidden items, in menu order.
        assertEquals(listOf(R.id.item_menu_activity_main_bottom_navigation_view_home,
            R.id.item_menu_activity_main_bottom_navigation_view_mail, R.id.item_menu_fragment_main_navigation_notification_list),
            visibleIds(bottom(inactive).menu))
        // Without a child the guardian gets no bottom bar; nor does a driver at home.
        assertEquals(View.GONE, bottom(launchAs("HNSguardian1")).visibility)
        assertEquals(View.GONE, bottom(launchAs("HNSdriver1")).visibility)
        // An accountant (role "7") has no calendar.
        assertFalse(drawer(launchAs("HNSaccountant1")).menu.findItem(R.id.item_menu_activity_main_navigation_view_calendar).isVisible)
        // The bus supervisor is the contrast: the same calendar item is visible.
        assertTrue(drawer(launchAs("HNSbus1")).menu.findItem(R.id.item_menu_activity_main_navigation_view_calendar).isVisible)

        // The admin's virtual classrooms show only in a school that lets admins add them.
        val vcrAdmin = R.id.item_menu_activity_main_navigation_view_virtual_class_room_admin
        assertFalse(drawer(launchAs("HNSadmin1")).menu.findItem(vcrAdmin).isVisible)
        // Both school settings are turned on in backend state, and the admin is launched again so
        // the new settings are read.
        schoolOf(Backend.userNamed("HNSadmin1")!!).getAsJsonObject("settings").apply {
            addProperty("is_kherkom", true)
            addProperty("allow_admin_to_add_vcr", true)
        }
        assertTrue(drawer(launchAs("HNSadmin1")).menu.findItem(vcrAdmin).isVisible)

        // The header's toggle swaps in the actions menu of a role that has one, and back.
        assertEquals(View.GONE, toggle(launchAs("HNSstudent1")).visibility)
        // The admin has an actions menu, so its toggle works. The student's toggle is gone.
        val admin = launchAs("HNSadmin1")
        toggle(admin).performClick()
        // The main looper is idled for a second, so any delayed part of the menu swap has run
        // before the menu is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(itemIds(R.menu.menu_activity_main_actions_admin), itemIds(drawer(admin).menu))
        toggle(admin).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A second click restores the admin's own navigation menu.
        assertEquals(itemIds(R.menu.menu_activity_main_admin_navigation_view), itemIds(drawer(admin).menu))
    }

    @Test
    fun theHeaderShowsTheUserAndReloadsTheAvatarOnTheBroadcast() {
        val activity = launchAs("HNSstudent1")
        val header = drawer(activity).getHeaderView(0)
        // The rating arrives asynchronously, so the test waits until the header shows "70".
        assertTrue(AppRun.idleUntil { header.text(R.id.text_view_header_activity_main_navigation_view_rating) == "70" })
        assertEquals("Sara Ahmad", header.text(R.id.text_view_header_activity_main_navigation_view_name))

        val picture = "http://localhost:18080/files/avatar-101.png"
        // sendBroadcastSync delivers on this thread, so the header has handled it before the tag
        // is read.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app)
            .sendBroadcastSync(Intent("USER_IMAGE_CHANGED").putExtra("newUserProfileImage", picture))
        val avatar = header.findViewById<View>(R.id.image_view_header_activity_main_navigation_view_avatar)
        // Glide keeps its request in the view's custom target tag, so the tag's text containing
        // the picture URL shows a load of that picture was requested.
        assertTrue(avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString().contains(picture))
    }

    @Test
    fun theDrawerSearchKeepsTheItemsWhoseTitleHasTheText() {
        val activity = launchAs("HNSstudent1")
        val search = drawer(activity).getHeaderView(0).findViewById<EditText>(R.id.edit_text_header_activity_main_navigation_view_search)
        // Matching ignores case: "mail" keeps only "Mailbox". Empty text brings back the full
        // menu, of more than ten items.
        search.setText("mail")
        assertEquals(listOf("Mailbox"), visibleTitles(drawer(activity).menu))
        search.setText("")
        assertTrue(visibleTitles(drawer(activity).menu).size > 10)

        // A found item does its job, once its listener is set again.
        search.setText("mall")
        assertEquals(listOf("EduMall"), visibleTitles(drawer(activity).menu))
        // The tap is repeated inside the wait until an activity start appears, because the item's
        // listener is set again only later. peek leaves the intent for openedPage to consume.
        AppRun.idleUntil { tap(activity, R.id.item_menu_activity_main_navigation_view_edu_mall); shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("https://edumall.example/sso?username=HNSstudent1", openedPage(simple = false))
    }

    @Test
    fun schoolSettingsBringTheChatTokenAndRegisterTheDeviceOnTheChatServer() {
        // A fake push token is set. The registered chat device must map the chat token to a value
        // ending in ":push-1".
        FirebaseMessaging.setToken("push-1")
        launchAs("HNSstudent1")
        // The chat token arrives with the school settings, asynchronously, so the test waits for
        // it and for the device registered under it.
        assertTrue(AppRun.idleUntil { prefs.chatToken?.let { chatDevices().has(it) } == true })
        assertEquals("hillside-team", prefs.chatTeamID)
        assertEquals("your-project-id:push-1", chatDevices().get(prefs.chatToken).asString)
        assertEquals("1", prefs.schoolChat)
    }

    @Test
    fun theJoinDiscussionsPromptSubscribesWithTheEmail() {
        val activity = launchAs("HNSstudent1")
        // The join discussions prompt is shown on launch; dialog waits until it is resumed.
        val prompt = dialog<JoinDiscussionDialog>(activity)
        val email = prompt.requireView().findViewById<EditText>(com.dratelin.home.R.id.email_field)
        val addMe = prompt.requireView().findViewById<Button>(com.dratelin.home.R.id.got_it_button)
        // Without an e-mail: an error on the field, and nothing sent.
        addMe.performClick()
        assertEquals(app.getString(R.string.err_email), email.error?.toString())
        // The prompt stays resumed and no subscription request was sent, so the empty e-mail did
        // not get past the check.
        assertTrue(prompt.isResumed && Backend.requests.none { it.path == "users/v16_subscription" })
        email.setText("sara@mail.example")
        addMe.performClick()
        // This only waits for the success dialog; dialog throws if it never appears.
        dialog<DialogJoinDiscussionSuccessFragment>(activity)
        val user = Backend.userNamed("HNSstudent1")!!
        assertEquals("sara@mail.example", user.get("discussions_email").asString)
        // Joining with an e-mail stores it and leaves v16_subscription false.
        assertFalse(user.get("v16_subscription").asBoolean)

        // Closing the prompt declines: no e-mail, and no prompt again.
        val teacher = launchAs("HNSteacher1")
        // Closing the prompt is the decline path.
        dialog<JoinDiscussionDialog>(teacher).requireView().findViewById<View>(com.dratelin.home.R.id.close_icon).performClick()
        // The decline is sent as a subscription request with an empty form.
        AppRun.idleUntil { Backend.requests.any { it.path == "users/v16_subscription" && it.form.isEmpty() } }
        assertFalse(Backend.userNamed("HNSteacher1")!!.get("v16_subscription").asBoolean)
        assertNull(Backend.userNamed("HNSteacher1")!!.get("discussions_email"))
    }

    @Test
    fun webDrawerItemsOpenTheirPagesInTheWebView() {
        val student = launchAs("HNSstudent1")
        // Each web item opens WebViewActivity. openedPage also checks which JavaScript handler it
        // registered: the simple one only for invoices.
        tap(student, R.id.item_menu_activity_main_navigation_view_edu_mall)
        assertEquals("https://edumall.example/sso?username=HNSstudent1", openedPage(simple = false))
        tap(student, R.id.item_menu_activity_main_navigation_view_program_academy)
        assertEquals("https://academy.example/courses?user_id=101", openedPage(simple = false))
        tap(student, R.id.item_menu_activity_main_navigation_view_online_claims_invoices_student)
        assertEquals("https://pay.example/invoices/101?authtoken=${prefs.authenticationToken}", openedPage(simple = true))
        // The partner app is not installed, so this item opens the store page instead of a web
        // view.
        tap(student, R.id.item_menu_activity_main_navigation_view_success_partners)
        assertEquals("https://play.google.com/store/apps/details?id=com.dratelin.successpartner",
            AppRun.awaitStartedActivity()?.dataString)

        val guardian = launchAs("HNSguardian1", "Sara Ahmad")
        tap(guardian, R.id.item_menu_activity_main_navigation_view_canteens)
        // The canteens page is the portal_url resource plus a wallet path, with the token and the
        // guardian's own user id, 102.
        assertEquals(app.getString(R.string.portal_url) + "wallets/redirect_from_mobile_my_wallet?Authtoken=${prefs.authenticationToken}&user_id=102",
            openedPage(simple = false))
    }

    @Test
    fun importantLinksComeFromTheServerAndTheChosenOneOpens() {
        val activity = launchAs("HNSstudent1")
        tap(activity, R.id.item_menu_activity_main_navigation_view_important_links)
        val sheet = dialog<ListBottomSheetFragment>(activity)
        val list = sheet.requireView().findViewById<RecyclerView>(com.dratelin.utils.R.id.recycler_view_fragment_list_bottom_sheet)
        // A RecyclerView creates no rows until it is measured and laid out, so without these two
        // calls childCount would be 0.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("School website", "Library catalogue"), rows.map { it.text(com.dratelin.utils.R.id.row_list_txt_view_item) })
        // Tapping the second row opens that link's page.
        rows[1].performClick()
        assertEquals("https://library.hillside.example", openedPage(simple = false))
    }

    @Test
    fun previousCoursesModeFlipsTheMenus() {
        val activity = launchAs("HNSstudent1")
        // The toggle sets isPreviousContent in prefs, hides chat, renames the item, and hides the
        // notification list item in the bottom bar.
        tap(activity, R.id.item_menu_activity_main_navigation_view_previous_courses_content)
        assertTrue(prefs.isPreviousContent)
        assertFalse(drawer(activity).menu.findItem(R.id.item_menu_activity_main_navigation_view_chat).isVisible)
        assertEquals("Current courses content", drawer(activity).menu.findItem(R.id.item_menu_activity_main_navigation_view_previous_courses_content).title)
        assertFalse(bottom(activity).menu.findItem(R.id.item_menu_fragment_main_navigation_notification_list).isVisible)

        // Also from another screen than the main one.
        tap(activity, R.id.item_menu_activity_main_navigation_view_mailbox)
        // The toggle also works from the mailbox screen. The bottom bar is checked only after
        // popping back to main, where it is shown again.
        tap(activity, R.id.item_menu_activity_main_navigation_view_previous_courses_content)
        assertFalse(prefs.isPreviousContent)
        assertTrue(drawer(activity).menu.findItem(R.id.item_menu_activity_main_navigation_view_chat).isVisible)
        activity.findNavController(R.id.fragment_activity_main_navigation).popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(bottom(activity).menu.findItem(R.id.item_menu_fragment_main_navigation_notification_list).isVisible)
    }

    @Test
    fun childListMailboxAndProfileAreReachedFromTheDrawer() {
        val activity = launchAs("HNSguardian1", "Sara Ahmad")
        // The child list opens ParentChildActivity. The extra read with a default of true proves
        // close was passed as false.
        tap(activity, R.id.item_menu_activity_main_navigation_view_child_list)
        val childList = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.ParentChildActivity.action, childList.action)
        assertFalse(childList.getBooleanExtra("close", true))

        tap(activity, R.id.item_menu_activity_main_navigation_view_mailbox)
        assertEquals(R.id.item_menu_activity_main_navigation_view_mailbox, outerDestination(activity))
        // Reaching the mailbox from the drawer sets isFromSideMenuMailbox in prefs.
        assertTrue(prefs.isFromSideMenuMailbox)

        // Clicking the header avatar navigates to the profile asynchronously, so the test waits
        // for it.
        drawer(activity).getHeaderView(0).findViewById<View>(R.id.image_view_header_activity_main_navigation_view_avatar).performClick()
        AppRun.idleUntil { outerDestination(activity) == R.id.item_menu_activity_main_navigation_view_profile }
        assertEquals(R.id.item_menu_activity_main_navigation_view_profile, outerDestination(activity))
    }

    @Test
    fun logoutEndsTheSessionsClearsPrefsAndGoesBackToTheStart() {
        val activity = launchAs("HNSstudent1")
        // The test waits for the chat token before logging out, so there is a chat session for
        // logout to end.
        AppRun.idleUntil { prefs.chatToken != null }
        val token = prefs.authenticationToken
        val chatToken = prefs.chatToken!!
        tap(activity, R.id.item_menu_activity_main_navigation_view_logout)
        val sheet = dialog<ConfirmLogoutBottomSheet>(activity)
        sheet.requireView().findViewById<Button>(R.id.button_bottom_sheet_confirm_logout_yes).performClick()

        val start = AppRun.awaitStartedActivity()!!
        assertEquals(Activities.Splash.action, start.action)
        // FLAG_ACTIVITY_CLEAR_TASK is checked as a bit, so other flags on the intent do not fail
        // the test.
        assertTrue(start.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(prefs.isLoggedIn)
        // Logout leaves the authentication token empty rather than null.
        assertEquals("", prefs.authenticationToken)
        // The backend no longer knows the old token, and the chat server no longer has a user for
        // the chat token.
        assertNull(Backend.userOf(token))
        assertNull(chatUserOf(chatToken))
    }

    @Test
    fun theBadgesShowTheUnseenNotificationsAndTheUnreadMails() {
        val activity = launchAs("HNSguardian1", "Sara Ahmad")
        assertTrue(AppRun.idleUntil {
            // The fixtures give this child 3 unread mails and 1 unseen notification; both badges
            // load asynchronously.
            bottom(activity).getBadge(R.id.item_menu_activity_main_bottom_navigation_view_mail)?.number == 3
        })
        assertTrue(AppRun.idleUntil {
            bottom(activity).getBadge(R.id.item_menu_fragment_main_navigation_notification_list)?.number == 1
        })
        // A mail read elsewhere: the mailbox tells the main screen, which reads the count again.
        Backend.state.getAsJsonArray("mails").map { it.asJsonObject }.first { it.get("id").asString == "3" }.addProperty("read", true)
        // onMailboxUpdated makes Main read the unread count again; after mail 3 is read, the badge
        // drops from 3 to 2.
        activity.onMailboxUpdated()
        assertTrue(AppRun.idleUntil {
            bottom(activity).getBadge(R.id.item_menu_activity_main_bottom_navigation_view_mail)?.number == 2
        })
    }

    @Test
    fun thePushTokenIsRegisteredAndTheRatingSettingsAreKept() {
        // The alternative push token is set before launch. It must be stored on the user under the
        // device's uuid.
        XmsadapterExtensionUtils.setToken("xms-1")
        launchAs("HNSstudent1")
        val user = Backend.userNamed("HNSstudent1")!!
        assertTrue(AppRun.idleUntil { user.getAsJsonObject("push_tokens")?.get(prefs.uuid)?.asString == "xms-1" })
        // The rating settings must give three feedback options and 70 points.
        assertTrue(AppRun.idleUntil { prefs.feedbackOptions?.size == 3 && prefs.ratingPoints == "70" })
        assertTrue(prefs.showRatingDialog)
        // The function names are kept as a JSON array text.
        assertEquals("[\"users/v16_subscription\"]", prefs.functionNamesList)
    }

    @Test
    fun aWeakPasswordIsWarnedOfOnceAndLeadsToTheProfile() {
        // This user's password is weak, so a message sheet is shown on launch.
        val activity = launchAs("HNSstudent5")
        val sheet = dialog<MessageBottomSheetFragment>(activity)
        assertEquals("You are using a weak password", sheet.requireView().text(com.dratelin.utils.R.id.fragment_message_title))
        sheet.requireView().findViewById<Button>(com.dratelin.utils.R.id.fragment_message_bttn_confirm_right).performClick()
        AppRun.idleUntil { outerDestination(activity) == R.id.item_menu_activity_main_navigation_view_profile }
        assertEquals(R.id.item_menu_activity_main_navigation_view_profile, outerDestination(activity))
        // The warning is marked as shown with the string "true".
        assertEquals("true", prefs.isWarningMessageShowed)
    }

    @Test
    fun thePublicHelpersNavigateTitleAndOpenTheDrawer() {
        val activity = launchAs("HNSstudent1")
        // The toolbar is hidden on main. It appears after goToFragment, and the test expects a
        // single pop after both calls to land back on main.
        assertEquals(View.GONE, activity.toolbar?.visibility)
        activity.goToFragment(R.id.item_menu_activity_main_navigation_view_calendar, null)
        activity.goToFragment(R.id.item_menu_activity_main_navigation_view_exams, null)
        assertEquals(View.VISIBLE, activity.toolbar?.visibility)
        activity.findNavController(R.id.fragment_activity_main_navigation).popBackStack()
        assertEquals(R.id.item_menu_activity_main_navigation_view_main, outerDestination(activity))

        activity.changeToolbarTitle("Reports")
        // changeToolbarTitle sets the support action bar's title.
        assertEquals("Reports", activity.supportActionBar?.title)
        activity.openDrawerMenu()
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.drawer_layout_activity_main_root)
        // Thirty steps of 20 ms, each followed by computeScroll, drive the drawer's slide to its
        // end.
        repeat(SLIDE_FRAMES) {
            // The drawer slides in as it is drawn, frame by frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS))
            drawerLayout.computeScroll()
        }
        assertTrue(drawerLayout.isDrawerOpen(drawer(activity)))
    }

    /** Main as [HomeRun.launchAs] starts it, settled once the header shows the user. */
    private fun launchAs(userName: String, child: String? = null): MainActivity = HomeRun.launchAs(userName, child).also { activity ->
        AppRun.idleUntil { drawer(activity).getHeaderView(0).text(R.id.text_view_header_activity_main_navigation_view_name) != null }
    }

    private fun drawer(activity: MainActivity): NavigationView = activity.findViewById(R.id.navigation_view_activity_main)

    /**
     * The header's toggle image swaps the drawer between navigation and actions menus.
     */
    private fun toggle(activity: MainActivity): View =
        drawer(activity).getHeaderView(0).findViewById(R.id.image_view_header_activity_main_navigation_view_toggle_actions_menu)

    /**
     * The cast fails if the outer graph's current fragment is not MainFragment.
     */
    private fun mainFragment(activity: MainActivity) = getCurrentFragment(activity) as MainFragment

    /**
     * The bottom bar belongs to MainFragment's view, not to the activity's.
     */
    private fun bottom(activity: MainActivity): BottomNavigationView =
        mainFragment(activity).requireView().findViewById(R.id.bottom_navigation_view_fragment_main)

    private fun outerDestination(activity: MainActivity) =
        activity.findNavController(R.id.fragment_activity_main_navigation).currentDestination?.id

    /**
     * One idle runs what the item posted at once. Work that arrives later needs idleUntil or
     * settle.
     */
    private fun tap(activity: MainActivity, itemId: Int) {
        drawer(activity).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The type is reified so the search can filter by it. Only resumed instances count, which
     * skips dialogs that are closed or not yet shown.
     */
    private inline fun <reified T : DialogFragment> dialog(activity: MainActivity): T {
        var found: T? = null
        AppRun.idleUntil {
            found = allFragments(activity.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed }
            found != null
        }
        // found!! throws if idleUntil gave up without finding the dialog.
        return found!!
    }

    /**
     * Fragments are collected depth first across child managers, because dialogs can be shown from
     * nested fragments.
     */
    private fun allFragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** The page the web view screen the app started loads, and whether it is the simple one. */
    private fun openedPage(simple: Boolean): String? {
        val intent = AppRun.awaitStartedActivity()!!
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        val webView = AppRun.launch(WebViewActivity::class.java, intent).findViewById<WebView>(com.dratelin.core.R.id.web_view_activity_web_view)
        // The JavaScript interface registered as AndroidInterface shows which handler class the
        // page was opened with.
        val handler = shadowOf(webView).getJavascriptInterface("AndroidInterface")
        assertEquals(if (simple) SimpleWebViewHandler::class.java else WebViewHandlerInterface::class.java, handler.javaClass)
        return shadowOf(webView).lastLoadedUrl
    }

    /**
     * A PopupMenu inflates the menu resource into a Menu without attaching it to the activity, so
     * its ids can be compared with the live menus.
     */
    private fun itemIds(menuRes: Int): List<Int> =
        PopupMenu(app, View(app)).apply { inflate(menuRes) }.menu.let(::itemIds)

    private fun itemIds(menu: Menu): List<Int> = (0 until menu.size()).map { menu.getItem(it).itemId }

    private fun visibleIds(menu: Menu): List<Int> = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }

    private fun visibleTitles(menu: Menu): List<String> =
        (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }

    /**
     * Returns null for a missing view or an empty text, which is what launchAs waits past.
     */
    private fun View.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()?.takeIf { it.isNotEmpty() }

    private companion object {
        /**
         * Thirty frames of 20 ms each give the drawer 600 ms to slide open.
         */
        private const val SLIDE_FRAMES = 30
        private const val FRAME_MILLIS = 20L
    }
}
