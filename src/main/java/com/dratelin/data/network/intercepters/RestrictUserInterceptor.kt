/*
 * Reads every response body without consuming it and updates the blocked flag in Prefs; the
 * response itself is returned untouched for the caller to read.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.extensions.fromJson
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.prefs.Prefs
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Keeps [Prefs.isBlocked] in step with the server: a reply with the blocked-user code sets it, a
 * successful reply clears it.
 */
class RestrictUserInterceptor @Inject constructor(
    private val prefs: Prefs
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // peekBody buffers a copy of the whole body, so the original stream stays unread for the
        // rest of the chain.
        val reply = Moshi.Builder()
            .fromJson(response.peekBody(Long.MAX_VALUE).string(), NoContentBaseWrapper::class.java)
        // The blocked code is checked before success; a reply with neither, or a null parse
        // result, leaves the flag as it was.
        if (reply?.code == BLOCKED_USER) {
            prefs.isBlocked = true
        } else if (reply?.success == true) {
            prefs.isBlocked = false
        }
        return response
    }

    private companion object {
        private const val BLOCKED_USER = 2002
    }
}
