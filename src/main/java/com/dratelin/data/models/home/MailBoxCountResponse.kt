package com.dratelin.data.models.home

import com.squareup.moshi.Json

/**
 * The user's mailbox counts.
 */
data class MailBoxCountResponse(
    @Json(name = "unread_messages_count") val unreadMessagesCount: Int? = null
)
