// Part of the backend stand-in (see Backend.kt): the partners' content library, its likes and rates
// (kept per user) and its sharing, and the Vimeo oEmbed lookups of its videos' thumbnails and the
// thumbnails themselves.
package com.dratelin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.io.File

val libraryRoutes = routes {
    // A page of the items that match the filter, each as the signed-in user sees it.
    get("partners_library/content") { call ->
        val userId = call.user().get("id").asString
        val library = Backend.state.getAsJsonObject("library")
        val pageSize = library.get("page_size").asInt
        val page = call.param("page")?.toIntOrNull() ?: 1
        val items = library.getAsJsonArray("items").map { it.asJsonObject }.filter { item ->
            call.param("title")?.let { item.get("title").asString.contains(it, ignoreCase = true) } ?: true &&
                FILTER_FIELDS.all { field -> call.param(field)?.let { it == item.get(field)?.asString } ?: true }
        }
        Reply.ok(items.drop((page - 1) * pageSize).take(pageSize).map { seenBy(it, userId) })
    }
    // Likes the item, or takes the user's like back.
    post("attachments/like") { call ->
        val userId = call.user().get("id").asString
        val item = libraryItem(call.param("attachment_id")) ?: return@post Reply.fail("Not found", 404)
        val likedBy = item.getAsJsonArray("liked_by")
        val like = likedBy.firstOrNull { it.asString == userId }
        if (like == null) likedBy.add(userId) else likedBy.remove(like)
        Reply.ok(mapOf("likes" to likedBy.size(), "i_likes" to (like == null)))
    }
    // Keeps the user's rate of the item; answers its rating now.
    post("attachments/rate") { call ->
        val userId = call.user().get("id").asString
        val item = libraryItem(call.param("attachment_id")) ?: return@post Reply.fail("Not found", 404)
        val rate = call.param("rate")?.toDoubleOrNull()?.takeIf { it in 1.0..5.0 }
            ?: return@post Reply.fail("The rate must be from 1 to 5", 400)
        item.getAsJsonObject("rates").addProperty(userId, rate)
        Reply.ok(mapOf("new_rating" to rating(item)))
    }
    // Shares an item with the teacher's students as the form gives it; kept in "shared_contents".
    post("partners_library/share") { call ->
        val userId = call.user().get("id").asString
        libraryItem(call.param("attachment_id")) ?: return@post Reply.fail("Not found", 404)
        if (call.param("title").isNullOrBlank()) return@post Reply.fail("The title is missing", 400)
        val shared = Backend.state.getAsJsonArray("shared_contents")
            ?: JsonArray().also { Backend.state.add("shared_contents", it) }
        shared.add(JsonObject().apply {
            addProperty("user_id", userId)
            listOf("attachment_id", "content_code", "title", "description", "publish_date")
                .forEach { addProperty(it, call.param(it)) }
        })
        Reply.ok()
    }
    // Vimeo's oEmbed: the video page's title and thumbnail, from the data file's Vimeo videos.
    get("/vimeo/api/oembed.json") { call ->
        val videoId = call.param("url").orEmpty().substringAfterLast('/')
        val video = Backend.state.getAsJsonObject("vimeo_videos").getAsJsonObject(videoId)
            ?: return@get Reply.raw(mapOf("error" to "Not found"), 404)
        Reply.raw(mapOf(
            "type" to "video",
            "video_id" to videoId.toLong(),
            "title" to video.get("title").asString,
            "thumbnail_url" to "http://${call.headers["host"]}/vimeo/thumbnail?video_id=$videoId"
        ))
    }
    // A Vimeo video's thumbnail: the image file beside the data file that the video names.
    get("/vimeo/thumbnail") { call ->
        val video = Backend.state.getAsJsonObject("vimeo_videos").getAsJsonObject(call.param("video_id").orEmpty())
            ?: return@get Reply.raw(mapOf("error" to "Not found"), 404)
        Reply(200, JsonNull.INSTANCE, "image/png", bytes = File(Backend.dataFile.parentFile, video.get("thumbnail").asString).readBytes())
    }
}

private val FILTER_FIELDS = listOf("partner_id", "grade_id", "subject_id", "chapter_id")

private fun libraryItem(id: String?): JsonObject? =
    Backend.state.getAsJsonObject("library").getAsJsonArray("items").map { it.asJsonObject }
        .firstOrNull { it.get("id").asString == id }

/** The item as this user gets it: its likes and rating, and whether the user liked and rated it. */
private fun seenBy(item: JsonObject, userId: String): JsonObject = item.deepCopy().apply {
    val likedBy = remove("liked_by").asJsonArray
    val rates = remove("rates").asJsonObject
    addProperty("likes", likedBy.size())
    addProperty("i_likes", likedBy.any { it.asString == userId })
    addProperty("rate", rating(item))
    addProperty("i_rated", rates.has(userId))
    addProperty("my_rate", rates.get(userId)?.asString)
}

/** The mean of the users' rates, e.g. "4" or "3.5"; null while no one rated. */
private fun rating(item: JsonObject): String? {
    val rates = item.getAsJsonObject("rates").entrySet().map { it.value.asDouble }
    if (rates.isEmpty()) return null
    val mean = Math.round(rates.average() * 10) / 10.0
    return if (mean % 1.0 == 0.0) mean.toLong().toString() else mean.toString()
}
