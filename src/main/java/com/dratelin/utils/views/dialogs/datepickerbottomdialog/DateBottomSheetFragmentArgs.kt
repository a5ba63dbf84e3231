/*
 * Holds the date sheet's arguments and rebuilds them from a Bundle. Only key must be present. The
 * title and the three dates are null when their entries are absent.
 */
package com.dratelin.utils.views.dialogs.datepickerbottomdialog

import android.os.Bundle
import androidx.navigation.NavArgs
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the date sheet: the fragment-result key, its title, the date to start at
 * and the bounds.
 */
data class DateBottomSheetFragmentArgs(
    val key: String,
    val title: String?,
    val selectedDate: Date? = null,
    val minimumDate: Date? = null,
    val maximumDate: Date? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DateBottomSheetFragmentArgs {
            // Setting the class loader lets getSerializable resolve the Date values stored in the
            // bundle.
            bundle.classLoader = DateBottomSheetFragmentArgs::class.java.classLoader
            // A missing or null key throws IllegalArgumentException.
            val __key = bundle.getString("key")
                ?: throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            // Each date entry, when present, must hold a Date. Any other type makes the cast throw
            // ClassCastException.
            return DateBottomSheetFragmentArgs(
                __key,
                bundle.getString("title"),
                bundle.getSerializable("selectedDate") as Date?,
                bundle.getSerializable("minimumDate") as Date?,
                bundle.getSerializable("maximumDate") as Date?
            )
        }
    }
}
