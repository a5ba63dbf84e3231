/*
 * Schedules a show-rating-dialog local broadcast after selected successful calls. It reads an
 * isDisabledRatingDialog flag from a form body and then proceeds. The broadcast is scheduled only
 * if the reply parses with success true, prefs.showRatingDialog is on and the last URL path
 * segment is in prefs.functionNamesList. It is posted to the main looper after 5000 ms. The
 * handler field is shared across calls, so each new qualifying call cancels the pending broadcast
 * and only the last call in a burst fires.
 */
package com.dratelin.data.network.intercepters

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.data.extensions.fromJson
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.prefs.Prefs
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

class RatingDialogInterceptor @Inject constructor(
    private val applicationContext: Application,
    private val prefs: Prefs
) : Interceptor {
    /**
     * Holds the pending delayed broadcast between calls so that a later qualifying call can cancel
     * it.
     */
    var handler: Handler? = null

    companion object {
        const val URL = "url"
        const val RATING_DIALOG_TIME_DELAY = 5000L
        const val SHOW_RATING_DIALOG_BROADCAST = "show_rating_dialog_broadcast"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var isDisabledRatingDialog = false
        val request = chain.request()
        if (request.body is FormBody) {
            val formBody = request.body as FormBody
            for (i in 0 until formBody.size) {
                if (formBody.encodedName(i) == "isDisabledRatingDialog") {
                    // toBoolean is true only for "true", ignoring case; if the field appears
                    // twice, the last value wins.
                    isDisabledRatingDialog = formBody.encodedValue(i).toBoolean()
                }
            }
        }
        val response = chain.proceed(request)
        val string = response.peekBody(Long.MAX_VALUE).string()
        return if (response.isSuccessful) {
            val data = Moshi.Builder().fromJson(string, NoContentBaseWrapper::class.java)

            if (data?.success == true) {
                val lastPath =
                    response.request.url.toString().split("?")[0]
                val url = lastPath.substring(lastPath.lastIndexOf("/") + 1)

                if (!isDisabledRatingDialog && prefs.showRatingDialog) {
                    if (prefs.functionNamesList?.contains(url) == true) {
                        // Locking serialises concurrent intercept calls, so one call's cancel and
                        // replace of handler can't interleave with another's.
                        synchronized(this) {
                            // Drops every pending post on the previous handler, which restarts the
                            // 5000 ms delay from this call.
                            handler?.removeCallbacksAndMessages(null)
                            handler = Handler(Looper.getMainLooper())
                            handler?.postDelayed({
                                val intent = Intent()
                                intent.action = SHOW_RATING_DIALOG_BROADCAST
                                LocalBroadcastManager.getInstance(applicationContext)
                                    .sendBroadcast(intent)
                            }, RATING_DIALOG_TIME_DELAY)
                        }
                    }
                }
            }
            response
        } else {
            response.newBuilder().build()
        }
    }
}
