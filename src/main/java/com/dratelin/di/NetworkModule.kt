/*
 * Builds the app's HTTP stack as singletons. The backend gets one OkHttpClient with an on-disk
 * response cache and a fixed chain of interceptors, one Moshi with custom adapters, and a Retrofit
 * over both. The chat server gets a separate client and Retrofit, marked with the ChatWebview
 * qualifier. The qualifier keeps the two OkHttpClient and two Retrofit bindings apart, so a
 * consumer gets the chat pair only by asking with the same qualifier. Both Retrofits share the one
 * Moshi.
 */
package com.dratelin.di

import com.dratelin.MyApplication
import com.dratelin.R
import com.dratelin.data.network.intercepters.AccessTokenInterceptor
import com.dratelin.data.network.intercepters.AppTypeInterceptor
import com.dratelin.data.network.intercepters.AppVersionInterceptor
import com.dratelin.data.network.intercepters.AuthenticationTokenInterceptor
import com.dratelin.data.network.intercepters.BundleIdInterceptor
import com.dratelin.data.network.intercepters.ChildIdnInterceptor
import com.dratelin.data.network.intercepters.GeneralInterceptor
import com.dratelin.data.network.intercepters.HeaderChatInterceptor
import com.dratelin.data.network.intercepters.IncludeAppIdInterceptor
import com.dratelin.data.network.intercepters.IncludeAppPlatformInterceptor
import com.dratelin.data.network.intercepters.LanguageInterceptor
import com.dratelin.data.network.intercepters.PaginationInterceptor
import com.dratelin.data.network.intercepters.PreviousContentInterceptor
import com.dratelin.data.network.intercepters.RatingDialogInterceptor
import com.dratelin.data.network.intercepters.RefreshSchoolTokenInterceptor
import com.dratelin.data.network.intercepters.RefreshTokenInterceptor
import com.dratelin.data.network.intercepters.RestrictUserInterceptor
import com.dratelin.data.network.intercepters.SchoolTokenInterceptor
import com.dratelin.data.network.intercepters.SemesterTokenInterceptor
import com.dratelin.data.moshi.todate.ToDateAdapter
import com.dratelin.data.moshi.toint.ToBooleanAdapter
import com.dratelin.data.moshi.trip.TripTypeAdapter
import com.dratelin.data.moshi.rate.RateAdapter
import com.dratelin.data.moshi.toint.ToIntAdapter
import com.dratelin.data.qualifiers.ChatWebview
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The HTTP clients: the main backend's, with its interceptors, and the chat server's. Both base
 * URLs are settings (string resources).
 */
@Module
class NetworkModule {

    /**
     * Interceptors added with addInterceptor run in the order added on the way out and in reverse
     * on the way back. So generalInterceptor sees the request first and the response last, while
     * the two refresh interceptors sit innermost and see each response first. Only the
     * addInterceptor order matters; the parameter order does not. As application interceptors they
     * all sit above the cache, so they run even when a response comes from it.
     */
    @Provides
    @Singleton
    fun provideOkHttp(
        myApp: MyApplication,
        accessTokenInterceptor: AccessTokenInterceptor,
        authenticationTokenInterceptor: AuthenticationTokenInterceptor,
        semesterAuthTokenInterceptor: SemesterTokenInterceptor,
        paginationInterceptor: PaginationInterceptor,
        schoolTokenInterceptor: SchoolTokenInterceptor,
        childIdnInterceptor: ChildIdnInterceptor,
        languageInterceptor: LanguageInterceptor,
        appTypeInterceptor: AppTypeInterceptor,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        includeAppIdInterceptor: IncludeAppIdInterceptor,
        refreshSchoolTokenInterceptor: RefreshSchoolTokenInterceptor,
        generalInterceptor: GeneralInterceptor,
        appBundleIdInterceptor: BundleIdInterceptor,
        appVersionInterceptor: AppVersionInterceptor,
        includeAppPlatformInterceptor: IncludeAppPlatformInterceptor,
        ratingDialogInterceptor: RatingDialogInterceptor,
        previousContentInterceptor: PreviousContentInterceptor,
        restrictUserInterceptor: RestrictUserInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .cache(okhttp3.Cache(myApp.cacheDir.resolve(HTTP_CACHE), HTTP_CACHE_SIZE))
        .addInterceptor(generalInterceptor)
        .addInterceptor(accessTokenInterceptor)
        .addInterceptor(authenticationTokenInterceptor)
        .addInterceptor(semesterAuthTokenInterceptor)
        .addInterceptor(schoolTokenInterceptor)
        .addInterceptor(childIdnInterceptor)
        .addInterceptor(paginationInterceptor)
        .addInterceptor(languageInterceptor)
        .addInterceptor(appTypeInterceptor)
        .addInterceptor(includeAppIdInterceptor)
        .addInterceptor(appBundleIdInterceptor)
        .addInterceptor(appVersionInterceptor)
        .addInterceptor(includeAppPlatformInterceptor)
        .addInterceptor(previousContentInterceptor)
        .addInterceptor(restrictUserInterceptor)
        .addInterceptor(ratingDialogInterceptor)
        .addInterceptor(refreshTokenInterceptor)
        .addInterceptor(refreshSchoolTokenInterceptor)
        .build()

    /**
     * Moshi consults adapters in the order added, so the five custom ones take precedence.
     * KotlinJsonAdapterFactory, added last, handles the Kotlin classes they do not claim.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(ToDateAdapter())
        .add(ToBooleanAdapter())
        .add(TripTypeAdapter())
        .add(ToIntAdapter())
        .add(RateAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * The base URL is read from a string resource once, when this singleton is built. Retrofit
     * requires it to end with a slash, or build() throws.
     */
    @Provides
    @Singleton
    fun provideRetrofit(myApp: MyApplication, okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(myApp.getString(R.string.base_url))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    /**
     * The chat client has only the chat header interceptor, so none of the main client's
     * interceptors and not its cache apply to chat requests.
     */
    @Provides
    @Singleton
    @ChatWebview
    fun provideChatWebviewOkHttp(headerChatInterceptor: HeaderChatInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(headerChatInterceptor).build()

    @Provides
    @Singleton
    @ChatWebview
    fun provideChatWebviewRetrofit(
        myApp: MyApplication,
        @ChatWebview okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit = Retrofit.Builder()
        .baseUrl(myApp.getString(R.string.chat_base_url))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    private companion object {
        private const val HTTP_CACHE = "http_cache"
        // 10L * 1024 * 1024 = 10,485,760 bytes. The L keeps the product a Long, which is the type
        // Cache takes for its maximum size.
        private const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
    }
}
