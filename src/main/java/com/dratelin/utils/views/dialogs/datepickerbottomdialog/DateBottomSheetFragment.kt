/*
 * Shows a bottom-sheet date picker that returns the chosen date through the Fragment Result API.
 * Each companion show function registers a result listener under a request key, then opens the
 * sheet, either directly or by navigation, passing the key, title and date bounds as arguments.
 * onCreate seeds selectedDate from those arguments. onViewCreated finds the CalendarView, applies
 * the bounds and initial date, and binds this fragment into the layout binding. onDateChanged
 * keeps selectedDate current, and onSelectButtonClicked publishes it under the key before closing.
 */
package com.dratelin.utils.views.dialogs.datepickerbottomdialog

import android.os.Bundle
import android.view.View
import android.widget.CalendarView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.core.utils.android.maxDate
import com.dratelin.core.utils.android.minDate
import com.dratelin.core.utils.android.setDate
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentDateBottomSheetBinding

import java.util.Calendar
import java.util.Date

class DateBottomSheetFragment : BaseBottomSheetDialogBindingFragment() {

    private lateinit var calendarView: CalendarView

    override val layoutId = R.layout.fragment_date_bottom_sheet

    val args: DateBottomSheetFragmentArgs by navArgs()

    /**
     * Defaults to the moment of creation, so confirming without a passed or picked date returns
     * the current date and time.
     */
    private var selectedDate = Date()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, so selectedDate already matches the argument even if
        // onDateChanged never fires.
        args.selectedDate?.let { selectedDate = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because setupDatePicker reads the lateinit calendarView and would throw
        // UninitializedPropertyAccessException otherwise.
        findViews()
        setupDatePicker()
        bindData()
    }


    private fun findViews() {
        view?.apply {
            calendarView = findViewById(R.id.fragment_select_date_calendarView)
        }
    }


    private fun bindData() {
        bind<FragmentDateBottomSheetBinding> {
            this?.dateBottomSheetFragment = this@DateBottomSheetFragment
        }
    }


    private fun setupDatePicker() {
        // A null argument leaves the CalendarView's own default for that bound or date in place.
        args.minimumDate?.let { calendarView.minDate(it) }
        args.maximumDate?.let { calendarView.maxDate(it) }
        args.selectedDate?.let { calendarView.setDate(it, true, true) }
    }


    fun onSelectButtonClicked() {
        // Only a listener registered under the same request key, as set up in show, receives this
        // bundle.
        setFragmentResult(
            requestKey = args.key,
            result = bundleOf(DateBottomSheetFragment.DATA to selectedDate)
        )
        // findNavController throws when the sheet was not opened through navigation, as with the
        // activity overload of show, so dismiss closes it instead.
        try {
            findNavController().navigateUp()
        } catch (exception: Exception) {
            dismiss()
        }
    }


    /**
     * month is zero-based, as in Calendar.MONTH, so (year, 0, 15) means the 15th of January. Hour,
     * minute and second keep the current time of day.
     */
    fun onDateChanged(year: Int, month: Int, day: Int) {
        selectedDate = Calendar.getInstance()
            .also {
                it.set(Calendar.YEAR, year)
                it.set(Calendar.MONTH, month)
                it.set(Calendar.DAY_OF_MONTH, day)
            }.time
    }


    companion object {

        /**
         * These keys match the property names read from args (key, selectedDate, minimumDate,
         * maximumDate), so both show overloads must use them.
         */
        const val KEY = "key"
        const val TITLE = "title"
        const val SELECTED_DATE = "selectedDate"
        const val MINIMUM_DATE = "minimumDate"
        const val MAXIMUM_DATE = "maximumDate"
        const val DEFAULT_REQUEST_KEY = "default_request_key"
        const val DATA = "data"


        /**
         * Show bottom sheet
         */
        fun show(
            activity: AppCompatActivity,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null,
            listener: (key: String, result: Date) -> Unit
        ) {
            // The listener is tied to the activity's lifecycle and fires only while the activity
            // is at least started. The cast assumes DATA always holds a Date.
            activity.supportFragmentManager.setFragmentResultListener(
                requestKey,
                activity,
                FragmentResultListener { key, bundle ->
                    listener(key, bundle.getSerializable(DATA) as Date)
                }
            )
            val dialog = DateBottomSheetFragment()
            dialog.arguments = Bundle().apply {
                putString(KEY, requestKey)
                putString(TITLE, title)
                putSerializable(SELECTED_DATE, selectedDate)
                putSerializable(MINIMUM_DATE, minimumDate)
                putSerializable(MAXIMUM_DATE, maximumDate)
            }
            // Shown directly rather than by navigation, which is why onSelectButtonClicked needs
            // its dismiss fallback.
            dialog.show(activity.supportFragmentManager, "DateBottomSheetFragment")
        }


        /**
         * Show bottom sheet
         */
        fun show(
            fragment: Fragment?,
            requestKey: String = DEFAULT_REQUEST_KEY,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null,
            listener: (key: String, data: Date) -> Unit
        ) {
            // With a null fragment neither the listener nor the navigation happens, so the call
            // does nothing.
            fragment?.setFragmentResultListener(requestKey) { key, bundle ->
                listener(key, bundle.getSerializable(DATA) as Date)
            }
            // Navigates along the dateActionDirection action, passing the same argument bundle
            // that the activity overload builds.
            fragment?.findNavController()?.navigate(
                com.dratelin.navigation.R.id.dateActionDirection,
                Bundle().apply {
                    putString(KEY, requestKey)
                    putString(TITLE, title)
                    putSerializable(SELECTED_DATE, selectedDate)
                    putSerializable(MINIMUM_DATE, minimumDate)
                    putSerializable(MAXIMUM_DATE, maximumDate)
                }
            )
        }
    }
}
