package com.dratelin.data.moshi.rate

import com.squareup.moshi.JsonQualifier

/**
 * Marks an attachment's rate, read through the adapter the app's Moshi registers for it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class Rate
