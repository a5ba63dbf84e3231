package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

/**
 * The body of a pushed announcement: the page it links to and the app that page belongs to.
 */
data class AnnouncementNotificationBody(
    @SerializedName("url") val url: String? = null,
    @SerializedName("target_app") val targetApp: String? = null
)
