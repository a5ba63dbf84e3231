/*
 * Watches responses to detect successful API replies. When an HTTP-successful body parses as a
 * NoContentBaseWrapper whose success flag is true, it sends a local CHECK_RATING broadcast for
 * listeners in the app to act on. The response itself goes back to the caller.
 */
package com.dratelin.data.network.intercepters

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.data.extensions.fromJson
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.prefs.Prefs
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class CheckRatingInterceptor @Inject constructor(
    private val prefs: Prefs,
    private val applicationContext: Application
) : Interceptor {
    companion object {
        const val CHECK_RATING = "check_rating"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // peekBody copies the body without consuming it, so the caller can still read the original
        // response; Long.MAX_VALUE puts no cap on the copied size.
        val string = response.peekBody(Long.MAX_VALUE).string()
        return if (response.isSuccessful) {

            val data = Moshi.Builder().fromJson(string, NoContentBaseWrapper::class.java)
            // A null parse result, or a success flag that is false or absent, sends no broadcast.
            if (data?.success == true) {
                val intent = Intent()
                intent.action = CHECK_RATING
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            }
            response
        } else {
            // Non-2xx responses get a rebuilt copy and no broadcast.
            response.newBuilder().build()
        }
    }
}
