/*
 * Gives each next action of a trip row's button a string resource for its label and a color
 * resource for its background. Both are resolved against a Context only when asked.
 */
package com.dratelin.data.models.trip

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dratelin.data.R

/**
 * What the button of a bus supervisor's trip row does next.
 */
enum class TripButtonStatusEnum(private val titleRes: Int, private val backgroundRes: Int) {
    START_TRIP(R.string.trip_button_start_trip, R.color.colorTripButtonStart),
    BACK_TO_TRIP(R.string.trip_button_back_to_trip, R.color.colorTripButtonBack),
    TRIP_ATTENDANCE(R.string.trip_button_trip_attendance, R.color.colorTripButtonAttendance);

    fun getTitle(context: Context): String? = context.getString(titleRes)

    /**
     * backgroundRes is a color resource, which ContextCompat.getDrawable turns into a drawable
     * filled with that color.
     */
    fun getBackground(context: Context): Drawable? = ContextCompat.getDrawable(context, backgroundRes)
}
