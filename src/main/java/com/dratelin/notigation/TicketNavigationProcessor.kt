/*
 * Opens the support screen for both support events, "ticket" and "internal ticket", in any letter
 * case; the notification data is not used to pick a particular ticket.
 */
package com.dratelin.notigation

import androidx.navigation.NavController
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class TicketNavigationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        return event.equals("ticket", true) || event.equals("internal ticket", true)
    }

    override fun executeWithNavController(notificationData: NotificationData?, navController: NavController) {
        navController.navigate(R.id.item_menu_activity_main_navigation_view_support)
    }
}
