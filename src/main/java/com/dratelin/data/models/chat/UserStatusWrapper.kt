/*
 * Generic JSON envelope pairing a boolean status flag with a typed result; either stays null when
 * absent.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStatusWrapper<T>(
    @Json(name = "status") val status: Boolean? = null,
    @Json(name = "result") var result: T? = null
)
