/*
 * Carries room, post and comment ids and titles for a discussion comment notification; Gson reads
 * three snake_case keys and finds the rest by property name.
 */
package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

data class DiscussionCommentNotificationBody(
        @SerializedName("room_id") val roomId: String? = null,
        @SerializedName("post_id") val postId: String? = null,
        val commentId: String? = null,
        @SerializedName("room_title") val roomTitle: String? = null,
        val postTitle: String? = null,
        val commentTitle: String? = null
)
