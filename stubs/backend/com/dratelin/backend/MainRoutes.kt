// Part of the backend stand-in (see Backend.kt): what the main screen reads besides the user: the
// EduMall and payment links, the unseen notifications and unread mails, the push token, and the
// app rating's settings.
package com.dratelin.backend

import com.google.gson.JsonObject

val mainRoutes = routes {
    // A single sign-on link to the school's EduMall for the user.
    get("EducationalPartners/edumalls_sso") { call ->
        val user = call.user()
        val school = schoolOf(user)
        if (school.getAsJsonObject("settings").text("enable_edumall") != "1") Reply.fail("EduMall is off.", FORBIDDEN)
        else Reply.ok("${school.text("edumall_url")}?username=${user.text("username")}")
    }
    // The payment page of a student (the user by default) of a school (the user's by default).
    post("invoices/invoices_redirect") { call ->
        val user = call.user()
        val school = call.param("school_id")?.let { id -> schools().firstOrNull { it.text("id") == id } } ?: schoolOf(user)
        Reply.ok(mapOf("url" to "${school.text("payment_url")}/${call.param("student_id") ?: user.text("id")}"))
    }
    get("NotificationServices/get_unseen_count") { call ->
        val user = call.user()
        val unseen = list("notifications").count { it.text("user_id") == user.text("id") && it.get("seen")?.asBoolean != true }
        Reply.ok(mapOf("total_count" to unseen, "app_id" to call.param("app_id")?.toIntOrNull(), "referral_user_id" to user.text("id")))
    }
    // The mailbox counts of a user (the guardian_user_id, or the signed-in user), in the student's
    // home page (see HomeRoutes.kt).
    get("users/student_home") { call ->
        val user = call.user()
        val userId = call.param("guardian_user_id") ?: user.text("id")
        val unread = list("mails").count { it.text("to") == userId && it.get("read")?.asBoolean != true }
        homePage(call, mapOf("unread_messages_count" to unread))
    }
    // The device's push token, kept with the user.
    post("NotificationServices/user_register_token") { call ->
        val user = call.user()
        val token = call.param("token")
        if (token.isNullOrEmpty()) {
            Reply.fail("The push token is missing.", BAD_REQUEST)
        } else {
            user.add("push_tokens", (user.getAsJsonObject("push_tokens") ?: JsonObject()).apply {
                addProperty(call.param("device_id").orEmpty(), token)
            })
            Reply.ok()
        }
    }
    // The rating settings: whether to ask this user for a rating, their points, and the calls after
    // which to ask.
    get("settings/functions") { call ->
        val user = call.user()
        val rating = Backend.state.getAsJsonObject("rating")
        Reply.ok(mapOf(
            "show_rating_box" to (user.get("rated")?.asBoolean != true && rating.get("show_rating_box").asBoolean),
            "points" to user.text("points"),
            "function_name_list" to rating.getAsJsonArray("function_names").map { mapOf("name" to it.asString) }
        ))
    }
    get("settings/get_feedback_options") { call ->
        call.user()
        Reply.ok(Backend.state.getAsJsonArray("feedback_options"))
    }
}

private fun schools() = list("schools")

private const val BAD_REQUEST = 400
private const val FORBIDDEN = 403
