package com.dratelin.data.models.selection

import android.os.Parcelable

/**
 * An item that can be picked from a list.
 */
interface Selectable : Parcelable {
    val id: String?
    val title: String?
    var selected: Boolean
}
