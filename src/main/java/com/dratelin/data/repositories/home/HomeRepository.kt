/*
 * Declares the suspend calls behind the home screens: student and teacher home data, a guardian
 * mailbox count, admin statistics, absences and score rankings, SMS usage, the survey, payment
 * links and VCR data. Each call returns its payload inside a BaseWrapper. Only getPaymentLink
 * declares default arguments.
 */
package com.dratelin.data.repositories.home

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

/**
 * An interface HomeRepository responsible to define the repository behavior.
 * repositories store the data on remote data layer.
 *
 * @see HomeRepositoryImpl
 */
interface HomeRepository {
    suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse>

    /**
     * Shares its name with the no-argument overload but returns MailBoxCountResponse; a call such
     * as getStudentHome(null) still selects this overload, because it is the only one taking an
     * argument.
     */
    suspend fun getStudentHome(guardianUserId: String?): BaseWrapper<MailBoxCountResponse>

    suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse>

    suspend fun getContentStatistics(): BaseWrapper<List<Statistic>>

    suspend fun getDashboardTotalAbsences(): BaseWrapper<List<DayAbsences>>

    suspend fun getTopSectionsScores(schoolId: String?): BaseWrapper<List<TopSectionScore>>

    /**
     * The three ranking calls take the same roleId; getTopScoresSchoolGroup and
     * getTopScoresAllSchools both return TopScoresSchoolGroup lists, so only the endpoint
     * separates them.
     */
    suspend fun getTopScoresSchool(roleId: String?): BaseWrapper<List<TopScoresSchool>>
    suspend fun getTopScoresSchoolGroup(roleId: String?): BaseWrapper<List<TopScoresSchoolGroup>>
    suspend fun getTopScoresAllSchools(roleId: String?): BaseWrapper<List<TopScoresSchoolGroup>>

    /**
     * getAmbassadors reuses the TopScoresSchool model.
     */
    suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>>
    suspend fun getSmsUsage(): BaseWrapper<List<SmsUsage>>

    suspend fun getSurvey(): BaseWrapper<SurveyResponseHome>

    suspend fun submitSurvey(surveyStatus: Int): BaseWrapper<SubmitMessageSurvey>

    /**
     * Defaults declared here also apply to calls made through an override, because Kotlin does not
     * let overriding functions redeclare default values.
     */
    suspend fun getPaymentLink(
        schoolId: String? = null,
        studentId: String? = null,
        nonActive: Boolean? = null
    ): BaseWrapper<PaymentUrlResponse>

    suspend fun getUpcomingVcrs(): BaseWrapper<List<VcrResponse>>

    /**
     * vcrId is non-null, unlike the other ids in this interface.
     */
    suspend fun getVcrUrl(vcrId: String): BaseWrapper<VcrConfirmResponse>
}
