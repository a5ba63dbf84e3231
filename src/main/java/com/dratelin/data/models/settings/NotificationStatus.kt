package com.dratelin.data.models.settings

import com.squareup.moshi.Json

/**
 * Whether the server sends push notifications to this user.
 */
data class NotificationStatus(
    @Json(name = "allow_notification") val allowNotification: Boolean? = null
)
