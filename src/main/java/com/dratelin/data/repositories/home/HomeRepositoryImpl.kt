/*
 * Implements HomeRepository by forwarding each method to one call on RemoteHomeDao, with no
 * caching, retry or error handling, so DAO failures reach the caller unchanged. Methods without
 * parameters return the DAO result directly. Methods with parameters first pack them into a map
 * keyed by snake_case names and pass that map to the DAO. Only getPaymentLink runs its map through
 * removeNull; the other maps go to the DAO with any null values still in them.
 */
package com.dratelin.data.repositories.home

import com.dratelin.data.crypto.removeNull
import com.dratelin.data.daos.home.RemoteHomeDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.MailBoxCountResponse
import com.dratelin.data.models.home.PaymentUrlResponse
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.home.SubmitMessageSurvey
import com.dratelin.data.models.home.SurveyResponseHome
import com.dratelin.data.models.home.TeacherHomeResponse
import com.dratelin.data.models.home.admin.DayAbsences
import com.dratelin.data.models.home.admin.SmsUsage
import com.dratelin.data.models.home.admin.Statistic
import com.dratelin.data.models.home.admin.TopScoresSchool
import com.dratelin.data.models.home.admin.TopScoresSchoolGroup
import com.dratelin.data.models.home.admin.TopSectionScore
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.models.vcr.vcrconfirm.VcrConfirmResponse

class HomeRepositoryImpl(
    private val remoteHomeDao: RemoteHomeDao
) : HomeRepository {

    override suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse> {

        return remoteHomeDao.getStudentHome()
    }

    override suspend fun getStudentHome(guardianUserId: String?): BaseWrapper<MailBoxCountResponse> {
        // For example, a null guardianUserId gives a map with "guardian_user_id" mapped to null,
        // which is passed to the DAO as is.
        val body = mapOf("guardian_user_id" to guardianUserId)
        return remoteHomeDao.getStudentHome(body)
    }

    override suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse> {
        return remoteHomeDao.getTeacherHome()
    }

    override suspend fun getContentStatistics(): BaseWrapper<List<Statistic>> {
        return remoteHomeDao.getContentStatistics()
    }

    override suspend fun getDashboardTotalAbsences(): BaseWrapper<List<DayAbsences>> {
        return remoteHomeDao.getDashboardTotalAbsences()
    }

    override suspend fun getTopSectionsScores(schoolId: String?): BaseWrapper<List<TopSectionScore>> {
        // A null schoolId likewise stays in the map as "school_id" to null.
        val body = mapOf("school_id" to schoolId)

        return remoteHomeDao.getTopSectionsScores(body)
    }

    override suspend fun getTopScoresSchool(roleId: String?): BaseWrapper<List<TopScoresSchool>> {

        // The three ranking methods build the same single-entry role_id map and differ only in the
        // DAO call they make.
        val body = mapOf("role_id" to roleId)

        return remoteHomeDao.getTopScoresSchool(body)
    }

    override suspend fun getTopScoresSchoolGroup(roleId: String?): BaseWrapper<List<TopScoresSchoolGroup>> {
        val body = mapOf("role_id" to roleId)
        return remoteHomeDao.getTopScoresSchoolGroup(body)
    }

    override suspend fun getTopScoresAllSchools(roleId: String?): BaseWrapper<List<TopScoresSchoolGroup>> {
        val body = mapOf("role_id" to roleId)
        return remoteHomeDao.getTopScoresAllSchools(body)
    }

    override suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>> {
        return remoteHomeDao.getAmbassadors()
    }

    override suspend fun getSmsUsage(): BaseWrapper<List<SmsUsage>> {
        return remoteHomeDao.getSmsUsage()
    }

    override suspend fun getSurvey(): BaseWrapper<SurveyResponseHome> {
        return remoteHomeDao.getSurvey()
    }

    override suspend fun submitSurvey(surveyStatus: Int): BaseWrapper<SubmitMessageSurvey> {
        // Infers MutableMap<String, Int>; surveyStatus is sent as the Int it was given.
        val body = mutableMapOf("survey_status" to surveyStatus)
        return remoteHomeDao.submitSurvey(body)
    }

    override suspend fun getPaymentLink(
        schoolId: String?,
        studentId: String?,
        nonActive: Boolean?
    ): BaseWrapper<PaymentUrlResponse> {
        // All three keys are always present here. For example, getPaymentLink(schoolId = "5")
        // builds school_id to "5", student_id to null and is_non_active_guardian to null.
        val body = mapOf(
            "school_id" to schoolId,
            "student_id" to studentId,
            "is_non_active_guardian" to nonActive
        )
        // What reaches the DAO is the result of removeNull, not the raw map built above.
        return remoteHomeDao.getPaymentLink(body.removeNull())
    }

    /**
     * getUpcomingVcrs and getVcrUrl use expression bodies and forward straight to the DAO.
     */
    override suspend fun getUpcomingVcrs(): BaseWrapper<List<VcrResponse>> = remoteHomeDao.getUpcomingVcrs()

    /**
     * vcrId is passed to the DAO unchanged, not wrapped in a map like the other ids.
     */
    override suspend fun getVcrUrl(vcrId: String): BaseWrapper<VcrConfirmResponse> = remoteHomeDao.getVcrUrl(vcrId)
}
