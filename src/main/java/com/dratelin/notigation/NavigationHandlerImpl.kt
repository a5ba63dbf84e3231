/*
 * Dispatches an event to the first injected processor whose matches accepts it, in the set's
 * iteration order. That processor's execute always runs, and executeWithNavController runs only
 * when a controller is supplied.
 */
package com.dratelin.notigation

import androidx.navigation.NavController
import com.dratelin.data.models.notification.NotificationData

class NavigationHandlerImpl(private val processors: Set<NavigationProcessor>) :
    NavigationHandler {

    override fun process(
        event: String,
        notificationData: NotificationData?,
        navController: NavController?,
    ): Boolean {
        processors.forEach {
            if (it.matches(event)) {
                it.execute(event)
                navController?.let { controller ->
                    it.executeWithNavController(notificationData, controller)
                }

                // A match returns true even without a controller, and no later processor is
                // consulted.
                return true
            }
        }

        return false
    }
}
