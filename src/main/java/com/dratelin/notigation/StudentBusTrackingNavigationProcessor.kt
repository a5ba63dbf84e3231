/*
 * Claims "Student_trip" events in any case but overrides no action, so a match causes no
 * navigation.
 */
package com.dratelin.notigation

class StudentBusTrackingNavigationProcessor : NavigationProcessor {
    override fun matches(event: String): Boolean {
        return event.equals(
            "Student_trip",
            true
        )
    }
}
