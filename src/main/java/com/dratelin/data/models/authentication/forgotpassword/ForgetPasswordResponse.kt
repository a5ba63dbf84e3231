package com.dratelin.data.models.authentication.forgotpassword

import com.squareup.moshi.Json

/**
 * The reply of a forgotten-password request: where the verification code was sent.
 */
data class ForgetPasswordResponse(
    @Json(name = "email") val email: String? = null
)
