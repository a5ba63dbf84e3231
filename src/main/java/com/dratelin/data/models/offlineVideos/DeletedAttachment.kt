package com.dratelin.data.models.offlineVideos

import com.squareup.moshi.Json

/**
 * An attachment that was saved for offline use and has since been deleted on the server.
 */
data class DeletedAttachment(
    @Json(name = "id") val id: String? = null
)
