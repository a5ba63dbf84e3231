package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeaderChatInterceptor @Inject constructor(private val prefs: Prefs) : Interceptor {

    companion object {
        private const val AUTHORIZATION_KEY = "Authorization"
        private const val CL_LANG = "Cllang"
        private const val CL_LANG_DEFAULT = "eng"
        private const val CONTENT_TYPE = "Content-Type"
        private const val APPLICATION_JSON = "application/json"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // This runs for every request on this client, and no annotation can opt out.
        return chain.proceed(
            chain.request().newBuilder().apply {
                addHeader(AUTHORIZATION_KEY, "Bearer ${prefs.chatToken}")
                // An empty or missing language pref falls back to "eng". Otherwise the stored value
                // is sent unchanged.
                addHeader(CL_LANG, prefs.language?.takeIf { it.isNotEmpty() } ?: CL_LANG_DEFAULT)
                addHeader(CONTENT_TYPE, APPLICATION_JSON)
            }.build()
        )
    }
}
