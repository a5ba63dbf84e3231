/*
 * Maps a bus trip from JSON, and Parcelize writes every constructor field to a Parcel. trip_id and
 * student are var, so they can be set after the trip is built. isButtonEnabled defaults to false,
 * while every other field defaults to null.
 */
package com.dratelin.data.models.trip

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A bus trip as the trip lists give it; a live-tracking notification builds one from its trip id
 * and student.
 */
@Parcelize
data class Trip(
    @Json(name = "trip_id") var trip_id: String? = null,
    @Json(name = "id") val idValue: String? = null,
    @Json(name = "today_trip_id") val todayTripIdValue: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "bus_number") val busNumberValue: String? = null,
    @Json(name = "start_time") val startTimeValue: String? = null,
    @Json(name = "type") val type: Boolean? = null,
    @Json(name = "label_status") val labelStatus: TripLabelStatusEnum? = null,
    @Json(name = "trip_button") val tripButton: TripButtonStatusEnum? = null,
    @Json(name = "button_enabled") val isButtonEnabled: Boolean = false,
    @Json(name = "students_empty") val isStudentsEmpty: Boolean? = null,
    @Json(name = "student") var student: Student? = null
) : Parcelable {

    /**
     * Returns title unchanged, with no fallback when it is null.
     */
    val titleValue: String?
        get() = title
}
