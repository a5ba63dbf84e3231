/*
 * Adds a fixed app-version header to each outgoing request unless the Retrofit service method that
 * produced the request carries IgnoreAppVersion. The method is found through the Invocation tag
 * that Retrofit attaches to the requests it builds.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.network.IgnoreAppVersion
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class AppVersionInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request not built by Retrofit has no Invocation tag, so method and the annotation are
        // null and the header is still added.
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val ignoredAnnotation = method
            ?.getAnnotation(IgnoreAppVersion::class.java)

        val newRequest = if (ignoredAnnotation == null) {
            request.newBuilder().addHeader(APP_VERSION_HEADER_NAME, "7.0.49").build()
        } else {
            request
        }

        return chain.proceed(newRequest)
    }

    private companion object {
        private const val APP_VERSION_HEADER_NAME = "X-app-version"
    }
}
