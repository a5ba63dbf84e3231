// Part of the backend stand-in (see Backend.kt): chat. On the main API, the chat token; on the chat
// server, the token login page the chat web view opens and the user's blocked users.
package com.dratelin.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

val chatRoutes = routes {
    // A new chat-server token for the signed-in user, with their school's chat team, unless the
    // school's settings turn chat off ("school_chat": "0").
    post("chats/getToken") { call ->
        val user = call.user()
        val chatAllowed = schoolOf(user).getAsJsonObject("settings")?.get("school_chat")?.asString != "0"
        val teamId = chatTeamOf(user)?.takeIf { chatAllowed }
        if (teamId == null) {
            Reply.raw(mapOf("code" to 403, "message" to "Chat is not allowed in this school", "status" to false))
        } else {
            Reply.raw(mapOf("code" to 200, "message" to "Success", "status" to true, "team_id" to teamId,
                "token" to issueChatToken(user.get("id").asString)))
        }
    }

    // The token login: the token, team and role must be those of the user the token signs in; the
    // chat page then opens with the session cookie.
    chatGet("users/login") { call ->
        val token = call.param("token")
        val user = chatUserOf(token)
        when {
            user == null -> Reply.fail("Invalid token", 401, 401)
            call.param("team_id") != chatTeamOf(user) || call.param("role_id") != user.get("role_id").asString ->
                Reply.fail("Not a member of this team", 403, 403)
            else -> Reply.page(
                "<html><body><div class=\"channel-view\">${user.get("full_name").asString}</div></body></html>",
                mapOf("Set-Cookie" to "$CHAT_SESSION_COOKIE=$token; Path=/")
            )
        }
    }

    // The users the chat user has blocked.
    chatGet("users/blocked") { call ->
        val blockedIds = blockedIdsOf(call.chatUser()).map { it.asString }
        Reply.raw(users().filter { it.get("id").asString in blockedIds }.map { user ->
            JsonObject().apply { listOf("id", "full_name", "username").forEach { add(it, user.get(it)) } }
        })
    }

    // Blocks the body's blocked_user_id, or unblocks them when they are blocked already.
    chatPost("users/block/toggle") { call ->
        val user = call.chatUser()
        val blockedId = call.json?.asJsonObject?.get("blocked_user_id")?.asString
        if (users().none { it.get("id").asString == blockedId }) {
            Reply.fail("Unknown user", 400, 400)
        } else {
            val blockedIds = blockedIdsOf(user)
            val unblocked = blockedIds.remove(JsonPrimitive(blockedId))
            if (!unblocked) blockedIds.add(blockedId)
            Reply.raw(mapOf("event" to if (unblocked) "user_unblocked" else "user_blocked",
                "user_id" to user.get("id").asString, "blocked_user_id" to blockedId))
        }
    }
}

/** The cookie of a chat session that the login page opens. */
const val CHAT_SESSION_COOKIE = "MMAUTHTOKEN"

/** A new chat-server token that signs in the user with this id (kept in the state until reset). */
fun issueChatToken(userId: String): String =
    UUID.randomUUID().toString().also { chatTokens().addProperty(it, userId) }

/** Ends a chat-server token: requests that carry it are refused from now on. */
fun revokeChatToken(token: String) {
    chatTokens().remove(token)
}

/** The user a chat-server token signs in, or null. */
fun chatUserOf(token: String?): JsonObject? =
    token?.let { chatTokens().get(it)?.asString }?.let { id -> users().firstOrNull { it.get("id").asString == id } }

/** The user of a chat-server request's `Authorization: Bearer` token; others are refused (401). */
fun Call.chatUser(): JsonObject =
    chatUserOf(headers["authorization"]?.removePrefix("Bearer ")) ?: throw Unauthorized()

private fun chat(): JsonObject = Backend.state.getAsJsonObject("chat")

private fun chatTeamOf(user: JsonObject): String? =
    chat().getAsJsonObject("teams").get(user.get("school_id").asString)?.asString

private fun chatTokens(): JsonObject =
    chat().getAsJsonObject("tokens") ?: JsonObject().also { chat().add("tokens", it) }

private fun blockedIdsOf(user: JsonObject): JsonArray {
    val blocked = chat().getAsJsonObject("blocked")
    return blocked.getAsJsonArray(user.get("id").asString)
        ?: JsonArray().also { blocked.add(user.get("id").asString, it) }
}
