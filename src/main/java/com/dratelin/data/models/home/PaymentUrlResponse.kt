package com.dratelin.data.models.home

import com.squareup.moshi.Json

/**
 * The payment page to open for the claims and invoices.
 */
data class PaymentUrlResponse(
    @Json(name = "url") val url: String? = null
)
