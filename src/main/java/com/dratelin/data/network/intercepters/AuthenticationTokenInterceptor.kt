package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the signed-in user's token in the Authtoken header.
 */
class AuthenticationTokenInterceptor @Inject constructor(
    private val prefs: Prefs
) : HeaderInterceptor("Authtoken") {

    override fun headerValue(): String? = prefs.authenticationToken
}
