package com.dratelin.data.moshi.trip

import com.squareup.moshi.JsonQualifier

/**
 * Marks a trip student's status id, read through the adapter the app's Moshi registers for it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class TripType
