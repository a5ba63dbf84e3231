package com.dratelin.data.models.vcr.vendor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A duration a virtual class can last, with its title.
 */
@Parcelize
data class Duration(val id: String?, val title: String?) : Parcelable
