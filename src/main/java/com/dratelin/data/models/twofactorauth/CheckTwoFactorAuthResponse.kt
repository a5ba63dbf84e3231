package com.dratelin.data.models.twofactorauth

import com.squareup.moshi.Json

/**
 * The reply of a two-factor code check.
 */
data class CheckTwoFactorAuthResponse(
    @Json(name = "auth_token") val authToken: String? = null
)
