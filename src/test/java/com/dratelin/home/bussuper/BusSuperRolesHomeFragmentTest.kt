/*
 * Robolectric tests of the bus supervisor home: starting or resuming a trip, the tracking service
 * it starts, and the success partners shortcut. start() grants the location permissions before any
 * launch, so starting a trip can go on to start LocationService. tapTripButton finds a trip row by
 * its title, clicks its button and settles. tapShortcut taps a shortcut row and idles the main
 * looper, so the toast or intent the click posts has run before the assertions.
 */
package com.dratelin.home.bussuper

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.data.models.trip.Trip
import com.dratelin.home.HomeRun
import com.dratelin.home.R
import com.dratelin.home.bussuper.service.LocationService
import com.dratelin.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BusSuperRolesHomeFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppRun.startBackend()
        // Both fine and coarse location are granted, so the trip start finds them in place and
        // stores location_permission "1".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun reset() = Backend.reset()

    @Test
    fun startingATripSharesTheBusLocationAndOpensItsAttendance() {
        val activity = HomeRun.launchAs("HNSbus1")
        tapTripButton(activity, "Afternoon route")
        // The afternoon trip has no students, so its button only opens an informational sheet.
        // Index 1 of the texts HomeRun.sheet returns is the sheet's message.
        assertEquals("No student has been added to this trip.", HomeRun.sheet(activity, "Close")[1])

        tapTripButton(activity, "Morning route")
        // On the morning trip the sheet asks for confirmation. After the "Yes" answer, the first
        // backend trip is found started and its attendance screen opened.
        assertEquals("Do you wish to start this trip?", HomeRun.sheet(activity, "Yes")[1])
        // The first trip in backend state is the morning route; the service extra below carries
        // its id "501".
        val trip = Backend.state.getAsJsonArray("trips")[0].asJsonObject
        assertEquals(listOf("started", "1"), listOf(trip.get("state").asString, trip.get("location_permission").asString))
        val controller = activity.findNavController(com.dratelin.R.id.fragment_activity_main_navigation)
        assertEquals(R.id.fragment_students_bus_tracking_take_attendance, controller.currentDestination?.id)
        // The attendance destination receives the whole Trip as a parcelable "trip" argument, and
        // its title identifies which trip was opened.
        assertEquals("Morning route", (controller.currentBackStackEntry?.arguments?.getParcelable<Trip>("trip"))?.title)

        // The service reports the device's locations during the trip.
        val service = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, service.component?.className)
        assertEquals("501", service.getStringExtra("TripId"))
        // The captured intent is replayed into a real service instance, and startCommand lets it
        // begin listening. Only then does the simulated GPS fix have a listener.
        Robolectric.buildService(LocationService::class.java, service).create().startCommand(0, 1)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.95; longitude = 35.91 })
        // The location reaches the trip record asynchronously, so the test idles until the record
        // has a location object and then checks its longitude.
        assertTrue(AppRun.idleUntil { trip.has("location") })
        assertEquals(35.91, trip.getAsJsonObject("location").get("longitude").asDouble, 0.0)
    }

    @Test
    fun aLiveTripResumesItsTrackingAndOpensItsAttendance() {
        // The trip is marked started before launch. The home must then restart tracking on its
        // own, with no tap, and store location permission again.
        Backend.state.getAsJsonArray("trips")[0].asJsonObject.addProperty("state", "started")
        val activity = HomeRun.launchAs("HNSbus1")
        assertEquals("501", shadowOf(app).nextStartedService.getStringExtra("TripId"))
        assertEquals("1", Backend.state.getAsJsonArray("trips")[0].asJsonObject.get("location_permission").asString)

        tapTripButton(activity, "Morning route")
        assertEquals(R.id.fragment_students_bus_tracking_take_attendance, HomeRun.outerDestination(activity))
    }

    @Test
    fun theSuccessPartnersShortcutOpensTheirAppOrItsStorePage() {
        var activity = HomeRun.launchAs("HNSbus1")
        tapShortcut(activity, "Success partners")
        // With no partner package installed, the shortcut shows a toast starting "App not
        // installed" and opens the partner's store page instead.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("App not installed"))
        assertEquals("https://play.google.com/store/apps/details?id=com.dratelin.successpartner", AppRun.awaitStartedActivity()!!.dataString)

        // The partner package and a launcher activity are registered, so a launch intent for it
        // resolves to an activity.
        val packageManager = shadowOf(app.packageManager)
        packageManager.installPackage(PackageInfo().apply { packageName = PARTNER })
        packageManager.addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(PARTNER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = PARTNER; name = "$PARTNER.Main" } }
        )
        // Main is launched again, so the home is rebuilt after the package was installed.
        activity = HomeRun.launchAs("HNSbus1")
        tapShortcut(activity, "Success partners")
        // This time the started intent targets the partner package itself rather than the store.
        assertEquals(PARTNER, AppRun.awaitStartedActivity()!!.component?.packageName)
    }

    private fun tapTripButton(activity: MainActivity, title: String) {
        val trips = HomeRun.home<BusSuperRolesHomeFragment>(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view_fragment_home_trips)
        // The first row whose visible texts include the title is used; first throws if no row
        // matches.
        HomeRun.rows(trips).first { title in HomeRun.texts(it) }.findViewById<View>(R.id.row_daily_trip_button).performClick()
        HomeRun.settle()
    }

    private fun tapShortcut(activity: MainActivity, title: String) {
        // Idling only the main looper runs what the click posted, such as the toast and the store
        // or launch intent.
        HomeRun.tapRow(HomeRun.home<BusSuperRolesHomeFragment>(activity).requireView().findViewById(R.id.recycler_view_fragment_home_shortcuts), title)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private companion object {
        /**
         * This package name is used both to install the fake app and to check the launch intent.
         */
        private const val PARTNER = "com.dratelin.successpartner"
    }
}
