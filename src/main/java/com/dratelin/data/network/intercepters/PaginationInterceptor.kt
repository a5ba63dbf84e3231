/*
 * Rewrites the page number of requests whose Retrofit method carries CNSPagination, found through
 * the Invocation tag that Retrofit attaches; all other requests pass through untouched.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.network.CNSPagination
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * The app counts pages from 1, the notification service from 0: requests marked [CNSPagination]
 * get their `page` query parameter lowered by one.
 */
class PaginationInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cnsPagination = request.tag(Invocation::class.java)?.method()
            ?.getAnnotation(CNSPagination::class.java) != null
        // A missing or non-numeric page leaves the request unchanged.
        val page = request.url.queryParameter(PAGE)?.toIntOrNull()
        // For example, page=1 is sent as page=0 and page=3 as page=2; setQueryParameter replaces
        // the value rather than adding a second page parameter.
        return chain.proceed(
            if (!cnsPagination || page == null) request
            else request.newBuilder()
                .url(request.url.newBuilder().setQueryParameter(PAGE, (page - 1).toString()).build())
                .build()
        )
    }

    private companion object {
        private const val PAGE = "page"
    }
}
