/*
 * Opens the virtual classroom screen for vcr events or smart classroom comments, without using the
 * notification data.
 */
package com.dratelin.notigation

import androidx.navigation.NavController
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class VCRNavigationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        // "vcr" matches in any case, but "Smart Classroom Comment" matches only with this exact
        // capitalisation, because ignoreCase is false.
        return event.equals("vcr", true) || event.equals(
            "Smart Classroom Comment",
            false
        )
    }

    override fun executeWithNavController(notificationData: NotificationData?, navController: NavController) {
        navController.navigate(R.id.item_menu_activity_main_navigation_view_virtual_class_room)
    }
}
