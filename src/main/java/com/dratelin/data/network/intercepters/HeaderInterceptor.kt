package com.dratelin.data.network.intercepters

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the header [headerName] to [headerValue] on every request, or leaves the request as it is
 * while there is no value.
 */
abstract class HeaderInterceptor(private val headerName: String) : Interceptor {

    abstract fun headerValue(): String?

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val value = headerValue()
        val request = chain.request()
        return chain.proceed(
            if (value.isNullOrBlank()) request
            else request.newBuilder().header(headerName, value).build()
        )
    }
}
