/*
 * Holds a token string and its expiry, both nullable and read from JSON.
 */
package com.dratelin.data.models.parentlibrary

import com.squareup.moshi.Json

class UserToken(

    @Json(name = "token") val token: String? = null,

    @Json(name = "expiry") val expiry: String? = null
)
