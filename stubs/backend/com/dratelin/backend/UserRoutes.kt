// Part of the backend stand-in (see Backend.kt): the signed-in user (their info, the discussions
// subscription, the academy and the important links) and their sessions on the chat server.
package com.dratelin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

val userRoutes = routes {
    get("users/get_user_info") { call ->
        val user = call.user()
        Reply.ok(mapOf(
            "id" to user.text("id"),
            "full_name" to user.text("full_name"),
            "username" to user.text("username"),
            "profile_picture" to user.text("profile_picture"),
            "email" to user.text("email"),
            "phone" to user.text("phone"),
            "school_name" to schoolOf(user).text("name"),
            "v16_subscription" to (user.get("v16_subscription")?.asBoolean ?: false)
        ))
    }
    // The answer to the invitation to the discussions: with an e-mail the user joins, without one
    // they decline. Either way they are not invited again.
    post("users/v16_subscription") { call ->
        val user = call.user()
        val email = call.param("email")
        user.addProperty("v16_subscription", false)
        if (email != null) user.addProperty("discussions_email", email)
        Reply.ok(message = if (email != null) "You joined the discussions." else "Not joined.")
    }
    get("users/sva_elearning_courses") { call ->
        val user = call.user()
        val academyUrl = schoolOf(user).text("academy_url")
        if (academyUrl == null) Reply.fail("The school has no academy.", NOT_FOUND)
        else Reply.ok(mapOf("academy_url" to "$academyUrl?user_id=${user.text("id")}"))
    }
    get("users/important_links") { call -> Reply.ok(schoolOf(call.user()).get("important_links") ?: JsonArray()) }
    // A chat session for the user, whose token the chat server takes as "Authorization: Bearer".
    post("chats/getToken") { call ->
        val user = call.user()
        val school = schoolOf(user)
        if (school.getAsJsonObject("settings").text("school_chat") == "0") {
            Reply.raw(mapOf("code" to FORBIDDEN, "status" to false, "message" to "The school's chat is off."))
        } else {
            val token = UUID.randomUUID().toString()
            chatSessions().add(token, JsonObject().apply { addProperty("user_id", user.text("id")) })
            Reply.raw(mapOf("code" to OK, "status" to true, "message" to "Success",
                "team_id" to school.text("chat_team_id"), "token" to token))
        }
    }
    // The device that gets the chat's pushes, kept with the session.
    put(chat("users/sessions/device")) { call ->
        val session = chatSession(call)
        val deviceId = call.json?.asJsonObject?.text("device_id")
        when {
            session == null -> chatError("Invalid or expired session.", UNAUTHORIZED)
            deviceId.isNullOrEmpty() -> chatError("Invalid device id.", BAD_REQUEST)
            else -> {
                session.addProperty("device_id", deviceId)
                Reply.raw(mapOf("status" to "OK"))
            }
        }
    }
    post(chat("users/logout")) { call ->
        if (chatSession(call) == null) chatError("Invalid or expired session.", UNAUTHORIZED)
        else Reply.raw(mapOf("status" to "OK")).also { chatSessions().remove(bearer(call)) }
    }
    // The chat's live connection: a websocket upgrade.
    get(chat("websocket")) { call ->
        val key = call.headers["sec-websocket-key"]
        if (key == null) {
            chatError("Not a websocket request.", BAD_REQUEST)
        } else {
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).toByteArray()))
            Reply(SWITCHING_PROTOCOLS, JsonObject(),
                mapOf("Upgrade" to "websocket", "Connection" to "Upgrade", "Sec-WebSocket-Accept" to accept))
        }
    }
}

/** The chat sessions: token to the session (its user, its device). */
fun chatSessions(): JsonObject =
    Backend.state.getAsJsonObject("chat_sessions") ?: JsonObject().also { Backend.state.add("chat_sessions", it) }

private fun bearer(call: Call): String? = call.headers["authorization"]?.removePrefix("Bearer ")

private fun chatSession(call: Call): JsonObject? = bearer(call)?.let { chatSessions().getAsJsonObject(it) }

private fun chatError(message: String, status: Int) =
    Reply.raw(mapOf("id" to "api.context.session_expired.app_error", "message" to message, "status_code" to status), status)

private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

private const val OK = 200
private const val SWITCHING_PROTOCOLS = 101
private const val BAD_REQUEST = 400
private const val UNAUTHORIZED = 401
private const val FORBIDDEN = 403
private const val NOT_FOUND = 404
private const val WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
