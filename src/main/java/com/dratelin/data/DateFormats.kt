package com.dratelin.data

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This date written with [pattern], or null for no date.
 */
fun Date?.toString(pattern: String): String? =
    this?.let { SimpleDateFormat(pattern, Locale.ENGLISH).format(it) }

/**
 * This text read as a date written with [pattern], or null when it is missing or does not match.
 */
fun String?.toDate(pattern: String): Date? =
    try {
        this?.let { SimpleDateFormat(pattern, Locale.ENGLISH).parse(it) }
    } catch (e: ParseException) {
        null
    }
