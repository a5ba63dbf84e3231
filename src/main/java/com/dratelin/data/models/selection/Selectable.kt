package com.dratelin.data.models.selection

import android.os.Parcelable

/**
 * An item of a selection list.
 */
interface Selectable : Parcelable {
    val id: String?
    val title: String?
    var selected: Boolean
}
