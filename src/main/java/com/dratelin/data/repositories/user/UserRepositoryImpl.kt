package com.dratelin.data.repositories.user

import com.dratelin.data.crypto.removeNull
import com.dratelin.data.daos.user.RemoteUserDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.ChatTokenResponse
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.user.ProgramAcademy
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs

class UserRepositoryImpl(
    private val remoteUserDao: RemoteUserDao,
    private val prefs: Prefs
) : UserRepository {

    /**
     * The user's info; on success their name and picture are kept on the device.
     */
    override suspend fun getUserInfo(): BaseWrapper<User> {
        val response = remoteUserDao.getUserInfo()
        response.data?.takeIf { response.success == true }?.let {
            prefs.userFullName = it.fullName.orEmpty()
            prefs.userProfilePicture = it.profilePicture.orEmpty()
        }
        return response
    }

    override suspend fun joinDiscussion(email: String?): NoContentBaseWrapper =
        remoteUserDao.joinDiscussion(removeNull(mapOf("email" to email)))

    override suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings> {
        val response = remoteUserDao.getSchoolSettings()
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

    override suspend fun deleteUserFromLocalDatabase() {
        prefs.userFullName = ""
        prefs.userProfilePicture = ""
    }

    override suspend fun getProgramAcademyLink(): BaseWrapper<ProgramAcademy>? =
        remoteUserDao.getProgramAcademyLink()

    override suspend fun getImportantLinks(): BaseWrapper<List<ImportantLink>> =
        remoteUserDao.getImportantLinks()
}
