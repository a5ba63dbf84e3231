/*
 * Shows a time picker in 12-hour AM/PM mode, seeded from an optional Date argument, and answers
 * with that date at the picked hour and minute. onViewCreated copies the argument into
 * selectedTime, or keeps the current moment when the argument is absent, fills the picker and
 * wires the select button. onSelectButtonClicked writes the picker back into selectedTime and
 * passes it to answer, which posts the fragment result and navigates up.
 */
package com.dratelin.utils.views.dialogs.timepickerbottomdialog

import android.os.Bundle
import android.view.View
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentTimeHourMinuteAmPmBottomSheetBinding
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment
import java.util.Calendar
import java.util.Date

/**
 * The sheet that picks a time in hours and minutes with AM/PM. It answers with a [Date] (the
 * selected time's day, or today, at the picked time) under "data", under the key it was opened
 * with.
 */
class TimeHourMinuteAMPMBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {

    override val layoutId = R.layout.fragment_time_hour_minute_am_pm_bottom_sheet

    private val selectedTime = Calendar.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireArguments().getSerializable(TimeHourMinuteSecondBottomSheetFragment.SELECTED_TIME) as Date?)
            ?.let { selectedTime.time = it }
        bind<FragmentTimeHourMinuteAmPmBottomSheetBinding> {
            this?.apply {
                timeHourMinuteAMPMBottomSheetFragment = this@TimeHourMinuteAMPMBottomSheetFragment
                fragmentSelectTimeTxtViewTitle.text = requireArguments().getString(DateBottomSheetFragment.TITLE)
                // Only the display switches to AM/PM; TimePicker.hour still takes and returns 0 to
                // 23, which matches HOUR_OF_DAY on both the way in and the way out.
                fragmentSelectTimeTimePickerFrom.setIs24HourView(false)
                fragmentSelectTimeTimePickerFrom.hour = selectedTime.get(Calendar.HOUR_OF_DAY)
                fragmentSelectTimeTimePickerFrom.minute = selectedTime.get(Calendar.MINUTE)
                fragmentSelectTimeImgViewSelect.setOnClickListener { onSelectButtonClicked() }
            }
        }
    }

    /**
     * The day comes from selectedTime, so a seed of 22:40:15 on some day with 7:05 PM picked
     * answers that same day at 19:05:00.
     */
    fun onSelectButtonClicked() {
        val picker = (viewDataBinding as FragmentTimeHourMinuteAmPmBottomSheetBinding).fragmentSelectTimeTimePickerFrom
        selectedTime.set(Calendar.HOUR_OF_DAY, picker.hour)
        selectedTime.set(Calendar.MINUTE, picker.minute)
        selectedTime.set(Calendar.SECOND, 0)
        answer(selectedTime.time)
    }
}
