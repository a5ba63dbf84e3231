/*
 * Holds five nullable fields read from JSON (detailed_error, id, message, request_id and
 * status_code), each null when its key is missing.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatNotificationToken(
    @Json(name = "detailed_error")
    val detailedError: String? = null,
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "request_id")
    val requestId: String? = null,
    @Json(name = "status_code")
    val statusCode: Int? = null
)
