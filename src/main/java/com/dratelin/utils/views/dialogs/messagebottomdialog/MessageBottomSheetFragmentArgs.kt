/*
 * Carries the message sheet's settings and converts them to and from a Bundle, with one string
 * entry per property. toBundle followed by fromBundle gives back an equal object.
 */
package com.dratelin.utils.views.dialogs.messagebottomdialog

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the message sheet.
 */
data class MessageBottomSheetFragmentArgs(
    val key: String,
    val image: Int,
    val title: String?,
    val message: String?,
    val buttonRightText: String?,
    val buttonLeftText: String?,
    val cancelable: Boolean
) : NavArgs {
    /**
     * The entry names must match the ones fromBundle reads.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("key", key)
        putInt("image", image)
        putString("title", title)
        putString("message", message)
        putString("buttonRightText", buttonRightText)
        putString("buttonLeftText", buttonLeftText)
        putBoolean("cancelable", cancelable)
    }

    companion object {
        /**
         * Absent entries fall back to an empty key, image 0, null texts and cancelable true.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageBottomSheetFragmentArgs = MessageBottomSheetFragmentArgs(
            bundle.getString("key").orEmpty(),
            bundle.getInt("image"),
            bundle.getString("title"),
            bundle.getString("message"),
            bundle.getString("buttonRightText"),
            bundle.getString("buttonLeftText"),
            bundle.getBoolean("cancelable", true)
        )
    }
}
