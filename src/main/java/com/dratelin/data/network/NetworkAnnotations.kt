package com.dratelin.data.network

/** The request is sent without the X-app-version header. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class IgnoreAppVersion

/** The request is sent without the X-bundle-Id header. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class IgnoreAppBundleId

/** The request carries the App-Id header. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class IncludeAppId

/** The request carries the chosen child's id as `child_id`. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class IncludeChildId

/** A refused token is not refreshed for this request. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class IgnoreRefreshToken

/** The request pages the notification service, whose pages count from 0. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CNSPagination
