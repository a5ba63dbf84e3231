/*
 * Holds the fields of a chat token reply decoded from JSON by Moshi; each field is nullable with a
 * null default, so any key may be absent.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTokenResponse(
        @Json(name = "code")
        val code: Int? = null,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "status")
        val status: Boolean? = null,
        @Json(name = "team_id")
        val teamId: String? = null,
        @Json(name = "token")
        val token: String? = null
)
