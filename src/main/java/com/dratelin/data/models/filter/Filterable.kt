package com.dratelin.data.models.filter

import android.os.Parcelable

/**
 * An item of a single-choice filter list.
 */
interface Filterable : Parcelable {
    val filterId: String?
    val title: String?
    var selected: Boolean
}
