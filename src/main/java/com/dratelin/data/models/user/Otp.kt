package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * The school's two-factor settings, kept in prefs after login.
 */
data class Otp(
    @Json(name = "enable_two_auth") val enableTwoAuth: Boolean? = null
)
