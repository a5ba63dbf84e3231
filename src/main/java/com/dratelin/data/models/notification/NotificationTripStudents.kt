/*
 * Describes a student trip notification as Gson reads it, using the serialized key names. Every
 * field is nullable and defaults to null, so a missing key leaves its property null. The key
 * student_user_id fills childId.
 */
package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

data class NotificationTripStudents(
    @SerializedName("Student_full_name")
    val studentFullName: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("bus_supervisor_full_name")
    val busSupervisorFullName: String? = null,
    @SerializedName("trip_type")
    val tripType: Boolean? = null,
    @SerializedName("today_trip_id")
    val todayTripId: String? = null,
    @SerializedName("student_user_id")
    val childId: String? = null,
    @SerializedName("trip_id")
    val tripId: String? = null,
    @SerializedName("type")
    val type: Int? = null
)
