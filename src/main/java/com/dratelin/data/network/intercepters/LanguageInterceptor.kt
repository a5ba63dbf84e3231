/*
 * Sets Accept-Language from the stored language; while it is null or blank, no header is added.
 */
package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the app language as Accept-Language.
 */
class LanguageInterceptor @Inject constructor(
    private val prefs: Prefs
) : HeaderInterceptor("Accept-Language") {

    override fun headerValue(): String? = prefs.language
}
