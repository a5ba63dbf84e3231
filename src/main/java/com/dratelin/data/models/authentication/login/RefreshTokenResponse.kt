package com.dratelin.data.models.authentication.login

import com.squareup.moshi.Json

/**
 * The reply of a token refresh: the new token.
 */
data class RefreshTokenResponse(
    @Json(name = "auth_token") val authToken: String? = null
)
