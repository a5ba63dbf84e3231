/*
 * Robolectric test of the hour, minute and AM/PM time sheet, opened through Main's navigation
 * graph while signed in as HNSteacher1. The answer travels as a fragment result: the sheet sends
 * it under the request key it was given, start, and the listener on the home fragment's parent
 * manager reads it as a Date under data.
 */
package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import android.os.Looper
import android.view.View
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.home.HomeRun
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeBottomSheetsTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun theAmPmSheetAnswersThePickedTimeUnderItsKey() {
        val main = HomeRun.launchAs("HNSteacher1")
        val home: Fragment = getCurrentFragment(main)!!
        var picked: Date? = null
        // The listener is registered on the manager above home, with main as its lifecycle owner,
        // before the sheet is opened.
        home.parentFragmentManager.setFragmentResultListener("start", main) { _, bundle -> picked = bundle["data"] as Date }
        main.findNavController(R.id.fragment_activity_main_navigation)
            .navigate(NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection("start", "Starts at", Date()))
        val sheet = HomeRun.dialog<TimeHourMinuteAMPMBottomSheetFragment>(main)!!.requireView()
        // The picker is set to 14:30 and the answer is read in HOUR_OF_DAY, so the afternoon hour
        // must come back as 14 rather than 2.
        sheet.findViewById<TimePicker>(R.id.fragment_select_time_time_picker_from).apply { hour = 14; minute = 30 }
        sheet.findViewById<View>(R.id.fragment_select_time_img_view_select).performClick()
        // Idling lets the click's result reach the listener before picked is read.
        shadowOf(Looper.getMainLooper()).idle()

        val time = Calendar.getInstance().apply { time = picked!! }
        assertEquals(listOf(14, 30), listOf(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)))
    }
}
