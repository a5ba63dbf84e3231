package com.dratelin.core

/**
 * The screen name of an activity or fragment.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Screen(val value: String)
