package com.dratelin.data

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This date in [pattern] (English digits), or "" for no date.
 */
fun Date?.toString(pattern: String): String =
    this?.let { SimpleDateFormat(pattern, Locale.ENGLISH).format(it) } ?: ""

/**
 * The date this text gives in [pattern], or null when it gives none.
 */
fun String?.toDate(pattern: String): Date? = try {
    this?.let { SimpleDateFormat(pattern, Locale.ENGLISH).parse(it) }
} catch (exception: ParseException) {
    null
}
