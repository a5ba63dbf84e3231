/*
 * Carries the JSON for one partner library video: its display details, a stream link and a nested
 * token object. Every field defaults to null.
 */
package com.dratelin.data.models.parentlibrary

import com.squareup.moshi.Json

data class GetPartnerLibraryVideoUrl(
    @Json(name = "contentCode") val contentCode: String? = null,

    @Json(name = "duration") val duration: Int? = null,

    @Json(name = "thumbnail") val thumbnail: String? = null,

    @Json(name = "description") val description: String? = null,

    @Json(name = "title") val title: String? = null,

    @Json(name = "type") val type: String? = null,

    @Json(name = "streamLink") val streamLink: String? = null,

    @Json(name = "user_token") val userToken: UserToken? = null

)
