/*
 * Declares the suspend calls the authentication layer offers: loginBy, googleLogin, microsoftLogin
 * and mawhibaLogin each resolve to a LoginResponse wrapper, beside calls for languages, app and
 * social login settings, username and password recovery, code verification and logout. Every call
 * suspends, so callers run it from a coroutine. Only logout returns NoContentBaseWrapper, which
 * carries no typed payload.
 */
package com.dratelin.data.repositories.authentication

import android.content.Context
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.forgetusername.ForgetUserNameResponse
import com.dratelin.data.models.authentication.forgotpassword.ForgetPasswordResponse
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.models.authentication.verificationcode.VerificationCodeResponse

/**
 * An interface contains the authentication's business logic,
 * and it's used as an abstraction between ViewModel and the remote data.
 *
 * @see AuthenticationRepositoryImpl
 */
interface AuthenticationRepository {

    /**
     * Username and password are nullable, as is the Context the login variants take, so each
     * implementation decides what a null input does.
     */
    suspend fun loginBy(
        context: Context?,
        username: String?,
        password: String?
    ): BaseWrapper<LoginResponse>

    suspend fun getLanguages(): BaseWrapper<List<Language>>
    suspend fun forgetUsername(number: String?): BaseWrapper<ForgetUserNameResponse>
    /**
     * logout takes a nullable map whose values may also be null.
     */
    suspend fun logout(fields: Map<String, String?>?): NoContentBaseWrapper
    suspend fun forgetPassword(username: String?): BaseWrapper<ForgetPasswordResponse>
    suspend fun checkVerificationCode(
        code: String?,
        username: String?
    ): BaseWrapper<VerificationCodeResponse>

    /**
     * getAppSettings and socialLoginSettings share the return type SocialLoginRestrictionSettings;
     * which endpoint each reaches is left to the implementation.
     */
    suspend fun getAppSettings(): BaseWrapper<SocialLoginRestrictionSettings>
    suspend fun googleLogin(context: Context?, android: String?): BaseWrapper<LoginResponse>
    suspend fun microsoftLogin(context: Context?, android: String?): BaseWrapper<LoginResponse>
    suspend fun socialLoginSettings(): BaseWrapper<SocialLoginRestrictionSettings>
    suspend fun mawhibaLogin(context: Context?, userId: String?): BaseWrapper<LoginResponse>
}
