package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

/**
 * The body of a discussion-room notification: who posted, and in which room.
 */
data class BodyNotificationMessage(
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("room_title") val roomTitle: String? = null
)
