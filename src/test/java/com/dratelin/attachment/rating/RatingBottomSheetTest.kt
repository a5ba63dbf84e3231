/*
 * Tests RatingBottomSheet, shown through its show helper on a bare AppCompatActivity. One test
 * follows a picked rating to the callback, and the other follows a sheet that comes back when its
 * activity is recreated.
 */
package com.dratelin.attachment.rating

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dratelin.attachment.R
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RatingBottomSheetTest {

    @Test
    fun aPickIsFlooredToWholeStarsAndHandedOnOnSubmit() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ratings = mutableListOf<Float>()
        RatingBottomSheet.show(activity.supportFragmentManager) { ratings += it }
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        val ratingBar = sheet.findViewById<MaterialRatingBar>(R.id.rating_bar_bottom_sheet_rating)

        // Calls the listener directly with fromUser true, as a touch on the bar would.
        ratingBar.onRatingBarChangeListener.onRatingChanged(ratingBar, 3.5f, true)
        sheet.findViewById<android.view.View>(R.id.button_bottom_sheet_rating_submit).performClick()
        // A pick of 3.5 reaches the callback as 3 after submit.
        assertEquals(listOf(3f), ratings)
    }

    @Test
    fun aSheetRestoredWithItsActivityClosesForItHasNoCallback() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        RatingBottomSheet.show(controller.get().supportFragmentManager) { }
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment manager restores the sheet in the new activity, but not the lambda passed
        // to show.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // The restored sheet dismisses itself, leaving no RatingBottomSheet in the new activity.
        assertEquals(emptyList<Any>(), controller.get().supportFragmentManager.fragments.filterIsInstance<RatingBottomSheet>())
    }
}
