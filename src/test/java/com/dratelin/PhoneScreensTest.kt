/*
 * Walks a signed-in student from Splash to the main screen and through its tabs, drawer and
 * dialogs, using only the tap helper. tap first checks that the control is shown, sized, wholly on
 * screen and showing text or an image. It then sends a down and an up event at the control's
 * centre through the root view and confirms that the touch reached that control. After each tap it
 * draws about a second of frames so that sliding content moves into place.
 */
package com.dratelin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.dratelin.authentication.R as AuthR
import com.dratelin.backend.Backend
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.home.HomeRun
import com.dratelin.main.MainActivity
import com.dratelin.main.fragment.MainFragment
import com.dratelin.mycard.MyCardFragment
import com.dratelin.notification.NotificationListFragment
import com.dratelin.splash.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app on a phone of 360 by 740 dp, drawn with native graphics: from Splash, each step is a
 * touch at the middle of a control, which must have a size, lie on the screen, show a word or a
 * picture and answer the touch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class PhoneScreensTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun reset() = Backend.reset()

    @Test
    fun theWayInFromTheStartIsReachedByTouch() {
        AppRun.startBackend()
        AppRun.launch(SplashActivity::class.java)
        // Splash asks for the login screen by an intent, which is resolved to its activity class
        // and launched with that same intent.
        val login = AppRun.awaitStartedActivity()!!.let { AppRun.launch(AppRun.activityFor(it)!!, it) }
        // fillSignIn picks an item from the school drop-down by position, so its adapter must
        // exist first. For "HNSstudent5" the username field gets "student5" and item 0 is chosen.
        AppRun.idleUntil { login.findViewById<AutoCompleteTextView>(AuthR.id.auto_complete_text_view_activity_login_section).adapter != null }
        AppRun.fillSignIn(login, "HNSstudent5")
        // Opens the forgot-password sheet and closes it with its close image before signing in.
        tap(login.findViewById(AuthR.id.button_activity_login_forgot_password))
        tapInDialog(com.dratelin.R.id.image_view_bottom_sheet_close)
        tap(login.findViewById(AuthR.id.button_activity_login_submit))

        val main = AppRun.launch(MainActivity::class.java, AppRun.awaitStartedActivity())
        tapInDialog(com.dratelin.R.id.fragment_message_bttn_confirm_left)

        // The bottom bar lives in MainFragment; its tabs are hosted by a nested NavHostFragment,
        // whose primary fragment shows which tab is open.
        val mainFragment = getCurrentFragment(main) as MainFragment
        val bottomBar = mainFragment.requireView().findViewById<View>(com.dratelin.main.R.id.bottom_navigation_view_fragment_main)
        tap(bottomBar.findViewById(com.dratelin.main.R.id.item_menu_fragment_main_navigation_notification_list))
        val tabs = mainFragment.childFragmentManager.findFragmentById(com.dratelin.main.R.id.fragment_main_navigation) as NavHostFragment
        assertTrue(tabs.childFragmentManager.primaryNavigationFragment is NotificationListFragment)
        tap(bottomBar.findViewById(com.dratelin.main.R.id.item_menu_activity_main_bottom_navigation_view_home))

        val homeToolbar = tabs.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<Toolbar>(com.dratelin.R.id.toolbar)
        // Toolbar draws its navigation button as an ImageButton child; tapping it opens the drawer
        // whose item is tapped next.
        tap((0 until homeToolbar.childCount).map(homeToolbar::getChildAt).first { it is ImageButton })
        tap(main.findViewById(com.dratelin.R.id.item_menu_activity_main_navigation_view_my_card))
        assertTrue(getCurrentFragment(main) is MyCardFragment)
        tapInDialog(com.dratelin.R.id.fragment_message_bttn_confirm_right)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /** Touches the control of the dialog that shows, once one does. */
    private fun tapInDialog(id: Int) {
        // Waits up to idleUntil's default of 10 seconds for a dialog to be showing.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().findViewById(id))
    }

    /** Touches the middle of [view], once it is laid out, sized and wholly on the screen. */
    private fun tap(view: View) {
        // Advances the main looper clock by one second so that animations and posted layout finish
        // before the view's geometry is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        val at = IntArray(2).also(view::getLocationInWindow)
        val screen = view.rootView
        assertTrue("$name is not shown", view.isShown)
        assertTrue("$name is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
        // Location and root size are both window pixels; for example, a view 100 px wide at x 300
        // fails when the root is 360 px wide, because 400 is greater than 360.
        assertTrue("$name lies off the screen at ${at.toList()}",
            at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= screen.width && at[1] + view.height <= screen.height)
        assertTrue("$name shows no word or picture", showsSomething(view))
        var touched = false
        // The listener returns false so the view still handles the touch as usual; it only records
        // that the touch reached this view. A view lying on top that takes the touch leaves the
        // flag false.
        view.setOnTouchListener { _, _ -> touched = true; false }
        val time = SystemClock.uptimeMillis()
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up event comes 50 ms after the down event at the same point, which is well under the
        // long-press timeout, so the pair counts as a tap.
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + TAP_MILLIS, MotionEvent.ACTION_UP, x, y, 0))
        // Removing the listener keeps later touches from setting a flag that belongs to this tap.
        view.setOnTouchListener(null)
        assertTrue("the touch at the middle of $name reached another view", touched)
        HomeRun.settle()
        showFrames(screen)
    }

    /**
     * A group counts when any shown child with a size shows text or a drawable; an ImageButton is
     * an ImageView and needs a drawable.
     */
    private fun showsSomething(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0 && when (view) {
        is TextView -> view.text.isNotBlank()
        is ImageView -> view.drawable != null
        is ViewGroup -> (0 until view.childCount).any { showsSomething(view.getChildAt(it)) }
        else -> false
    }

    /** Draws the screen as a display does, a frame each 16 ms for a second, which moves what slides in. */
    private fun showFrames(screen: View) {
        // Under native graphics mode, drawing into a bitmap of the root's size runs the real draw
        // pass, which advances running animations.
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        repeat(FRAMES) {
            screen.draw(frame)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS))
        }
    }

    private companion object {
        /**
         * 60 frames of 16 ms give 960 ms of drawing after each tap.
         */
        const val FRAMES = 60
        const val FRAME_MILLIS = 16L
        const val TAP_MILLIS = 50L
    }
}
