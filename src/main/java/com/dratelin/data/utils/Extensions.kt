/*
 * Turns a notification's JSON trip-students string into a NotificationTripStudents with Gson,
 * giving null when that field is null or the JSON cannot be parsed.
 */
package com.dratelin.data.utils

import android.util.Log
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.data.models.notification.NotificationTripStudents
import com.google.gson.Gson

fun NotificationData.parseTripStudents(): NotificationTripStudents? {
    return try {
        notificationTripStudents?.let {
            Gson().fromJson(it, NotificationTripStudents::class.java)
        }
    } catch (e: Exception) {
        Log.e("TripStudents", "Parse error", e)
        null
    }
}
