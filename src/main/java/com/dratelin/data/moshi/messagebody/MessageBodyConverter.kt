package com.dratelin.data.moshi.messagebody

import com.squareup.moshi.JsonQualifier

/**
 * Marks a chat message's body, read through the adapter the app's Moshi registers for it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class MessageBodyConverter
