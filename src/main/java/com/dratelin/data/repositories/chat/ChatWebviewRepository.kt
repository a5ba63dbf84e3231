package com.dratelin.data.repositories.chat

import com.dratelin.data.models.chat.ChatNotificationToken
import com.dratelin.data.models.chat.DeviceTokenRequest
import retrofit2.Response

interface ChatWebviewRepository {
    suspend fun sendDeviceToken(body: DeviceTokenRequest?): Response<ChatNotificationToken>
    /**
     * Returns a raw Retrofit Response, so callers must check its status and body themselves.
     */
    suspend fun chatLogout(): Response<Any>
}
