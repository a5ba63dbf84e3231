// Part of the backend stand-in (see Backend.kt): the signed-in user (their info, the discussions
// subscription, the academy and the important links) and, on the chat server, their session's push
// device, its logout and the chat's live connection.
package com.dratelin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64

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
            "address" to user.text("address"),
            "bio" to user.text("bio"),
            "city_name" to user.text("city_name"),
            "score" to user.text("points"),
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
    // The device that gets the chat's pushes, kept with the session (the chat token).
    chatPut("users/sessions/device") { call ->
        call.chatUser()
        val deviceId = call.json?.asJsonObject?.text("device_id")
        if (deviceId.isNullOrEmpty()) {
            chatError("Invalid device id.", BAD_REQUEST)
        } else {
            chatDevices().addProperty(bearer(call)!!, deviceId)
            Reply.raw(mapOf("status" to "OK"))
        }
    }
    chatPost("users/logout") { call ->
        call.chatUser()
        revokeChatToken(bearer(call)!!)
        chatDevices().remove(bearer(call))
        Reply.raw(mapOf("status" to "OK"))
    }
    // The chat's live connection: a websocket upgrade, for the chat token's user.
    chatGet("websocket") { call ->
        call.chatUser()
        val key = call.headers["sec-websocket-key"]
        if (key == null) {
            chatError("Not a websocket request.", BAD_REQUEST)
        } else {
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).toByteArray()))
            Reply(SWITCHING_PROTOCOLS, JsonObject(),
                headers = mapOf("Upgrade" to "websocket", "Connection" to "Upgrade", "Sec-WebSocket-Accept" to accept))
        }
    }
}

/** The device registered for each chat token. */
fun chatDevices(): JsonObject = Backend.state.getAsJsonObject("chat").let { chat ->
    chat.getAsJsonObject("devices") ?: JsonObject().also { chat.add("devices", it) }
}

private fun bearer(call: Call): String? = call.headers["authorization"]?.removePrefix("Bearer ")

private fun chatError(message: String, status: Int) =
    Reply.raw(mapOf("message" to message, "status_code" to status), status)

private const val SWITCHING_PROTOCOLS = 101
private const val BAD_REQUEST = 400
private const val NOT_FOUND = 404
private const val WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
