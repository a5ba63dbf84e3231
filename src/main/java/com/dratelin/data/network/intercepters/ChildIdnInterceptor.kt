/*
 * Adds the stored child id to requests whose Retrofit service method carries IncludeChildId. The
 * method is found through the Invocation tag that Retrofit attaches to each request, and the id is
 * read from Prefs on every call, so choosing another child takes effect on the next request.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.network.IncludeChildId
import com.dratelin.data.prefs.Prefs
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Adds the chosen child's id as the `child_id` query parameter to requests marked [IncludeChildId].
 */
class ChildIdnInterceptor @Inject constructor(
    private val prefs: Prefs
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request not built by Retrofit has no Invocation tag and counts as unmarked.
        val included = request.tag(Invocation::class.java)?.method()
            ?.getAnnotation(IncludeChildId::class.java) != null
        val childId = prefs.childId
        // setQueryParameter replaces an existing child_id rather than adding a second one; a null
        // or blank id sends the request unchanged.
        return chain.proceed(
            if (!included || childId.isNullOrBlank()) request
            else request.newBuilder()
                .url(request.url.newBuilder().setQueryParameter(CHILD_ID, childId).build())
                .build()
        )
    }

    private companion object {
        private const val CHILD_ID = "child_id"
    }
}
