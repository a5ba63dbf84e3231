/*
 * Moshi-generated adapter reads a page of notification messages together with the count of unseen
 * ones.
 */
package com.dratelin.data.models.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationWrapper(
    @Json(name = "notifications")
    val notifications: List<NotificationMessage>? = listOf(),
    @Json(name = "unseenCount")
    val unseenCount: Int? = 0
)
