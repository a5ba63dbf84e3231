/*
 * Opens a discussion room's details for either a room comment or a room post notification, both
 * matched without regard to case.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class DiscussionCommentNavigationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        return event.equals("Discussion Room Comment", true) || event.equals(
            "Discussion Room Post",
            true
        )
    }

    override fun executeWithNavController(
        notificationData: NotificationData?,
        navController: NavController
    ) {
        val resid = R.id.item_menu_activity_main_navigation_view_discussion_room_details

        val bundle = Bundle().apply {
            // A missing room title or id is passed as an empty string rather than null, so the
            // destination always receives both keys as strings.
            putString("title", notificationData?.roomTitle ?: "")
            putString("roomId", notificationData?.roomId ?: "")
        }
        navController.navigate(resid, bundle)
    }

}
