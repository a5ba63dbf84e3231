/*
 * Sharing setting decoded by Moshi: an optional integer under "default" and optional string
 * options.
 */
package com.dratelin.data.models.attachment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SharingStatus(

        @Json(name = "default")
        val default: Int? = null,

        @Json(name = "options")
        val options: List<String>? = null
)
