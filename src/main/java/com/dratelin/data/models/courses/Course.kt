package com.dratelin.data.models.courses

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A course the user teaches or takes.
 */
@Parcelize
data class Course(
    @Json(name = "course_id") val courseId: String? = null,
    @Json(name = "is_co_teacher") val isCoTeacher: Boolean? = null
) : Parcelable
