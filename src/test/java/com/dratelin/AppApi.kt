package com.dratelin

import com.dratelin.data.network.intercepters.AuthenticationTokenInterceptor
import com.dratelin.data.network.intercepters.HeaderChatInterceptor
import com.dratelin.data.prefs.PrefsImpl
import com.dratelin.di.NetworkModule
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit

/**
 * The app's API clients as its NetworkModule builds them (with the token interceptors), for the
 * view models that no screen of the build hosts.
 */
object AppApi {

    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    val prefs: PrefsImpl get() = PrefsImpl(app)

    private val network = NetworkModule()

    fun retrofit(): Retrofit = network.provideRetrofit(
        app, OkHttpClient.Builder().addInterceptor(AuthenticationTokenInterceptor(prefs)).build(), network.provideMoshi()
    )

    fun chatRetrofit(): Retrofit = network.provideChatWebviewRetrofit(
        app, network.provideChatWebviewOkHttp(HeaderChatInterceptor(prefs)), network.provideMoshi()
    )
}
