package com.dratelin.data.models.home

import com.squareup.moshi.Json

/**
 * The staff's home page, as `teachers/teacher_home` returns it: the shortcuts.
 */
data class TeacherHomeResponse(
    @Json(name = "shortcuts") val shortcuts: List<Shortcut>? = null
)
