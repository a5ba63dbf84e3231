package com.dratelin.data.models.rating

import com.squareup.moshi.Json

/**
 * The reply of an attachment's rating: its rating now.
 */
data class RatingResult(
    @Json(name = "new_rating") val newRating: String? = null
)
