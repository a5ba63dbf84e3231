package com.dratelin.data.repositories.chat

import com.dratelin.data.daos.chat.ChatWebviewApiService
import com.dratelin.data.models.chat.BlockEvent
import com.dratelin.data.models.chat.ChatNotificationToken
import com.dratelin.data.models.chat.DeviceTokenRequest
import com.dratelin.data.models.user.User
import retrofit2.Response
import javax.inject.Inject

class ChatWebviewRepositoryImpl @Inject constructor(
    private val apiService: ChatWebviewApiService
) : ChatWebviewRepository {
    /** Sends the device token to the chat api and returns the chat notification token. **/
    override suspend fun sendDeviceToken(body: DeviceTokenRequest?): Response<ChatNotificationToken> {
        // Retrofit sends no null body, so a null one fails here. With a Response return type,
        // Retrofit returns non-2xx codes inside the Response instead of throwing; network failures
        // still throw.
        return apiService.sendDeviceToken(requireNotNull(body))
    }
    override suspend fun chatLogout(): Response<Any> {
        return apiService.chatLogout()
    }

    override suspend fun getBlockedUsers(): List<User> = apiService.getBlockedUsers()

    override suspend fun toggleUserBlockStatus(userId: String?): BlockEvent =
        apiService.toggleUserBlockStatus(BlockEvent(blockedUserId = userId))
}
