/*
 * Declares the Retrofit endpoints for the signed-in user: two-factor codes, profile reads and
 * edits, picture upload, countries, cards, roles, school settings, chat tokens and links. All of
 * them except refreshToken are suspend functions. refreshToken returns a plain Call, so its caller
 * chooses between a blocking execute and an asynchronous enqueue, and can use it outside a
 * coroutine. Form posts send their map entries as fields, and the picture goes as a single
 * multipart part.
 */
package com.dratelin.data.daos.user

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.authentication.login.RefreshTokenResponse
import com.dratelin.data.models.calendar.teacher.eventusers.UserSelectionRole
import com.dratelin.data.models.chat.ChatTokenResponse
import com.dratelin.data.models.importantlink.ImportantLink
import com.dratelin.data.models.twofactorauth.CheckTwoFactorAuthResponse
import com.dratelin.data.models.user.ProgramAcademy
import com.dratelin.data.models.user.Country
import com.dratelin.data.models.mycard.MyCardResponse
import com.dratelin.data.models.user.SchoolSettings
import com.dratelin.data.models.user.User
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * An interface that contains all of the APIs endpoints for the User module.
 */
interface RemoteUserDao {

    @FormUrlEncoded
    @POST("users/generateTwoFactorAuthCode")
    suspend fun generateTwoFactorAuthCode(
        @FieldMap fields: Map<String, String>
    ): NoContentBaseWrapper

    @FormUrlEncoded
    @POST("users/checkTwoFactorAuthCode")
    suspend fun checkTwoFactorAuthCode(
        @FieldMap fields: Map<String, String>
    ): BaseWrapper<CheckTwoFactorAuthResponse>

    /**
     * Return the user information.
     *
     */
    @GET("users/get_user_info")
    suspend fun getUserInfo(): BaseWrapper<User>

    /**
     * Saves the profile's fields; an empty password, country or city keeps the current one.
     */
    @FormUrlEncoded
    @POST("users/update_profile")
    suspend fun updateProfile(
        @FieldMap fields: Map<String, String>
    ): NoContentBaseWrapper

    /**
     * The caller builds the MultipartBody.Part, including its form name and file name, and
     * Retrofit sends it unchanged as the only part of the multipart body.
     */
    @Multipart
    @POST("users/change_profile_picture")
    suspend fun changeProfilePicture(
        @Part picture: MultipartBody.Part
    ): NoContentBaseWrapper

    @GET("users/get_countries")
    suspend fun getCountries(): BaseWrapper<List<Country>>

    @GET("users/get_user_card")
    suspend fun getUserCard(): BaseWrapper<MyCardResponse>

    /**
     * No path is fixed here. The caller passes the URL, which Retrofit resolves against the base
     * URL, so an absolute address replaces the base URL entirely.
     */
    @GET
    suspend fun getUserRoles(
        @Url url: String
    ): BaseWrapper<List<UserSelectionRole>>

    @GET("settings/get_school_settings")
    suspend fun getSchoolSettings(): BaseWrapper<SchoolSettings>

    /**
     * Method that handles the refreshing of a token.
     *
     * @param fields the fields
     * @return [RefreshTokenResponse].
     */
    @FormUrlEncoded
    @POST("users/refresh_token")
    fun refreshToken(
        @FieldMap fields: Map<String, String>
    ): Call<BaseWrapper<RefreshTokenResponse>>

    /**
     * Unlike the wrapped calls, this one sends no form fields and parses the response body
     * straight into ChatTokenResponse.
     */
    @POST("chats/getToken")
    suspend fun getChatToken(): ChatTokenResponse

    @FormUrlEncoded
    @POST("users/v16_subscription")
    suspend fun joinDiscussion(
        @FieldMap fields: Map<String, String>
    ): NoContentBaseWrapper

    @GET("users/sva_elearning_courses")
    suspend fun getProgramAcademyLink(): BaseWrapper<ProgramAcademy>

    @GET("users/important_links")
    suspend fun getImportantLinks(): BaseWrapper<List<ImportantLink>>

    /**
     * Overload of the same path whose map entries are appended as query parameters.
     */
    @GET("users/important_links")
    suspend fun getImportantLinks(
        @QueryMap fields: Map<String, String>
    ): BaseWrapper<List<ImportantLink>>
}
