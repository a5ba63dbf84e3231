package com.dratelin.data.models.assignments

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * An assignment, homework or exam.
 */
@Parcelize
data class Assignment(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "course_title") val courseTitle: String? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "due_date") val dueDate: String? = null,
    @Json(name = "teacher_name") val teacherName: String? = null
) : Parcelable
