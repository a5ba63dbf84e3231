package com.dratelin.data.models.rating

import com.squareup.moshi.Json

/**
 * The reply of an app rating.
 */
data class RateAppResult(
    @Json(name = "points") val points: String? = null
)
