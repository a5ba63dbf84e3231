package com.dratelin.data.models.authentication.forgetusername

import com.squareup.moshi.Json

/**
 * The reply of a forgotten-user-name request: the user name of the phone number's owner.
 */
data class ForgetUserNameResponse(
    @Json(name = "username") val userName: String? = null
)
