/*
 * Exposes this screen's navigation actions by forwarding each call unchanged to
 * NavigationActivityMainDirections, so the students screen can reach the shared list, time, date,
 * message and alert destinations. The private constructor prevents instances, so callers use only
 * the companion functions. Each function passes its arguments straight through and returns the
 * NavDirections that a NavController navigates with.
 */
package com.dratelin.payments.students

import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date

class StudentsPaymentsFragmentDirections private constructor() {
    companion object {
        /**
         * Both list variants take the same arguments with selectedId defaulting to null, and they
         * differ only in the destination they forward to.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listBottomSheetFragmentDirection(
            key,
            title,
            selectableList,
            selectedId
        )

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = NavigationActivityMainDirections.listFragmentDirection(
            key,
            title,
            selectableList,
            selectedId
        )

        fun timeHourMinuteAmPmActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null
        
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title, selectedTime)

        /**
         * Takes the same arguments as the am/pm variant, plus an optional maxTime that defaults to
         * null.
         */
        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        
        ): NavDirections = NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        /**
         * The optional minimum and maximum dates are forwarded along with the selected date, and
         * all three default to null.
         */
        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        
        ): NavDirections = NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        /**
         * Takes a key first and then the same image, text and cancelable arguments as
         * alertDialogActionDirection below, with image defaulting to -1 and cancelable to false.
         */
        fun messageActionDirection(
            key: String,
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        
        ): NavDirections = NavigationActivityMainDirections.messageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

        fun alertDialogActionDirection(
            image: Int = -1,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = false
        
        ): NavDirections = NavigationActivityMainDirections.alertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)

    }
}
