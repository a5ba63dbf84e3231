package com.dratelin.data.glide.vimeo

import com.squareup.moshi.Json
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Vimeo's oEmbed API, which describes a video page (the base URL is the vimeo_base_url setting).
 */
interface VimeoApis {

    @GET("api/oembed.json")
    fun getVideoInfo(@Query("url") url: String): Call<VimeoVideoInfo>
}

/**
 * What the oEmbed API tells of a video: its thumbnail.
 */
data class VimeoVideoInfo(
    @Json(name = "thumbnail_url") val thumbnailUrl: String? = null
)
