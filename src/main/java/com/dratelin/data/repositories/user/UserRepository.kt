package com.dratelin.data.repositories.user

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

interface UserRepository {

    suspend fun getUserInfo(): BaseWrapper<User>

    suspend fun updateProfile(
        countryId: String,
        address: String,
        cityId: String,
        bio: String,
        email: String,
        phone: String,
        password: String
    ): NoContentBaseWrapper

    /**
     * Uploads the picture at [path] as the user's profile picture.
     */
    suspend fun changeProfilePicture(path: String, mimeType: String): NoContentBaseWrapper

    suspend fun getCountries(): BaseWrapper<List<Country>>

    suspend fun getUserCard(): BaseWrapper<MyCardResponse>

    suspend fun joinDiscussion(email: String?): NoContentBaseWrapper

    /**
     * The school's settings; on success the ones the screens read are kept in prefs.
     */
    suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings>

    suspend fun getChatToken(): ChatTokenResponse

    /**
     * Forgets the user kept on the device.
     */
    suspend fun deleteUserFromLocalDatabase()

    suspend fun getProgramAcademyLink(): BaseWrapper<ProgramAcademy>?

    suspend fun getImportantLinks(): BaseWrapper<List<ImportantLink>>

    /**
     * Asks the server to send the signed-in user a two-factor code.
     */
    suspend fun generateTwoFactorAuthCode(): NoContentBaseWrapper

    /**
     * Checks the two-factor code; an accepted one marks the user signed in.
     */
    suspend fun checkTwoFactorAuthCode(code: String): BaseWrapper<CheckTwoFactorAuthResponse>
}
