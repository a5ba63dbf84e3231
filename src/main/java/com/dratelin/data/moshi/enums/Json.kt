package com.dratelin.data.moshi.enums

/**
 * The JSON value of an enum constant.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Json(val name: String)
