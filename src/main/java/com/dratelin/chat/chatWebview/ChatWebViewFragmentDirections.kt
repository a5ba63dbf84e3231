/*
 * Lists the navigation actions available from the chat web view screen. Each function forwards its
 * arguments unchanged to the function of the same name on NavigationActivityMainDirections and
 * returns that NavDirections. Callers therefore use this screen's directions while the
 * destinations stay defined in one place. The private constructor leaves only the companion
 * functions usable.
 */
package com.dratelin.chat.chatWebview

import androidx.annotation.IntegerRes
import androidx.navigation.NavDirections

import com.dratelin.data.models.selection.Selectable
import com.dratelin.navigation.NavigationActivityMainDirections

import java.util.Date

class ChatWebViewFragmentDirections private constructor() {
  companion object {
    /**
     * This differs from alertDialogActionDirection only by the leading key. An image of -1 and
     * null texts are passed on as they are.
     */
    fun messageActionDirection(
      key: String,
      @IntegerRes image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false,
    ): NavDirections =
        NavigationActivityMainDirections.messageActionDirection(key, image, title, message,
        buttonRightText, buttonLeftText, cancelable)

    fun alertDialogActionDirection(
      @IntegerRes image: Int = -1,
      title: String? = null,
      message: String? = null,
      buttonRightText: String? = null,
      buttonLeftText: String? = null,
      cancelable: Boolean = false,
    ): NavDirections =
        NavigationActivityMainDirections.alertDialogActionDirection(image, title, message,
        buttonRightText, buttonLeftText, cancelable)

    /**
     * selectedDate and both bounds default to null and are forwarded unchanged.
     */
    fun dateActionDirection(
      key: String,
      title: String?,
      selectedDate: Date? = null,
      minimumDate: Date? = null,
      maximumDate: Date? = null,
    ): NavDirections =
        NavigationActivityMainDirections.dateActionDirection(key, title, selectedDate, minimumDate,
        maximumDate)

    /**
     * selectedTime and maxTime default to null and are forwarded unchanged.
     */
    fun timeHourMinuteSecondActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
      maxTime: Date? = null,
    ): NavDirections =
        NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(key, title,
        selectedTime, maxTime)

    fun timeHourMinuteAmPmActionDirection(
      key: String,
      title: String?,
      selectedTime: Date? = null,
    ): NavDirections =
        NavigationActivityMainDirections.timeHourMinuteAmPmActionDirection(key, title,
        selectedTime)

    /**
     * This takes the same arguments as listBottomSheetFragmentDirection and differs only in the
     * target action called.
     */
    fun listFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null,
    ): NavDirections =
        NavigationActivityMainDirections.listFragmentDirection(key, title, selectableList,
        selectedId)

    fun listBottomSheetFragmentDirection(
      key: String,
      title: String?,
      selectableList: Array<Selectable>,
      selectedId: String? = null,
    ): NavDirections =
        NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title,
        selectableList, selectedId)
  }
}
