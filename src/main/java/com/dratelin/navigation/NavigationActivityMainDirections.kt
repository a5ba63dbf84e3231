/*
 * Builds NavDirections for the graph's global actions. Each companion function wraps its arguments
 * in a private data class whose getActionId names the action and whose getArguments packs the
 * values into a fresh Bundle under fixed string keys. A destination reading them must use the same
 * spelling. The two list directions share selectionArguments. The message and alert directions
 * share messageArguments, and the message one adds its key.
 */
package com.dratelin.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratelin.data.models.selection.Selectable
import java.io.Serializable
import java.util.Date

/**
 * The global actions of the drawer's graph (navigation_activity_main), in the navigation Safe Args
 * plugin's form.
 */
class NavigationActivityMainDirections private constructor() {
    /**
     * Opens the selection list as a bottom sheet; ListFragmentDirection takes the same arguments
     * for a different action.
     */
    private data class ListBottomSheetFragmentDirection(
        val key: String,
        val title: String?,
        val selectableList: Array<Selectable>,
        val selectedId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.listBottomSheetFragmentDirection

        /**
         * A default null selectedId is still written, so the key is present with a null value.
         */
        override fun getArguments(): Bundle = selectionArguments(key, title, selectableList, selectedId)
    }

    private data class ListFragmentDirection(
        val key: String,
        val title: String?,
        val selectableList: Array<Selectable>,
        val selectedId: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.listFragmentDirection

        override fun getArguments(): Bundle = selectionArguments(key, title, selectableList, selectedId)
    }

    private data class TimeHourMinuteAmPmActionDirection(
        val key: String,
        val title: String?,
        val selectedTime: Date? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.timeHourMinuteAmPmActionDirection

        override fun getArguments(): Bundle = Bundle().apply {
            putString("key", key)
            putString("title", title)
            // Date is Serializable, so this cast always succeeds; a null date is stored as null.
            putSerializable("selectedTime", selectedTime as Serializable?)
        }
    }

    private data class TimeHourMinuteSecondActionDirection(
        val key: String,
        val title: String?,
        val selectedTime: Date? = null,
        val maxTime: Date? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.timeHourMinuteSecondActionDirection

        override fun getArguments(): Bundle = Bundle().apply {
            putString("key", key)
            putString("title", title)
            putSerializable("selectedTime", selectedTime as Serializable?)
            // maxTime is only carried; nothing here checks it against selectedTime.
            putSerializable("maxTime", maxTime as Serializable?)
        }
    }

    private data class DateActionDirection(
        val key: String,
        val title: String?,
        val selectedDate: Date? = null,
        val minimumDate: Date? = null,
        val maximumDate: Date? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.dateActionDirection

        override fun getArguments(): Bundle = Bundle().apply {
            putString("key", key)
            putString("title", title)
            // The three dates go in as given, nulls included; no order between them is checked
            // here.
            putSerializable("selectedDate", selectedDate as Serializable?)
            putSerializable("minimumDate", minimumDate as Serializable?)
            putSerializable("maximumDate", maximumDate as Serializable?)
        }
    }

    private data class MessageActionDirection(
        val key: String,
        val image: Int,
        val title: String?,
        val message: String?,
        val buttonRightText: String?,
        val buttonLeftText: String?,
        val cancelable: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.messageActionDirection

        /**
         * The key is added after the six shared entries, which gives this bundle seven.
         */
        override fun getArguments(): Bundle = messageArguments(image, title, message, buttonRightText, buttonLeftText, cancelable)
            .apply { putString("key", key) }
    }

    private data class AlertDialogActionDirection(
        val image: Int,
        val title: String?,
        val message: String?,
        val buttonRightText: String?,
        val buttonLeftText: String?,
        val cancelable: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.alertDialogActionDirection

        /**
         * This bundle has no key entry, unlike the message direction's, so getString("key") on it
         * returns null.
         */
        override fun getArguments(): Bundle = messageArguments(image, title, message, buttonRightText, buttonLeftText, cancelable)
    }

    companion object {
        /**
         * With the data classes and the outer constructor private, these functions are the only
         * way to build the directions; each call returns a new instance.
         */
        fun listBottomSheetFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = ListBottomSheetFragmentDirection(key, title, selectableList, selectedId)

        fun listFragmentDirection(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String? = null
        ): NavDirections = ListFragmentDirection(key, title, selectableList, selectedId)

        fun timeHourMinuteAmPmActionDirection(key: String, title: String?, selectedTime: Date? = null): NavDirections =
            TimeHourMinuteAmPmActionDirection(key, title, selectedTime)

        fun timeHourMinuteSecondActionDirection(
            key: String,
            title: String?,
            selectedTime: Date? = null,
            maxTime: Date? = null
        ): NavDirections = TimeHourMinuteSecondActionDirection(key, title, selectedTime, maxTime)

        fun dateActionDirection(
            key: String,
            title: String?,
            selectedDate: Date? = null,
            minimumDate: Date? = null,
            maximumDate: Date? = null
        ): NavDirections = DateActionDirection(key, title, selectedDate, minimumDate, maximumDate)

        fun messageActionDirection(
            key: String,
            image: Int,
            title: String?,
            message: String?,
            buttonRightText: String?,
            buttonLeftText: String?,
            cancelable: Boolean
        ): NavDirections = MessageActionDirection(key, image, title, message, buttonRightText, buttonLeftText, cancelable)

        fun alertDialogActionDirection(
            image: Int,
            title: String?,
            message: String?,
            buttonRightText: String?,
            buttonLeftText: String?,
            cancelable: Boolean
        ): NavDirections = AlertDialogActionDirection(image, title, message, buttonRightText, buttonLeftText, cancelable)

        /**
         * Shared by both list directions, so their bundles carry the same four keys.
         */
        private fun selectionArguments(
            key: String,
            title: String?,
            selectableList: Array<Selectable>,
            selectedId: String?
        ): Bundle = Bundle().apply {
            putString("key", key)
            putString("title", title)
            // Copies into a new Parcelable array when getArguments runs; a Selectable that is not
            // Parcelable makes the cast throw ClassCastException.
            putParcelableArray("selectableList", selectableList.map { it as Parcelable }.toTypedArray())
            putString("selectedId", selectedId)
        }

        /**
         * All six values are written, nulls included, so every key is always present.
         */
        private fun messageArguments(
            image: Int,
            title: String?,
            message: String?,
            buttonRightText: String?,
            buttonLeftText: String?,
            cancelable: Boolean
        ): Bundle = Bundle().apply {
            putInt("image", image)
            putString("title", title)
            putString("message", message)
            putString("buttonRightText", buttonRightText)
            putString("buttonLeftText", buttonLeftText)
            putBoolean("cancelable", cancelable)
        }
    }
}
