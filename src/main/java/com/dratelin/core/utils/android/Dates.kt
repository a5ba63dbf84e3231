/*
 * Reads the hour, minute and second of a Date in the device's default time zone, each through a
 * new Calendar.
 */
package com.dratelin.core.utils.android

import java.util.Calendar
import java.util.Date

/**
 * HOUR_OF_DAY counts 0 to 23, so 3 pm gives 15.
 */
fun Date.getHour(): Int = calendar().get(Calendar.HOUR_OF_DAY)

fun Date.getMinute(): Int = calendar().get(Calendar.MINUTE)

fun Date.getSecond(): Int = calendar().get(Calendar.SECOND)

private fun Date.calendar(): Calendar = Calendar.getInstance().also { it.time = this }
