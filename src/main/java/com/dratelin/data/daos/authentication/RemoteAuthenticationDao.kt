/*
 * Retrofit endpoints for signing in and out, recovering passwords and usernames, social sign-in,
 * and reading login settings and languages. The POST endpoints send their map as url-encoded form
 * fields. The GET endpoints take either nothing or a query map. Each call is a suspend function
 * that returns the parsed body.
 */
package com.dratelin.data.daos.authentication

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.forgetusername.ForgetUserNameResponse
import com.dratelin.data.models.authentication.forgotpassword.ForgetPasswordResponse
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.models.authentication.verificationcode.VerificationCodeResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * An interface that contains all of the APIs endpoints for the Authentication module.
 */
interface RemoteAuthenticationDao {

    /**
     * Retrofit rejects a field map that holds a null value, so callers must drop null entries
     * first, as removeNull does.
     */
    @FormUrlEncoded
    @POST("users/login")
    suspend fun login(@FieldMap fields: Map<String, String?>): BaseWrapper<LoginResponse>

    /**
     * Logout's reply carries no data, which is why it returns NoContentBaseWrapper.
     */
    @FormUrlEncoded
    @POST("users/logout")
    suspend fun logout(@FieldMap fields: Map<String, String?>): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("users/forget_password")
    suspend fun forgetPassword(@FieldMap fields: Map<String, String?>): BaseWrapper<ForgetPasswordResponse>

    @FormUrlEncoded
    @POST("users/check_verification_code")
    suspend fun checkVerificationCode(@FieldMap fields: Map<String, String?>): BaseWrapper<VerificationCodeResponse>

    @FormUrlEncoded
    @POST("users/forget_username")
    suspend fun forgetUsername(@FieldMap fields: Map<String, String?>): BaseWrapper<ForgetUserNameResponse>

    /**
     * This and the two social logins below return the same LoginResponse as users/login.
     */
    @FormUrlEncoded
    @POST("users/google_login")
    suspend fun googleLogin(@FieldMap fields: Map<String, String?>): BaseWrapper<LoginResponse>

    @FormUrlEncoded
    @POST("users/microsoft_login")
    suspend fun microsoftLogin(@FieldMap fields: Map<String, String?>): BaseWrapper<LoginResponse>

    @FormUrlEncoded
    @POST("users/mawhiba_login")
    suspend fun mawhibaLogin(@FieldMap fields: Map<String, String?>): BaseWrapper<LoginResponse>

    @GET("settings/social_login_settings")
    suspend fun getSocialLoginSettings(): BaseWrapper<SocialLoginRestrictionSettings>

    /**
     * It returns the same SocialLoginRestrictionSettings type as the social login settings, with
     * the caller's query parameters added.
     */
    @GET("settings/app_settings")
    suspend fun getAppSettings(@QueryMap params: Map<String, String>): BaseWrapper<SocialLoginRestrictionSettings>

    @GET("settings/languages")
    suspend fun getLanguages(): BaseWrapper<List<Language>>
}
