package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the chosen school's token, once one is stored.
 */
class SchoolTokenInterceptor @Inject constructor(
    private val prefs: Prefs
) : HeaderInterceptor("School-Token") {

    override fun headerValue(): String? = prefs.schoolToken
}
