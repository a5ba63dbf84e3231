package com.dratelin.core.utils.android

import android.widget.CalendarView
import java.util.Date

/**
 * The earliest date the calendar lets the user pick.
 */
fun CalendarView.minDate(date: Date) {
    minDate = date.time
}

/**
 * The latest date the calendar lets the user pick.
 */
fun CalendarView.maxDate(date: Date) {
    maxDate = date.time
}

fun CalendarView.setDate(date: Date, animate: Boolean, center: Boolean) {
    setDate(date.time, animate, center)
}
