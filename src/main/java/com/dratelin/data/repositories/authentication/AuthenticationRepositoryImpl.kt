/*
 * Sends authentication requests to a remote DAO and, for each login variant, copies the returned
 * session into Prefs. Every login method builds a request map, calls the DAO and returns the
 * response untouched unless it has data, success is true and the user passes isNotAllowedToLogin.
 * On that path it writes user fields into Prefs, then calls UserRepository.getSchoolSettings, and
 * sets isLoggedIn only when two-factor OTP is not switched on. The remaining methods forward a
 * request map, or no arguments, to the DAO and return its wrapper as is.
 */
package com.dratelin.data.repositories.authentication

import android.content.Context

import com.dratelin.data.daos.authentication.RemoteAuthenticationDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.forgetusername.ForgetUserNameResponse
import com.dratelin.data.models.authentication.forgotpassword.ForgetPasswordResponse
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.models.authentication.verificationcode.VerificationCodeResponse
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.data.utils.getLocalIPAddress

/**
 * Implementation class for [AuthenticationRepository].
 *
 * @property remoteAuthenticationDao The dao class used to execute remote API calls.
 */
internal class AuthenticationRepositoryImpl(
    private val remoteAuthenticationDao: RemoteAuthenticationDao,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository,
    private val prefs: Prefs
) : AuthenticationRepository {

    override suspend fun loginBy(
        context: Context?,
        username: String?,
        password: String?
    ): BaseWrapper<LoginResponse> {
        // Values may be null because the parameters are nullable; the map passes them on
        // unchanged, and the IP address is read from the device at call time.
        val map = mapOf(
            "username" to username,
            "password" to password,
            "app_type" to "dratelin",
            "ip_address" to getLocalIPAddress()
        )
        val result = remoteAuthenticationDao.login(map)
        // Any failed, empty or blocked response leaves every pref, isLoggedIn included, exactly as
        // it was. Past this point success is known to be true.
        if (result.data == null || result.success != true || result.data?.userData?.user?.isNotAllowedToLogin() == true) {
            return result
        }
        if (result.success == true) {
            // orEmpty turns a null id into an empty string, while the role, school and status
            // fields keep null.
            prefs.userId = result.data?.userData?.user?.id.orEmpty()
            prefs.userRole = result.data?.userData?.user?.roleId
            prefs.authenticationToken = result.data?.authToken.orEmpty()
            prefs.schoolId = result.data?.userData?.user?.schoolId
            prefs.weakPassword = result.data?.userData?.user?.weakPassword
            prefs.statusId = result.data?.userData?.user?.statusId
            // Stored as the string "false", not a boolean, and reset on each successful password
            // login.
            prefs.isWarningMessageShowed = "false"
            prefs.fullNAmeForNotActive = result.data?.userData?.user?.fullName
            prefs.fullNameAraForNonActive = result.data?.userData?.user?.secondary
            prefs.schoolName = result.data?.userData?.school?.name
            prefs.userName = result.data?.userData?.user?.userName.orEmpty()
            // Only an explicit true sets the flag, so a null isNonActiveGuardian stores false.
            prefs.hideAllViewsForGuardian = result.data?.userData?.user?.isNonActiveGuardian == true
            // Runs only after the prefs above are written, so they are already in place when this
            // call is made.
            val res = userRepository.getSchoolSettings()
            if (res.success == true) {
                // isLoggedIn becomes true only if the settings call succeeds and OTP is absent or
                // enableTwoAuth is false or null. For example, success true with enableTwoAuth
                // true, or a failed settings call, leaves isLoggedIn at its earlier value.
                if (res.data?.otp == null || res.data?.otp?.enableTwoAuth == false || res.data?.otp?.enableTwoAuth == null) {
                    prefs.isLoggedIn = true
                }
            }
        } else {
            prefs.isLoggedIn = false
        }
        return result
    }

    /**
     * A null map is sent as an empty map, so the DAO always receives a non-null argument.
     */
    override suspend fun logout(fields: Map<String, String?>?): NoContentBaseWrapper {
        return remoteAuthenticationDao.logout(fields.orEmpty())
    }

    /**
     * Sends the user name under the key "username", null included.
     */
    override suspend fun forgetPassword(username: String?): BaseWrapper<ForgetPasswordResponse> {
        val map = mapOf(
            "username" to username
        )
        return remoteAuthenticationDao.forgetPassword(map)
    }

    /**
     * Sends both the code and the user name so the DAO call can match the code against that user.
     */
    override suspend fun checkVerificationCode(
        code: String?,
        username: String?
    ): BaseWrapper<VerificationCodeResponse> {
        val map = mapOf(
            "code" to code,
            "username" to username
        )
        return remoteAuthenticationDao.checkVerificationCode(map)
    }

    /**
     * Sends the value under the key "number" and returns the DAO response unchanged.
     */
    override suspend fun forgetUsername(number: String?): BaseWrapper<ForgetUserNameResponse> {
        val map = mapOf(
            "number" to number
        )
        return remoteAuthenticationDao.forgetUsername(map)
    }

    override suspend fun googleLogin(context: Context?, token: String?): BaseWrapper<LoginResponse> {
        // The Google token is sent under the key "ANDROID", with no app_type or ip_address
        // entries.
        val map = mapOf(
            "ANDROID" to token
        )
        val result = remoteAuthenticationDao.googleLogin(map)
        if (result.data == null || result.success != true || result.data?.userData?.user?.isNotAllowedToLogin() == true) {
            return result
        }
        if (result.success == true) {
            // Google login stores only id, role, token, school id and the non-active flag. The
            // name, user name and school name prefs keep whatever earlier values they had.
            prefs.userId = result.data?.userData?.user?.id.orEmpty()
            prefs.userRole = result.data?.userData?.user?.roleId
            prefs.authenticationToken = result.data?.authToken.orEmpty()
            prefs.schoolId = result.data?.userData?.user?.schoolId
            prefs.hideAllViewsForGuardian = result.data?.userData?.user?.isNonActiveGuardian == true
            val res = userRepository.getSchoolSettings()
            if (res.success == true) {
                if (res.data?.otp == null || res.data?.otp?.enableTwoAuth == false || res.data?.otp?.enableTwoAuth == null) {
                    prefs.isLoggedIn = true
                }
            }
        } else {
            prefs.isLoggedIn = false
        }
        return result
    }

    override suspend fun microsoftLogin(context: Context?, idToken: String?): BaseWrapper<LoginResponse> {
        // Marks the token source as "ME" and adds the same app_type as password login.
        val map = mapOf(
            "token" to idToken,
            "token_src" to "ME",
            "app_type" to "dratelin"
        )
        val result = remoteAuthenticationDao.microsoftLogin(map)
        if (result.data == null || result.success != true || result.data?.userData?.user?.isNotAllowedToLogin() == true) {
            return result
        }
        if (result.success == true) {
            prefs.userId = result.data?.userData?.user?.id.orEmpty()
            prefs.userRole = result.data?.userData?.user?.roleId
            prefs.authenticationToken = result.data?.authToken.orEmpty()
            prefs.schoolId = result.data?.userData?.user?.schoolId
            // Unlike Google login, this path also stores the school name, but it does not store
            // the name, user name or status prefs.
            prefs.schoolName = result.data?.userData?.school?.name
            prefs.hideAllViewsForGuardian = result.data?.userData?.user?.isNonActiveGuardian == true
            val res = userRepository.getSchoolSettings()
            if (res.success == true) {
                if (res.data?.otp == null || res.data?.otp?.enableTwoAuth == false || res.data?.otp?.enableTwoAuth == null) {
                    prefs.isLoggedIn = true
                }
            }
        } else {
            prefs.isLoggedIn = false
        }
        return result
    }

    /**
     * The caller's id is sent under "mawhiba_id".
     */
    override suspend fun mawhibaLogin(context: Context?, userId: String?): BaseWrapper<LoginResponse> {
        val map = mapOf("mawhiba_id" to userId)
        val result = remoteAuthenticationDao.mawhibaLogin(map)
        if (result.data == null || result.success != true || result.data?.userData?.user?.isNotAllowedToLogin() == true) {
            return result
        }
        if (result.success == true) {
            // Only the id, role, token and school id are written, so hideAllViewsForGuardian and
            // the name prefs keep their earlier values.
            prefs.userId = result.data?.userData?.user?.id.orEmpty()
            prefs.userRole = result.data?.userData?.user?.roleId
            prefs.authenticationToken = result.data?.authToken.orEmpty()
            prefs.schoolId = result.data?.userData?.user?.schoolId
            val res = userRepository.getSchoolSettings()
            if (res.success == true) {
                if (res.data?.otp == null || res.data?.otp?.enableTwoAuth == false || res.data?.otp?.enableTwoAuth == null) {
                    prefs.isLoggedIn = true
                }
            }
        } else {
            prefs.isLoggedIn = false
        }
        return result
    }

    /**
     * Takes no arguments and returns the DAO result unchanged.
     */
    override suspend fun socialLoginSettings(): BaseWrapper<SocialLoginRestrictionSettings> {
        return remoteAuthenticationDao.getSocialLoginSettings()
    }

    override suspend fun getAppSettings(): BaseWrapper<SocialLoginRestrictionSettings> {
        // The bundle id is a fixed string rather than the running app's package, and the response
        // has the same type as socialLoginSettings.
        val map = mapOf("app_bundle_id" to "com.app.dratelin.alhussanschool")
        return remoteAuthenticationDao.getAppSettings(map)
    }

    /**
     * Forwards to the DAO with no arguments and does not change any prefs.
     */
    override suspend fun getLanguages(): BaseWrapper<List<Language>> {
        return remoteAuthenticationDao.getLanguages()
    }
}
