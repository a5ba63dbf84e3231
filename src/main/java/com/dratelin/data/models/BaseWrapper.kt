/*
 * Moshi envelope for single responses: status fields plus the typed payload in data, each left
 * null when absent from the JSON.
 */
package com.dratelin.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseWrapper<T>(
    @Json(name = "success")
    val success: Boolean? = null,
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "code")
    val code: Int? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "data")
    var data: T? = null
)
