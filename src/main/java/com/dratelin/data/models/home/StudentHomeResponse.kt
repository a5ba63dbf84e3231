package com.dratelin.data.models.home

import com.squareup.moshi.Json

/**
 * The student's home page, as `users/student_home` returns it: the shortcuts and the progress (0 to
 * 100) the header shows.
 */
data class StudentHomeResponse(
    @Json(name = "shortcuts") val shortcuts: List<Shortcut>? = null,
    @Json(name = "progress") val progress: Int? = null
)
