package com.dratelin.data.moshi.duration

import com.squareup.moshi.JsonQualifier

/**
 * Marks a media duration in a chat message, read through the adapter the app's Moshi registers for it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class Duration
