package com.dratelin.data.models.vcr

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A course a virtual class belongs to.
 */
@Parcelize
data class Course(
    @Json(name = "title") val title: String? = null
) : Parcelable
