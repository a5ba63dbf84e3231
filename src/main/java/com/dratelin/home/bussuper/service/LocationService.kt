/*
 * Keeps a foreground service running for a trip and asks the GPS provider for fixes on the main
 * looper. For each fix it stores the coordinates in prefs and uploads them with the held trip id
 * on an IO coroutine. onDestroy stops the updates and cancels pending uploads.
 */
package com.dratelin.home.bussuper.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.home.R
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Shares the bus's location during a trip (extra "TripId", the trip of the day): a foreground
 * service that reports each location the device gives to the server.
 */
class LocationService : Service(), LocationListener {

    /**
     * Set by AndroidInjection in onCreate, before any start command or location callback uses it.
     */
    @Inject
    lateinit var busSupervisorRepository: BusSupervisorRepository

    @Inject
    lateinit var prefs: Prefs

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var todayTripId: String? = null

    private val locationManager: LocationManager
        get() = getSystemService(LOCATION_SERVICE) as LocationManager

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A restart with a null intent, or an intent without the extra, keeps the id already held.
        todayTripId = intent?.getStringExtra("TripId") ?: todayTripId
        // Building the notification also creates its channel on Android O and later, before
        // startForeground uses it.
        startForeground(NOTIFICATION_ID, notification())
        try {
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, INTERVAL_MILLIS, DISTANCE_METERS, this, Looper.getMainLooper()
            )
        } catch (exception: SecurityException) {
            // Thrown when location permission is missing; the service stops rather than run
            // without updates.
            stopSelf()
        }
        // The system may recreate the service with a null intent, hence the fallback for the trip
        // id.
        return START_STICKY
    }

    override fun onLocationChanged(location: Location) {
        prefs.oldLatitude = location.latitude.toFloat()
        prefs.oldLongitude = location.longitude.toFloat()
        // Read now so the upload carries the trip id that was current when this fix arrived.
        val tripId = todayTripId
        scope.launch {
            try {
                busSupervisorRepository.updateLocation(tripId, location.latitude, location.longitude)
            } catch (exception: Exception) {
                // The next location is reported again.
            }
        }
    }

    private fun notification() = NotificationCompat.Builder(this, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_bus_blue)
        .setContentTitle(getString(R.string.title_location_service_notification))
        .setOngoing(true)
        .build()
        .also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, getString(R.string.title_location_service_channel), NotificationManager.IMPORTANCE_LOW)
                )
            }
        }

    override fun onDestroy() {
        locationManager.removeUpdates(this)
        scope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private companion object {
        private const val CHANNEL_ID = "trip_location"
        private const val NOTIFICATION_ID = 4201
        /**
         * Passed to requestLocationUpdates as the minimum time, 10 s, and the minimum distance, 10
         * m, between fixes.
         */
        private const val INTERVAL_MILLIS = 10_000L
        private const val DISTANCE_METERS = 10f
    }
}
