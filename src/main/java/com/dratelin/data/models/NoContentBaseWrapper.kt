/*
 * Status-only envelope for responses with no data payload; it is open so other response classes
 * can extend it.
 */
package com.dratelin.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class NoContentBaseWrapper(
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "url")
    val url: String? = null
)
