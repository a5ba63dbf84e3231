/*
 * Describes one route per notification type: matches selects it, and both actions default to doing
 * nothing, so implementers override only the step they need.
 */
package com.dratelin.notigation

import androidx.navigation.NavController
import com.dratelin.data.models.notification.NotificationData

interface NavigationProcessor {
    fun matches(event: String): Boolean
    fun execute(event: String) {}
    fun executeWithNavController(notificationData: NotificationData?, navController: NavController) {}
}
