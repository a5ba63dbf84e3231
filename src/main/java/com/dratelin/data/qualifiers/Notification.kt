package com.dratelin.data.qualifiers

/**
 * Marks a request to the notification service.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Notification
