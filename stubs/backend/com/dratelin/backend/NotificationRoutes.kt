// Part of the backend stand-in (see Backend.kt): the notification service: each user's
// notifications, paged (pages count from 0), marking one seen, and the opens of announcements.
// The unseen count is served with the main screen's routes (MainRoutes.kt).
package com.dratelin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

val notificationRoutes = routes {
    // The user's notifications of the asked categories, newest first, one page of `limit`.
    get("NotificationServices/get_notification_list") { call ->
        val user = call.user()
        val categories = call.param("categories")?.split(',')
        val mine = notifications().filter { it.text("user_id") == user.text("id") }
        val listed = mine.filter { categories == null || it.text("category") in categories }
            .sortedByDescending { it.text("timestamp") }
        val page = call.param("page")?.toIntOrNull() ?: 0
        val limit = call.param("limit")?.toIntOrNull() ?: DEFAULT_LIMIT
        Reply.ok(mapOf(
            "total_items" to listed.size,
            "total_pages" to (listed.size + limit - 1) / limit,
            "current_page" to page,
            "per_page" to limit,
            "notifications" to listed.drop(page * limit).take(limit).map { item ->
                mapOf(
                    "id" to item.text("id"), "app_id" to call.param("app_id")?.toIntOrNull(),
                    "title" to item.text("title"), "category" to item.text("category"),
                    "body" to item.text("body"), "data" to item.get("data"), "status" to "sent",
                    "seen_at" to item.text("seen_at"), "hash" to item.text("hash"),
                    "timestamp" to item.text("timestamp")
                )
            },
            "unseen_count" to mine.count { it.get("seen")?.asBoolean != true }
        ))
    }
    // Marks the user's notification with this hash seen, at the time the app gives.
    post("NotificationServices/update_notification_status") { call ->
        val user = call.user()
        val item = notifications().firstOrNull { it.text("user_id") == user.text("id") && it.text("hash") == call.param("hash") }
        if (item == null) {
            Reply.fail("No Results", NOT_FOUND)
        } else {
            item.addProperty("seen", true)
            item.addProperty("seen_at", call.param("seen_at") ?: "")
            Reply.ok()
        }
    }
    // An announcement's link opened from its notification.
    post("Notifications/saveAnnouncementNotificationData") { call ->
        val user = call.user()
        val opens = Backend.state.getAsJsonArray("announcement_opens")
            ?: JsonArray().also { Backend.state.add("announcement_opens", it) }
        opens.add(JsonObject().apply {
            addProperty("user_id", user.text("id"))
            listOf("uuid", "OS", "target_app", "open_time").forEach { addProperty(it, call.param(it)) }
        })
        Reply.ok()
    }
}

private fun notifications(): List<JsonObject> =
    (Backend.state.getAsJsonArray("notifications") ?: JsonArray()).map { it.asJsonObject }

private const val DEFAULT_LIMIT = 50
private const val NOT_FOUND = 404
