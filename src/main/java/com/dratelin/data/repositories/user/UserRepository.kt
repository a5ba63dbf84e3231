package com.dratelin.data.repositories.user

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.chat.ChatTokenResponse
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.user.ProgramAcademy
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User

interface UserRepository {

    suspend fun getUserInfo(): BaseWrapper<User>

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
}
