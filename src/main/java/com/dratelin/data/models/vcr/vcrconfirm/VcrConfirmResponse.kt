package com.dratelin.data.models.vcr.vcrconfirm

import com.squareup.moshi.Json

/**
 * How to join a virtual class: its passcode, if it has one, and the session's address.
 */
data class VcrConfirmResponse(
    @Json(name = "passcode") val passcode: String? = null,
    @Json(name = "session_url") val sessionUrl: String? = null
)
