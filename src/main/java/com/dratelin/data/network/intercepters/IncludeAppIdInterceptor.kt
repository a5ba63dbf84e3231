/*
 * An opt-in header, unlike the app-version and bundle-id headers: only requests whose Retrofit
 * service method is annotated IncludeAppId get the App-Id header. Any other request, including one
 * without an Invocation tag, passes through unchanged.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.network.IncludeAppId
import com.dratelin.data.prefs.Prefs
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class IncludeAppIdInterceptor @Inject constructor(private val prefs: Prefs) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        // Despite the variable name, a non-null value means the annotation is present, and that is
        // what adds the header.
        val ignoredAnnotation = method
            ?.getAnnotation(IncludeAppId::class.java)

        val newRequest = if (ignoredAnnotation == null) {
            request
        } else {
            request.newBuilder().addHeader(APP_ID_HEADER_NAME, "16").build()
        }

        return chain.proceed(newRequest)
    }

    private companion object {
        private const val APP_ID_HEADER_NAME = "App-Id"
    }
}
