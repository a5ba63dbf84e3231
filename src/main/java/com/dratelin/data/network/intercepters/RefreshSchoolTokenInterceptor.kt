package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * When the server refuses a request that carried the school token (HTTP 401), the stored school
 * token is dropped and the request is sent again without it.
 */
class RefreshSchoolTokenInterceptor @Inject constructor(
    private val prefs: Prefs
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != HTTP_UNAUTHORIZED || request.header(SCHOOL_TOKEN) == null) {
            return response
        }
        response.close()
        prefs.schoolToken = null
        return chain.proceed(request.newBuilder().removeHeader(SCHOOL_TOKEN).build())
    }

    private companion object {
        private const val HTTP_UNAUTHORIZED = 401
        private const val SCHOOL_TOKEN = "School-Token"
    }
}
