package com.dratelin.data.network.intercepters

import com.dratelin.data.prefs.Prefs
import javax.inject.Inject

/**
 * Sends the chosen semester's token, once one is stored.
 */
class SemesterTokenInterceptor @Inject constructor(
    private val prefs: Prefs
) : HeaderInterceptor("Semester-Token") {

    override fun headerValue(): String? = prefs.semesterToken
}
