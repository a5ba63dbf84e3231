package com.dratelin.data.repositories.settings

import android.content.Context

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.rating.RateAppResult
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.rating.SettingFunction
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.models.settings.SettingsWrapper

import java.io.IOException

import kotlin.jvm.Throws

interface SettingsRepository {

    /**
     * Change language of the app.
     * @param [language] the language
     */
    suspend fun changeLanguage(language: String): BaseWrapper<SettingsWrapper>

    /**
     * Get the update version of the app
     * @param [appId] the app id
     * @param [version] the version
     */
    suspend fun getAppVersion(appId: String, version: String): BaseWrapper<AppVersion>

    /**
     * Get notification status
     */
    suspend fun getNotificationStatus(): BaseWrapper<NotificationStatus>

    /**
     * Notification toggle
     * @param [context] the context
     */
    @Throws(IOException::class)
    suspend fun notificationToggle(context: Context): NoContentBaseWrapper

    /**
     * Notification registration
     * @param [context] the context
     */
    @Throws(IOException::class)
    suspend fun notificationRegistration(context: Context): NoContentBaseWrapper

    /**
     * Update notification status
     * @param [hash] the hash
     * @param [batchId] the batch id
     */
    suspend fun updateNotificationStatus(hash: String, batchId: String?): NoContentBaseWrapper

    /**
     * Save announcement notification data
     * @param [uuid] the uuid
     * @param [targetApp] the target app
     */
    suspend fun saveAnnouncementNotificationData(uuid: String, targetApp: String): NoContentBaseWrapper

    /**
     * Get rating function
     */
    suspend fun getRatingFunctions(): BaseWrapper<SettingFunction?>

    /**
     * Get feedback rating options
     */
    suspend fun getFeedbackRatingOptions(): BaseWrapper<List<RatingOption>>

    /**
     * Rate app
     */
    suspend fun rateApp(rateStatus: String, rateValue: String?, feedbackOptions: String?, feedback: String?): BaseWrapper<RateAppResult>

    /**
     * Get edu mall link
     */
    suspend fun getEduMallLink(): BaseWrapper<String?>
}
