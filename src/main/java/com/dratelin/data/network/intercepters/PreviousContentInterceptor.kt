package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Asks for the previous courses' content while the app is in that mode.
 */
class PreviousContentInterceptor @Inject constructor(
    private val prefs: Prefs
) : HeaderInterceptor("Previous-Content") {

    override fun headerValue(): String? = if (prefs.isPreviousContent) "1" else null
}
