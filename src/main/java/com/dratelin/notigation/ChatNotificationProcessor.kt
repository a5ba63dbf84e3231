/*
 * Opens the chat screen when the event is "chatmessage" in any letter case; the payload is
 * ignored, so no particular conversation is selected.
 */
package com.dratelin.notigation

import androidx.navigation.NavController
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class ChatNotificationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        return event.equals("chatmessage", true)
    }

    override fun executeWithNavController(
        notificationData: NotificationData?,
        navController: NavController
    ) {
        navController.navigate(R.id.item_menu_activity_main_navigation_view_chat)
    }
}
