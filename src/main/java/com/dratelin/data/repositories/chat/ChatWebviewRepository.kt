package com.dratelin.data.repositories.chat

import com.dratelin.data.models.chat.BlockEvent
import com.dratelin.data.models.chat.ChatNotificationToken
import com.dratelin.data.models.chat.DeviceTokenRequest
import com.dratelin.data.models.user.User
import retrofit2.Response

interface ChatWebviewRepository {
    suspend fun sendDeviceToken(body: DeviceTokenRequest?): Response<ChatNotificationToken>
    /**
     * Returns a raw Retrofit Response, so callers must check its status and body themselves.
     */
    suspend fun chatLogout(): Response<Any>

    /** The users the signed-in user has blocked in chat. */
    suspend fun getBlockedUsers(): List<User>

    /** Blocks the user with this id, or unblocks them when they are blocked already. */
    suspend fun toggleUserBlockStatus(userId: String?): BlockEvent
}
