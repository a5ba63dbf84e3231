package com.dratelin.data.daos.notification

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.notification.NotificationCountResponse
import com.dratelin.data.models.notification.notification_list.NotificationListResponse
import com.dratelin.data.network.CNSPagination
import com.dratelin.data.qualifiers.Notification
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * An interface that holds the APIs that are used to get and interact with
 * API notifications.
 *
 */
interface RemoteNotificationsDao {

    /**
     * return the list of all notifications.
     *
     * @param params the parameters required for the get request.
     * @return [NotificationListResponse] model.
     */
    @CNSPagination
    @GET("NotificationServices/get_notification_list")
    suspend fun getNotificationList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseWrapper<NotificationListResponse>

    /**
     * Returns the number of unseen notifications.
     *
     * @param params Additional params.
     * @return [NotificationCountResponse] model.
     */
    @GET("NotificationServices/get_unseen_count")
    suspend fun getNotificationCount(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseWrapper<NotificationCountResponse>

    /**
     * A method that handles updating a notification item as seen.
     *
     * @param params to send to the api in the post.
     * @return [NoContentBaseWrapper] unit, if successful then no data will be returned.
     */
    @Notification
    @POST("NotificationServices/update_notification_status")
    @FormUrlEncoded
    suspend fun updateNotificationStatus(@FieldMap params: Map<String, String>): NoContentBaseWrapper
}
