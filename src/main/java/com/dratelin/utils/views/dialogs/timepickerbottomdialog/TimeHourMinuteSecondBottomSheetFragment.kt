/*
 * Shows three number pickers for hours, minutes and seconds, seeded from an optional Date
 * argument, and answers with the picked time, capped by an optional maximum. onViewCreated sets
 * each picker's range and start value; onSelectButtonClicked builds a Date from the pickers,
 * compares it with MAX_TIME by seconds of day and hands the result to answer, which the AM/PM
 * sheet also calls.
 */
package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.core.utils.android.getHour
import com.dratelin.core.utils.android.getMinute
import com.dratelin.core.utils.android.getSecond
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentTimeHourMinuteSecondBottomSheetBinding
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import java.util.Calendar
import java.util.Date

/**
 * The sheet that picks a time in hours, minutes and seconds, up to the maximum it is given. It
 * answers with a [Date] under "data", under the key it was opened with.
 */
class TimeHourMinuteSecondBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {

    override val layoutId = R.layout.fragment_time_hour_minute_second_bottom_sheet

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedTime = requireArguments().getSerializable(SELECTED_TIME) as Date?
        bind<FragmentTimeHourMinuteSecondBottomSheetBinding> {
            this?.apply {
                timeHourMinuteSecondBottomSheetFragment = this@TimeHourMinuteSecondBottomSheetFragment
                fragmentSelectTimeTxtViewTitle.text = requireArguments().getString(DateBottomSheetFragment.TITLE)
                // Hours run 0 to 23, minutes and seconds both 0 to 59, so seconds reuse
                // LAST_MINUTE; a missing seed starts all three at 0.
                hours.setUp(LAST_HOUR, selectedTime?.getHour())
                minutes.setUp(LAST_MINUTE, selectedTime?.getMinute())
                seconds.setUp(LAST_MINUTE, selectedTime?.getSecond())
                fragmentSelectTimeImgViewSelect.setOnClickListener { onSelectButtonClicked() }
            }
        }
    }

    private fun NumberPicker.setUp(last: Int, selected: Int?) {
        minValue = 0
        maxValue = last
        value = selected ?: 0
    }

    /**
     * Answers the picked time, or the maximum when the pick goes past it.
     */
    fun onSelectButtonClicked() {
        val binding = viewDataBinding as FragmentTimeHourMinuteSecondBottomSheetBinding
        val picked = Calendar.getInstance().apply {
            // clear() drops the current date and time, so the Date carries only the picked hour,
            // minute and second on the calendar's epoch day, with zero milliseconds.
            clear()
            set(Calendar.HOUR_OF_DAY, binding.hours.value)
            set(Calendar.MINUTE, binding.minutes.value)
            set(Calendar.SECOND, binding.seconds.value)
        }.time
        val maxTime = requireArguments().getSerializable(MAX_TIME) as Date?
        answer(if (maxTime != null && maxTime.secondsOfDay() < picked.secondsOfDay()) maxTime else picked)
    }

    /**
     * Computes (hours * 60 + minutes) * 60 + seconds, read through the imported getHour, getMinute
     * and getSecond; 23:59:59 gives 86399.
     */
    private fun Date.secondsOfDay() = (getHour() * MINUTES_IN_HOUR + getMinute()) * SECONDS_IN_MINUTE + getSecond()

    companion object {
        const val SELECTED_TIME = "selectedTime"
        const val MAX_TIME = "maxTime"
        private const val LAST_HOUR = 23
        private const val LAST_MINUTE = 59
        private const val MINUTES_IN_HOUR = 60
        private const val SECONDS_IN_MINUTE = 60
    }
}

/**
 * Hands [time] to the caller under the key the sheet was opened with, and closes the sheet.
 */
internal fun BaseBottomSheetDialogBindingFragment.answer(time: Date) {
    // The KEY argument must be present, or the !! throws NullPointerException before any result is
    // set; the listener registered under that key gets the Date under DATA, and navigateUp then
    // pops the sheet.
    setFragmentResult(
        requireArguments().getString(DateBottomSheetFragment.KEY)!!,
        bundleOf(DateBottomSheetFragment.DATA to time)
    )
    findNavController().navigateUp()
}
