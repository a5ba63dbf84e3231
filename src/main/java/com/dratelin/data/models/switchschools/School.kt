package com.dratelin.data.models.switchschools

import com.squareup.moshi.Json

/**
 * A school the user can switch to.
 */
data class School(
    @Json(name = "school_id") val id: String? = null,
    @Json(name = "school_name") val schoolName: String? = null
)
