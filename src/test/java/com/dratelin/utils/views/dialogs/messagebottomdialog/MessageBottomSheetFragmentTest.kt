/*
 * Robolectric test of the message bottom sheet's four show forms, each taking its texts, icon and
 * button labels under different parameter names. host is a plain Fragment added to a set-up
 * activity, and every sheet is shown in its child fragment manager. sheet idles the main looper
 * and takes the last such fragment, so shownTexts and tap act on the newest sheet; tap then clicks
 * a button and idles again so the listener and dismissal have run before the next assertion.
 */
package com.dratelin.utils.views.dialogs.messagebottomdialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dratelin.utils.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageBottomSheetFragmentTest {

    /**
     * commitNow attaches the host at once, so its child fragment manager is usable as soon as the
     * test starts.
     */
    private val host = Fragment().also { fragment ->
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
    }

    @Test
    fun everyCallFormShowsItsTextsAndReportsTheTappedButton() {
        var tapped: String? = null
        MessageBottomSheetFragment.show(fragment = host, drawableId = R.drawable.ic_info, title = "Start the class?",
            message = "Passcode 1234", firstButton = "Copy and continue", secondButton = "Cancel") { tapped = it }
        // The right button carries firstButton and the left secondButton, which is why Cancel
        // comes before Copy and continue in the read order.
        assertEquals(listOf("Start the class?", "Passcode 1234", "Cancel", "Copy and continue"), shownTexts())
        tap(R.id.fragment_message_bttn_confirm_right)
        assertEquals("Copy and continue", tapped)

        var closed = false
        // This form puts positiveText on the right button, and its listener takes no argument.
        MessageBottomSheetFragment.show(host, icon = R.drawable.ic_info, title = "My card", message = "No card yet",
            positiveText = "Close", onPositiveClickListener = { closed = true })
        assertEquals(listOf("My card", "No card yet", "Close"), shownTexts())
        tap(R.id.fragment_message_bttn_confirm_right)
        assertEquals(true, closed)

        // Only subTitle and a left label are set, so only those two texts show and the left button
        // reports its own label.
        MessageBottomSheetFragment.show(host, avatar = R.drawable.ic_info, subTitle = "The class ended", buttonLeftText = "Close") { tapped = it }
        assertEquals(listOf("The class ended", "Close"), shownTexts())
        tap(R.id.fragment_message_bttn_confirm_left)
        assertEquals("Close", tapped)

        // btnNoRes goes to the left button and btnOkRes to the right, so the left tap reports No.
        MessageBottomSheetFragment.show(host, messageRes = "Start this trip?", btnOkRes = "Yes", btnNoRes = "No",
            imageRes = R.drawable.ic_info) { tapped = it }
        assertEquals(listOf("Start this trip?", "No", "Yes"), shownTexts())
        tap(R.id.fragment_message_bttn_confirm_left)
        assertEquals("No", tapped)
        // After the last tap and an idle, no sheet remains in the host, so every tapped sheet has
        // dismissed itself.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.fragments.none { it is MessageBottomSheetFragment })
    }

    private fun sheet(): MessageBottomSheetFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.fragments.filterIsInstance<MessageBottomSheetFragment>().last()
    }

    /** The title, the message, then the left and the right button, as far as they show. */
    private fun shownTexts(): List<String> = sheet().requireView().let { view ->
        listOf(R.id.fragment_message_title, R.id.fragment_message_message,
            R.id.fragment_message_bttn_confirm_left, R.id.fragment_message_bttn_confirm_right)
            .map { view.findViewById<TextView>(it) }
            .filter { it.visibility == View.VISIBLE && !it.text.isNullOrEmpty() }
            .map { it.text.toString() }
    }

    private fun tap(buttonId: Int) {
        sheet().requireView().findViewById<View>(buttonId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
