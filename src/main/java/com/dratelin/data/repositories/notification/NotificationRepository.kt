package com.dratelin.data.repositories.notification

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.notification.NotificationCountResponse
import com.dratelin.data.models.notification.notification_list.NotificationListResponse

/**
 * Notification data source; the list is fetched page by page and may take a search text, the count
 * takes no arguments.
 */
interface NotificationRepository {

    /**
     * Get notification list
     * @param [pageNumber] the page number
     * @param [text] string search paramter
     */
    suspend fun getNotificationList(pageNumber: Int, text: CharSequence? = null): BaseWrapper<NotificationListResponse>

    /**
     * Get notification count
     */
    suspend fun getNotificationCount(): BaseWrapper<NotificationCountResponse>

}
