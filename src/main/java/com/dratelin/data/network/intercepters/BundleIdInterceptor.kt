/*
 * Adds the X-bundle-Id header with a fixed id to each request, unless its Retrofit service method
 * is annotated IgnoreAppBundleId, found through the request's Invocation tag.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.network.IgnoreAppBundleId
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class BundleIdInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val ignoredAnnotation = method
            ?.getAnnotation(IgnoreAppBundleId::class.java)

        // A missing Invocation tag or method also leaves this null, so requests from outside
        // Retrofit are stamped too.
        val newRequest = if (ignoredAnnotation == null) {
            request.newBuilder().addHeader(BUNDLE_ID_HEADER_NAME, "com.app.dratelin.sampleschool").build()
        } else {
            request
        }

        return chain.proceed(newRequest)
    }

    private companion object {
        private const val BUNDLE_ID_HEADER_NAME = "X-bundle-Id"
    }
}
