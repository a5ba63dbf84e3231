/*
 * Maps a JSON block event (event name, user_id and blocked_user_id), each left null when its key
 * is absent.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockEvent(
    @Json(name = "event")
    val event: String? = null,
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "blocked_user_id")
    val blockedUserId: String? = null
)
