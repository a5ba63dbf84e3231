package com.dratelin.data.network.intercepters

import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.network.IgnoreRefreshToken
import com.dratelin.data.prefs.Prefs
import dagger.Lazy
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * When the server refuses the user's token (HTTP 401), asks `users/refresh_token` for a new one,
 * stores it and sends the request again with it. Requests marked [IgnoreRefreshToken], and the
 * refresh itself, are left as they are.
 */
class RefreshTokenInterceptor @Inject constructor(
    private val prefs: Prefs,
    private val remoteUserDao: Lazy<RemoteUserDao>
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sentToken = request.header(AUTH_TOKEN).orEmpty()
        val response = chain.proceed(request)
        val ignored = request.tag(Invocation::class.java)?.method()
            ?.getAnnotation(IgnoreRefreshToken::class.java) != null
        if (response.code != HTTP_UNAUTHORIZED || ignored || sentToken.isBlank() ||
            request.url.encodedPath.endsWith(REFRESH_TOKEN_PATH)
        ) {
            return response
        }
        // One refresh at a time, run on this thread (a queued call could wait for the slots that
        // the refused requests hold); a request refused while another refreshed takes its token.
        val newToken = synchronized(this) {
            prefs.authenticationToken.takeIf { it != sentToken } ?: try {
                remoteUserDao.get().refreshToken(
                    mapOf(AUTH_TOKEN to sentToken, DEVICE_ID to prefs.uuid)
                ).execute().body()?.takeIf { it.success == true }?.data?.authToken
                    ?.also { prefs.authenticationToken = it }
            } catch (exception: Exception) {
                null
            }
        }
        if (newToken.isNullOrBlank()) {
            return response
        }
        response.close()
        return chain.proceed(
            request.newBuilder()
                .header(AUTH_TOKEN, newToken)
                .header(AUTHORIZATION, "Bearer $newToken")
                .build()
        )
    }

    private companion object {
        private const val HTTP_UNAUTHORIZED = 401
        private const val REFRESH_TOKEN_PATH = "users/refresh_token"
        private const val AUTH_TOKEN = "Authtoken"
        private const val AUTHORIZATION = "Authorization"
        private const val DEVICE_ID = "device_id"
    }
}
