package com.dratelin.data.moshi.toint

import com.squareup.moshi.JsonQualifier

/**
 * Marks a flag that may come as 0 or 1, read through the adapter the app's Moshi registers for it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class ToBoolean
