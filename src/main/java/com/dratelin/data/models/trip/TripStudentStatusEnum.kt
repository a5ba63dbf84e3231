package com.dratelin.data.models.trip

import androidx.annotation.ColorRes
import com.dratelin.data.R

/**
 * A trip student's status; [resId] is the status badge's background and [colorId] its text colour.
 */
enum class TripStudentStatusEnum(val resId: Int, @ColorRes val colorId: Int) {
    ABSENT(R.color.colorTripStatusAbsent, android.R.color.white),
    ON_BOARD(R.color.colorTripStatusOnBoard, android.R.color.white),
    ARRIVED_SCHOOL(R.color.colorTripStatusArrivedSchool, android.R.color.white),
    ARRIVED_HOME(R.color.colorTripStatusArrivedHome, android.R.color.white)
}
