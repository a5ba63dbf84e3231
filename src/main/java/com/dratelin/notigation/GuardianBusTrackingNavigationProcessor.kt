/*
 * Turns a guardian trip notification, or an arrival at school or at home, into a Trip and opens
 * live tracking for it. parseTripStudents pulls the trip and student fields out of the
 * notification, and they are copied onto a fresh Trip and its Student. Navigation happens only
 * when a trip id was found, so a notification that yields none leaves the current screen
 * unchanged.
 */
package com.dratelin.notigation

import android.os.Bundle
import androidx.navigation.NavController
import com.dratelin.data.extensions.toBooleanOrNull
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.data.models.trip.Student
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.utils.parseTripStudents
import com.dratelin.navigation.R
import com.squareup.moshi.Moshi
import javax.inject.Inject

class GuardianBusTrackingNavigationProcessor @Inject constructor(
    moshi: Moshi
) : NavigationProcessor {

    override fun matches(event: String): Boolean {
        return event.equals(
            "Guardian_trip",
            true
        ) || event.equals("arrived_school", true)
            || event.equals("arrived_home", true)
    }

    override fun executeWithNavController(notificationData: NotificationData?, navController: NavController) {
        // This is null when notificationData is null, which leaves every copied field null and so
        // skips navigation.
        val notificationTripSupervisor = notificationData?.parseTripStudents()
        val trip = Trip().apply {
            trip_id = notificationTripSupervisor?.tripId
            // A Student is created only when the Trip has none, so the apply block below always
            // has an object to fill.
            if (student == null) {
                student = Student()
            }
            student?.apply {
                tripId = notificationTripSupervisor?.tripId
                studentFullName = notificationTripSupervisor?.studentFullName
                imageUrl = notificationTripSupervisor?.imageUrl
                busSupervisorFullName = notificationTripSupervisor?.busSupervisorFullName
                type = notificationTripSupervisor?.type.toBooleanOrNull()
                todayTripId = notificationTripSupervisor?.todayTripId
                childId = notificationTripSupervisor?.childId
            }
        }

        // The check uses trip_id, which is taken from the parsed tripId above.
        if (trip.trip_id != null) {
            val resid = R.id.item_menu_activity_main_navigation_view_live_tracking

            val bundle = Bundle().apply {
                putParcelable("trip", trip)
            }
            navController.navigate(resid, bundle)
        }

    }
}
