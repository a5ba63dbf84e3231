package com.dratelin.data.daos.home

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
import com.dratelin.data.network.IncludeChildId
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface RemoteHomeDao {

    /**
     * Same endpoint as the overload below. Without query params the body is parsed as the full
     * student home.
     */
    @GET("users/student_home")
    @IncludeChildId
    suspend fun getStudentHome(): BaseWrapper<StudentHomeResponse>

    /**
     * Same path as above, but the caller's query params select a reply parsed as mailbox counts
     * instead of the home payload.
     */
    @GET("users/student_home")
    @IncludeChildId
    suspend fun getStudentHome(
        @QueryMap countParams: Map<String, String?>
    ): BaseWrapper<MailBoxCountResponse>

    @GET("teachers/teacher_home")
    suspend fun getTeacherHome(): BaseWrapper<TeacherHomeResponse>

    /**
     * Only silences the IDE spell checker on the endpoint names; it has no effect on the request.
     */
    @Suppress("SpellCheckingInspection")
    @GET("statistics/top_scores_all_schools")
    suspend fun getTopScoresAllSchools(
        @QueryMap params: Map<String, String?>
    ): BaseWrapper<List<TopScoresSchoolGroup>>

    @Suppress("SpellCheckingInspection")
    @GET("statistics/get_ambassadors")
    suspend fun getAmbassadors(): BaseWrapper<List<TopScoresSchool>>

    @GET("statistics/top_sections_scores")
    suspend fun getTopSectionsScores(
        @QueryMap params: Map<String, String?>
    ): BaseWrapper<List<TopSectionScore>>

    @Suppress("SpellCheckingInspection")
    @GET("statistics/top_scores_schoolgroup")
    suspend fun getTopScoresSchoolGroup(
        @QueryMap params: Map<String, String?>
    ): BaseWrapper<List<TopScoresSchoolGroup>>

    @Suppress("SpellCheckingInspection")
    @GET("statistics/top_scores_school")
    suspend fun getTopScoresSchool(
        @QueryMap params: Map<String, String?>
    ): BaseWrapper<List<TopScoresSchool>>

    /**
     * The path starts with an upper-case segment, unlike the other statistics calls. It is kept
     * exactly as written.
     */
    @GET("Statistics/content_statistics")
    suspend fun getContentStatistics(): BaseWrapper<List<Statistic>>

    @GET("statistics/sms_usage")
    suspend fun getSmsUsage(): BaseWrapper<List<SmsUsage>>

    @GET("Statistics/get_dashboard_total_absences")
    suspend fun getDashboardTotalAbsences(): BaseWrapper<List<DayAbsences>>

    @GET("settings/survey_v2")
    suspend fun getSurvey(): BaseWrapper<SurveyResponseHome>

    @FormUrlEncoded
    @POST("settings/submitSurvey")
    suspend fun submitSurvey(
        @FieldMap field: Map<String, @JvmSuppressWildcards Int>
    ): BaseWrapper<SubmitMessageSurvey>

    /**
     * Each map entry is sent as a form field, so the values are converted to strings.
     */
    @FormUrlEncoded
    @POST("invoices/invoices_redirect")
    suspend fun getPaymentLink(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseWrapper<PaymentUrlResponse>
}
