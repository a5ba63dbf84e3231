package com.dratelin.data.models.mycard

import com.squareup.moshi.Json

/**
 * The student's card: its number and tier.
 */
data class MyCardResponse(
    @Json(name = "card_number") val cardNumber: String? = null,
    @Json(name = "class_title") val classTitle: String? = null,
    @Json(name = "full_name") val fullName: String? = null
)
