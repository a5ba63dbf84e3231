/*
 * Robolectric test of the date bottom sheet over a bare AppCompatActivity: shown with a key, a
 * title and a start date, it hands the day picked in its calendar to the caller's callback under
 * that key and then removes itself. The sheet is looked up by its tag DateBottomSheetFragment once
 * its view exists, and the same tag shows when it has gone.
 */
package com.dratelin.utils.views.dialogs.datepickerbottomdialog

import android.widget.CalendarView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.utils.databinding.FragmentDateBottomSheetBindingImpl
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DateBottomSheetFragmentTest {

    @Test
    fun returnsThePickedDateUnderTheKey() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The sheet opens on 10 March 2024 and the later call picks the 15th of that month, so a
        // day of 15 in the answer shows the pick, not the start date, was returned.
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 10) }.time
        var picked: Pair<String, Date>? = null
        DateBottomSheetFragment.show(host, "due_date", "Due date", selectedDate = start) { key, date -> picked = key to date }
        AppRun.idleUntil { host.supportFragmentManager.findFragmentByTag("DateBottomSheetFragment")?.view != null }
        val sheet = host.supportFragmentManager.findFragmentByTag("DateBottomSheetFragment") as DateBottomSheetFragment
        val view = sheet.requireView()
        assertEquals("Due date", view.findViewById<TextView>(R.id.fragment_select_date_txt_view_title).text.toString())

        // What the calendar's day-change listener hands the binding when a day is tapped.
        (sheet.viewDataBinding as FragmentDateBottomSheetBindingImpl)._internalCallbackOnSelectedDayChange(
            1, view.findViewById<CalendarView>(R.id.fragment_select_date_calendarView), 2024, Calendar.MARCH, 15
        )
        // The select button passes the key and the picked date to the callback, which runs after
        // some main-looper work, hence the wait; then the sheet dismisses and its tag is no longer
        // found.
        view.findViewById<TextView>(R.id.fragment_select_date_btn_select).performClick()
        AppRun.idleUntil { picked != null }
        assertEquals("due_date", picked!!.first)
        assertEquals(15, Calendar.getInstance().apply { time = picked!!.second }.get(Calendar.DAY_OF_MONTH))
        AppRun.idleUntil { host.supportFragmentManager.findFragmentByTag("DateBottomSheetFragment") == null }
        assertNull(host.supportFragmentManager.findFragmentByTag("DateBottomSheetFragment"))
    }
}
