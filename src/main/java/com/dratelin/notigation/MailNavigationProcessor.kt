/*
 * Opens a specific inbox message from a "mail" notification. The mailbox list is opened first, and
 * the message details are pushed on top with the message id, the title and a fixed INBOX type.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class MailNavigationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        return event.equals("mail", true)
    }

    override fun executeWithNavController(notificationData: NotificationData?, navController: NavController) {
        // messageId is preferred, with eventId as the fallback; if both are null, msgId is null.
        val msgId = notificationData?.messageId ?: notificationData?.eventId
        val title = notificationData?.notificationTitle ?: notificationData?.title

        navController.navigate(R.id.item_menu_activity_main_navigation_view_mailbox, null)


        val resid = R.id.item_menu_activity_main_navigation_view_mailbox_details

        val bundle = Bundle().apply {
            putString("msgId", msgId)
            putString("title", title)
            putString("type", "INBOX")
        }
        navController.navigate(resid, bundle)
    }
}
