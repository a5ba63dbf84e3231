package com.dratelin.data.network.intercepters

import javax.inject.Inject

/**
 * Sends the platform (1 for Android), replacing any Platform header already set.
 */
class IncludeAppPlatformInterceptor @Inject constructor() : HeaderInterceptor("Platform") {

    override fun headerValue(): String = "1"
}
