package com.dratelin.data.daos.settings

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.rating.RateAppResult
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.rating.SettingFunction
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.models.settings.SettingsWrapper
import com.dratelin.data.network.IgnoreRefreshToken
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * An interface that contains all of the APIs endpoints for the Settings module.
 */
interface RemoteSettingsDao {

    /**
     * Read and write share one path. GET here reads the current state, and the POST below changes
     * it.
     */
    @IgnoreRefreshToken
    @GET("settings/check_app_version")
    suspend fun getAppVersion(@QueryMap param: Map<String, String>): BaseWrapper<AppVersion>

    /**
     * Read and write share one path. GET here reads the current state, and the POST below changes
     * it.
     */
    @GET("Notifications/allow_notification")
    suspend fun getNotificationStatus(): BaseWrapper<NotificationStatus>

    @POST("Notifications/allow_notification")
    @FormUrlEncoded
    suspend fun notificationToggle(@FieldMap params: Map<String, String>): NoContentBaseWrapper

    /**
     * The payload is a bare string inside the wrapper, not a model.
     */
    @GET("EducationalPartners/edumalls_sso")
    suspend fun getEduMallLink(): BaseWrapper<String?>
    /**
     * Return the rate app functions.
     */
    @GET("settings/functions")
    suspend fun getRatingFunctions(): BaseWrapper<SettingFunction?>

    /**
     * Return a list of rating options.
     */
    @GET("settings/get_feedback_options")
    suspend fun getFeedbackRatingOptions(): BaseWrapper<List<RatingOption>>

    /**
     * Called to send the rate app call to the API.
     *
     * @param params to send to the api in the post.
     * @return [RateAppResult].
     */
    @POST("settings/rate_app")
    @FormUrlEncoded
    suspend fun rateApp(@FieldMap params: Map<String, String>): BaseWrapper<RateAppResult>

    /**
     * Change the user language.
     *
     * @param params the params that will be used in the POST request.
     */
    @POST("settings/change_language")
    @FormUrlEncoded
    suspend fun changeUserLanguage(
        @FieldMap params: Map<String, String>
    ): BaseWrapper<SettingsWrapper>

    /**
     * Sends each entry of params as a form field. A successful reply carries no data.
     */
    @POST("NotificationServices/user_register_token")
    @FormUrlEncoded
    suspend fun notificationRegistration(
        @FieldMap params: Map<String, String>
    ): NoContentBaseWrapper

    @POST("Notifications/saveAnnouncementNotificationData")
    @FormUrlEncoded
    suspend fun saveAnnouncementNotificationData(
        @FieldMap params: Map<String, String>
    ): NoContentBaseWrapper
}
