/*
 * Holds a string as either literal text or a string resource id. Each setter clears the other, so
 * the most recent non-null text or non-zero id wins.
 */
package com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating

import android.content.res.Resources
import android.text.TextUtils

import androidx.annotation.StringRes

import java.io.Serializable

class StringValue : Serializable {

    var text: String? = null
        set(value) {
            field = value

            if (value != null) {
                textResId = 0
            }
        }

    @StringRes
    var textResId = 0
        set(value) {
            field = value
            if (field != 0) {
                text = null
            }
        }

    /**
     * Non-empty text takes precedence. Otherwise the resource is looked up, and null is returned
     * when neither is set.
     */
    fun resolveText(resources: Resources): String? {
        return if (TextUtils.isEmpty(text)) {
            if (textResId == 0) null else resources.getString(textResId)
        } else text
    }
}
