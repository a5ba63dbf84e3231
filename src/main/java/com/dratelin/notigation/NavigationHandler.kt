/*
 * Defines routing for a notification event: process reports whether any route accepted the event,
 * and the controller may be left out.
 */
package com.dratelin.notigation

import androidx.navigation.NavController
import com.dratelin.data.models.notification.NotificationData

interface NavigationHandler {
    fun process(
        event: String,
        notificationData: NotificationData?,
        navController: NavController? = null,
    ): Boolean
}
