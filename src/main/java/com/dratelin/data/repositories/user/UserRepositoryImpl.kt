/*
 * Sends the user, profile and school calls to RemoteUserDao and copies some results into Prefs:
 * the user's name and picture, the school settings, and the signed-in flag after two-factor. Each
 * copy happens only when success is true, and deleteUserFromLocalDatabase clears just the name and
 * picture.
 */
package com.dratelin.data.repositories.user

import com.dratelin.data.crypto.removeNull
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.ChatTokenResponse
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.mycard.MyCardResponse
import com.dratelin.data.models.twofactorauth.CheckTwoFactorAuthResponse
import com.dratelin.data.models.user.Country
import com.dratelin.data.models.user.ProgramAcademy
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserRepositoryImpl(
    private val remoteUserDao: RemoteUserDao,
    private val prefs: Prefs
) : UserRepository {

    /**
     * The user's info; on success their name and picture are kept on the device.
     */
    override suspend fun getUserInfo(): BaseWrapper<User> {
        val response = remoteUserDao.getUserInfo()
        // A null name or picture is stored as an empty string; a failed call or missing data
        // leaves the stored values untouched.
        response.data?.takeIf { response.success == true }?.let {
            prefs.userFullName = it.fullName.orEmpty()
            prefs.userProfilePicture = it.profilePicture.orEmpty()
        }
        return response
    }

    /**
     * All seven fields are always sent as given, the password included; none is trimmed or checked
     * here.
     */
    override suspend fun updateProfile(
        countryId: String,
        address: String,
        cityId: String,
        bio: String,
        email: String,
        phone: String,
        password: String
    ): NoContentBaseWrapper = remoteUserDao.updateProfile(mapOf(
        "country_id" to countryId, "address" to address, "city_id" to cityId, "bio" to bio,
        "email" to email, "phone" to phone, "password" to password
    ))

    override suspend fun changeProfilePicture(path: String, mimeType: String): NoContentBaseWrapper {
        // The file is not checked here; the body reads it only when the request is written, and
        // the part's file name is the path's last segment.
        val file = File(path)
        // The part is named profile_picture; an unparsable mimeType leaves it without a content
        // type.
        return remoteUserDao.changeProfilePicture(MultipartBody.Part.createFormData(
            "profile_picture", file.name, file.asRequestBody(mimeType.toMediaTypeOrNull())
        ))
    }

    override suspend fun getCountries(): BaseWrapper<List<Country>> = remoteUserDao.getCountries()

    override suspend fun getUserCard(): BaseWrapper<MyCardResponse> = remoteUserDao.getUserCard()

    /**
     * The map, whose email may be null, goes through removeNull.
     */
    override suspend fun joinDiscussion(email: String?): NoContentBaseWrapper =
        remoteUserDao.joinDiscussion(removeNull(mapOf("email" to email)))

    override suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings> {
        val response = remoteUserDao.getSchoolSettings()
        // Settings are copied one to one only on success with data; after a failure every stored
        // setting keeps its earlier value.
        response.data?.takeIf { response.success == true }?.let {
            prefs.otp = it.otp
            prefs.schoolType = it.schoolType
            prefs.schoolChat = it.schoolChat
            prefs.enableEdumall = it.enableEdumall
            prefs.isAssessmentBlocked = it.isAssessmentBlocked
            prefs.allowStudentsRequests = it.allowStudentsRequests
            prefs.allowOthersChangePassword = it.allowOthersChangePassword
            prefs.allowTeachersChangePassword = it.allowTeachersChangePassword
            prefs.allowStudentsChangePassword = it.allowStudentsChangePassword
            prefs.studentsChangePhoneNumber = it.studentsChangePhoneNumber
            prefs.studentsChangeEmail = it.studentsChangeEmail
            prefs.allowParentsChangePhoneNumber = it.allowParentsChangePhoneNumber
            prefs.allowParentAccessToSmartClass = it.allowParentAccessToSmartClass
            prefs.financialClaimsUrl = it.financialClaimsUrl
            prefs.feesDetailsUrl = it.feesDetailsUrl
            prefs.enablePaymentOnStudent = it.enablePaymentOnStudent
        }
        return response
    }

    override suspend fun getChatToken(): ChatTokenResponse = remoteUserDao.getChatToken()

    /**
     * Only the name and picture are reset, to empty strings, matching what getUserInfo stores; the
     * token, school and settings in Prefs stay.
     */
    override suspend fun deleteUserFromLocalDatabase() {
        prefs.userFullName = ""
        prefs.userProfilePicture = ""
    }

    override suspend fun getProgramAcademyLink(): BaseWrapper<ProgramAcademy>? =
        remoteUserDao.getProgramAcademyLink()

    override suspend fun getImportantLinks(): BaseWrapper<List<ImportantLink>> =
        remoteUserDao.getImportantLinks()

    /**
     * The request carries an empty parameter map.
     */
    override suspend fun generateTwoFactorAuthCode(): NoContentBaseWrapper =
        remoteUserDao.generateTwoFactorAuthCode(emptyMap())

    override suspend fun checkTwoFactorAuthCode(code: String): BaseWrapper<CheckTwoFactorAuthResponse> =
        remoteUserDao.checkTwoFactorAuthCode(mapOf("code" to code)).also {
            // Only a success of true sets the flag; a rejected code never sets it back to false.
            if (it.success == true) prefs.isLoggedIn = true
        }
}
