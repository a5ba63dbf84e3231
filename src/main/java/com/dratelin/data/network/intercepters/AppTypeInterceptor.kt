package com.dratelin.data.network.intercepters

import javax.inject.Inject

/**
 * Sends the app type, replacing any App-Type header already set.
 */
class AppTypeInterceptor @Inject constructor() : HeaderInterceptor("App-Type") {

    override fun headerValue(): String = "dratelin"
}
