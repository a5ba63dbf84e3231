package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import com.dratelin.utils.views.dialogs.apprating.com.hosseiniseyro.apprating.extensions.toIso3Lang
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
                // The language pref is sent as its three-letter code, so "ar" goes as "ara". An
                // empty, missing or unlisted pref falls back to "eng".
                addHeader(CL_LANG, prefs.language.toIso3Lang().ifEmpty { CL_LANG_DEFAULT })
                addHeader(CONTENT_TYPE, APPLICATION_JSON)
            }.build()
        )
    }
}
