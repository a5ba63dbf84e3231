package com.dratelin.data.moshi.toint

import com.squareup.moshi.JsonQualifier

/**
 * Marks a count that may come as text, read through the adapter the app's Moshi registers for it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class ToInt
