/*
 * Declares the chat webview's Retrofit suspend endpoints for device tokens, logout and blocked
 * users. The first two return a raw Response so callers can read the HTTP status; the other two
 * return parsed bodies, where Retrofit throws HttpException on a non-2xx reply.
 */
package com.dratelin.data.daos.chat

import com.dratelin.data.models.chat.BlockEvent
import com.dratelin.data.models.chat.ChatNotificationToken
import com.dratelin.data.models.chat.DeviceTokenRequest
import com.dratelin.data.models.user.User
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface ChatWebviewApiService {

    @PUT("users/sessions/device")
    suspend fun sendDeviceToken(@Body sendNotificationToken: DeviceTokenRequest): Response<ChatNotificationToken>

    @POST("users/logout")
    suspend fun chatLogout(): Response<Any>

    @GET("users/blocked")
    suspend fun getBlockedUsers(): List<User>

    @POST("users/block/toggle")
    suspend fun toggleUserBlockStatus(@Body blockEvent: BlockEvent): BlockEvent
}
