package com.dratelin.data.moshi.messages

import com.squareup.moshi.JsonQualifier

/**
 * Marks a chat message's type, read through the adapter the app's Moshi registers for it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
@JsonQualifier
annotation class MessageType
