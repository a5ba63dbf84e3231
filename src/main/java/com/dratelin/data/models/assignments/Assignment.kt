package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * An assignment, homework or exam.
 */
@Parcelize
data class Assignment(
    @Json(name = "id") val id: String? = null
) : Parcelable
