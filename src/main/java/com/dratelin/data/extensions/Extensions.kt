package com.dratelin.data.extensions

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Parses [json] as [type] with a Moshi built from this builder, or gives null when the text is not
 * such JSON.
 */
fun <T> Moshi.Builder.fromJson(json: String, type: Class<T>): T? = try {
    add(KotlinJsonAdapterFactory()).build().adapter(type).fromJson(json)
} catch (exception: Exception) {
    null
}

/**
 * True for the text "true" (in any case), false otherwise, null included.
 */
fun String?.toBoolean(): Boolean = this.equals("true", ignoreCase = true)

/**
 * 1 is true, 0 is false, anything else is null.
 */
fun Int?.toBooleanOrNull(): Boolean? = when (this) {
    1 -> true
    0 -> false
    else -> null
}
