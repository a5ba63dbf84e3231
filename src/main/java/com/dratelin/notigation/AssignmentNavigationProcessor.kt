/*
 * Opens the assignments screen for "homework" or "exam" notifications, filtered by that kind and
 * carrying the whole notification as JSON. matches stores its event in assignmentType, so
 * executeWithNavController depends on matches having just run with the same event on this
 * instance.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.google.gson.Gson
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.navigation.R

class AssignmentNavigationProcessor : NavigationProcessor {

    private var assignmentType: String? = null

    override fun matches(event: String): Boolean {
        assignmentType = event
        return event.equals("homework", true) || assignmentType.equals("exam", true)
    }

    override fun executeWithNavController(notificationData: NotificationData?, navController: NavController) {
        val notificationBody = Gson().toJson(notificationData)

        val resID = R.id.item_menu_activity_main_navigation_view_assignments
        val bundle = Bundle().apply {
            // capitalize upper-cases only the first character: "homework" becomes "Homework", and
            // "EXAM" stays "EXAM".
            putString(ASSIGNMENT_FILTER_KEY, assignmentType?.capitalize())
            putString(ASSIGNMENT_NOTIFICATION_BODY_KEY, notificationBody)
        }
        navController.navigate(resID, bundle)
    }

    private companion object {
        private const val ASSIGNMENT_FILTER_KEY = "selectedFilter"
        private const val ASSIGNMENT_NOTIFICATION_BODY_KEY = "notification_body"
    }
}
