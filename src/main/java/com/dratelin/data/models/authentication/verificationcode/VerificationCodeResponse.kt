package com.dratelin.data.models.authentication.verificationcode

import com.squareup.moshi.Json

/**
 * The reply of a verification-code check: the token that lets the user set a new password.
 */
data class VerificationCodeResponse(
    @Json(name = "reset_token") val resetToken: String? = null
)
