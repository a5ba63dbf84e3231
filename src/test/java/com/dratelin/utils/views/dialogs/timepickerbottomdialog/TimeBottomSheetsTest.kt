package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.attachment.add.AddAttachmentFragment
import com.dratelin.attachment.add.AddAttachmentFragmentArgs
import com.dratelin.attachment.add.PickedFilesProvider
import com.dratelin.backend.Backend
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.home.HomeRun
import com.dratelin.main.MainActivity
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Calendar
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeBottomSheetsTest {

    @Before
    fun start() {
        AppRun.startBackend()
        Robolectric.setupContentProvider(PickedFilesProvider::class.java, PickedFilesProvider.AUTHORITY)
    }

    @After
    fun reset() = Backend.reset()

    @Test
    fun theWatchedDurationIsPickedOnTheSheetAndTheFormKeepsItsPicks() {
        val main = HomeRun.launchAs("HNSteacher1")
        main.findNavController(R.id.fragment_activity_main_navigation)
            .navigate(R.id.addAttachmentFragment, AddAttachmentFragmentArgs("Add a video", "video").toBundle())
        AppRun.idleUntil { getCurrentFragment(main) is AddAttachmentFragment }
        val form = getCurrentFragment(main) as AddAttachmentFragment
        form.textViewAttachedImageName!!.performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(PickedFilesProvider.pick(RuntimeEnvironment.getApplication(), "cover.png", ByteArray(10))))

        form.videoReadProgressValueTextView!!.performClick()
        val sheet = HomeRun.dialog<TimeHourMinuteSecondBottomSheetFragment>(main)!!.requireView()
        assertEquals(main.getString(com.dratelin.attachment.R.string.label_fragment_add_attachment_watched_duration), sheet.findViewById<TextView>(R.id.fragment_select_time_txt_view_title).text.toString())
        mapOf(R.id.hours to 1, R.id.minutes to 5, R.id.seconds to 7).forEach { (id, value) -> sheet.findViewById<NumberPicker>(id).value = value }
        sheet.findViewById<View>(R.id.fragment_select_time_img_view_select).performClick()
        AppRun.idleUntil { getCurrentFragment(main) === form && form.videoReadProgressValueTextView!!.text == "65:07" }

        assertEquals("65:07", form.videoReadProgressValueTextView!!.text.toString())
        assertEquals("cover.png", form.textViewAttachedImageName!!.text.toString())
    }

    @Test
    fun theAmPmSheetAnswersThePickedTimeUnderItsKey() {
        val main = HomeRun.launchAs("HNSteacher1")
        val home: Fragment = getCurrentFragment(main)!!
        var picked: Date? = null
        home.parentFragmentManager.setFragmentResultListener("start", main) { _, bundle -> picked = bundle["data"] as Date }
        main.findNavController(R.id.fragment_activity_main_navigation)
            .navigate(NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection("start", "Starts at", Date()))
        val sheet = HomeRun.dialog<TimeHourMinuteAMPMBottomSheetFragment>(main)!!.requireView()
        sheet.findViewById<TimePicker>(R.id.fragment_select_time_time_picker_from).apply { hour = 14; minute = 30 }
        sheet.findViewById<View>(R.id.fragment_select_time_img_view_select).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val time = Calendar.getInstance().apply { time = picked!! }
        assertEquals(listOf(14, 30), listOf(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)))
    }
}
