package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * The link of the e-learning academy.
 */
data class ProgramAcademy(
    @Json(name = "academy_url") val academyUrl: String? = null
)
