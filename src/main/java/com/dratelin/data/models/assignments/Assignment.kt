package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * An assignment or exam of a course.
 */
@Parcelize
data class Assignment(
    @Json(name = "id") val id: String? = null
) : Parcelable
