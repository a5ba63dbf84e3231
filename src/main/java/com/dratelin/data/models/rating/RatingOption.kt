package com.dratelin.data.models.rating

import com.squareup.moshi.Json

/**
 * A feedback option offered with the app rating.
 */
data class RatingOption(
    @Json(name = "id") val id: String? = null,
    @Json(name = "title") val title: String? = null
)
