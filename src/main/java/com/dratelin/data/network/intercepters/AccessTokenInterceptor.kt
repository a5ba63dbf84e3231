package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the signed-in user's token as a bearer access token.
 */
class AccessTokenInterceptor @Inject constructor(
    private val prefs: Prefs
) : HeaderInterceptor("Authorization") {

    override fun headerValue(): String? = prefs.authenticationToken.takeIf { it.isNotBlank() }?.let { "Bearer $it" }
}
