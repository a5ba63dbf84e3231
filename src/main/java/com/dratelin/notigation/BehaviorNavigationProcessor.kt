/*
 * Sends a "Behavior added" notification, matched without regard to case, to the discipline and
 * behavior screen; no notification data is read.
 */
package com.dratelin.notigation

import androidx.navigation.NavController
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class BehaviorNavigationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        return event.equals("Behavior added", true)
    }

    override fun executeWithNavController(
        notificationData: NotificationData?,
        navController: NavController
    ) {
        navController.navigate(R.id.item_menu_activity_main_navigation_view_discipline_and_behavior)
    }
}
