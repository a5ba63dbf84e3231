/*
 * Implements the settings, push-notification and rating calls by turning arguments, Prefs values
 * and device details into parameter maps for the remote settings and notifications DAOs. Most
 * methods forward to a DAO and return its wrapper unchanged. changeLanguage and notificationToggle
 * also write to Prefs after a successful response, so they change local state as well as calling
 * the server. Registration, status-update and rating maps pass through removeNull, and its result
 * is what the DAO receives. The push token is fetched again through XmsadapterExtensionUtils on
 * every toggle and registration call.
 */
package com.dratelin.data.repositories.settings

import android.content.Context
import android.os.Build

import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.daos.settings.RemoteSettingsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.NoContentBaseWrapper
import com.dratelin.data.models.rating.RateAppResult
import com.dratelin.data.models.rating.RatingOption
import com.dratelin.data.models.rating.SettingFunction
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.models.settings.NotificationStatus
import com.dratelin.data.models.settings.SettingsWrapper
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.toString
import com.dratelin.data.crypto.removeNull
import com.dratelin.data.utils.getCurrentTime

import java.io.IOException
import java.util.Date
import java.util.UUID

import org.xms.f.iid.XmsadapterExtensionUtils

class SettingsRepositoryImpl constructor(
    private val remoteSettingsDao: RemoteSettingsDao,
    private val remoteNotificationDao: RemoteNotificationsDao,
    private val prefs: Prefs
) : SettingsRepository {
    /**
     * The response is returned whether or not the token was stored, so callers see the server's
     * result even for guardians whose views are hidden.
     */
    override suspend fun changeLanguage(language: String): BaseWrapper<SettingsWrapper> {
        val map = mapOf("lang" to language)

        val response = remoteSettingsDao.changeUserLanguage(map)
        // The token is stored only when success is exactly true and hideAllViewsForGuardian is
        // exactly false; a null in either skips the write. When data or authToken is null, an empty
        // token is written.
        if (response.success == true && prefs.hideAllViewsForGuardian == false)
            // apply returns the response, and that value is discarded. The only effect of this
            // line is the Prefs write.
            response.apply { prefs.authenticationToken = data?.authToken.orEmpty()}

        return response
    }

    /**
     * Both values are sent exactly as the caller passes them, with no defaults filled in from
     * Prefs.
     */
    override suspend fun getAppVersion(appId: String, version: String): BaseWrapper<AppVersion> {

            val map = mapOf("app_id" to appId, "version" to version)
            return remoteSettingsDao.getAppVersion(map)
    }

    override suspend fun getNotificationStatus(): BaseWrapper<NotificationStatus> {
        return remoteSettingsDao.getNotificationStatus()
    }

    /**
     * The local flag flips only when success is exactly true. A false or null success leaves it
     * unchanged. For example, a true flag with a successful response becomes false, and calling
     * again flips it back.
     */
    @Throws(IOException::class)
    override suspend fun notificationToggle(context: Context): NoContentBaseWrapper {
        val token = XmsadapterExtensionUtils.getToken(context)

        val map = mapOf("device_id" to UUID.randomUUID().toString(),
            "device_id" to prefs.uuid,
            "OS" to "0",
            "device_token" to token)

        // The server turns the user's notifications off, or on again; the device follows it.
        return remoteSettingsDao.notificationToggle(map)
            .also { if (it.success == true) prefs.notificationEnabled = !prefs.notificationEnabled }
    }

    @Throws(IOException::class)
    override suspend fun notificationRegistration(context: Context): NoContentBaseWrapper {
        val token = XmsadapterExtensionUtils.getToken(context)

        // The user and school values come from Prefs at call time and may be absent, which is why
        // this map goes through removeNull before it is sent.
        val map = mapOf("device_id" to prefs.uuid,
            "token" to token,
            "referral_user_id" to prefs.userId,
            "referral_username" to prefs.userName,
            "referral_account_id" to prefs.schoolId,
            "referral_account_name" to prefs.schoolName,
            "app_id" to "6")


        val noNullMap = removeNull(map)

        return remoteSettingsDao.notificationRegistration(noNullMap)
    }

    override suspend fun updateNotificationStatus(hash: String, batchId: String?): NoContentBaseWrapper {
        // seen_at takes a value only on API 26 and above, so getCurrentTime is never called on
        // older devices. There, the entry starts as null.
        val map = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            mapOf("referral_user_id" to prefs.userId,
            "app_id" to "6",
            "seen_at" to getCurrentTime(),
            "hash" to hash,
            "batch_id" to batchId)
        else
            mapOf("referral_user_id" to prefs.userId,
                "app_id" to "6",
                "seen_at" to null,
                "hash" to hash,
                "batch_id" to batchId)
        // The DAO receives the map returned by removeNull, not the original map with its nullable
        // batch_id and seen_at.
        val noNullMap = removeNull(map)

        return remoteNotificationDao.updateNotificationStatus(noNullMap)
    }

    override suspend fun saveAnnouncementNotificationData(uuid: String, targetApp: String): NoContentBaseWrapper {
        // open_time comes from the device clock and is formatted with the "yyyy-MM-dd HH:mm:ss"
        // pattern through the toString extension. "OS" uses the same "0" value as the toggle
        // request.
        val map = mapOf("uuid" to uuid,
            "OS" to "0",
            "target_app" to targetApp,
            "open_time" to Date().toString("yyyy-MM-dd HH:mm:ss"))


        return remoteSettingsDao.saveAnnouncementNotificationData(map)
    }

    override suspend fun getRatingFunctions(): BaseWrapper<SettingFunction?> {
        return remoteSettingsDao.getRatingFunctions()
    }

    override suspend fun getFeedbackRatingOptions(): BaseWrapper<List<RatingOption>> {
        return remoteSettingsDao.getFeedbackRatingOptions()
    }

    override suspend fun rateApp(
        rateStatus: String,
        rateValue: String?,
        feedback_options: String?,
        feedback: String?
    ) : BaseWrapper<RateAppResult> {
        // Only rate_status is required. The rating value, feedback options and free-text feedback
        // are optional. device_type joins brand and model with a space, so brand "Acme" and model
        // "X1" give "Acme X1".
        val map = removeNull(mapOf(
            "rate_status" to rateStatus,
            "rate_value" to rateValue,
            "feedback_options" to feedback_options,
            "feedback" to feedback,
            "platform" to "0",
            "device_type" to Build.BRAND + " " + Build.MODEL))

        return remoteSettingsDao.rateApp(map)
    }

    /**
     * Forwards the DAO result unchanged. The wrapped link may be null, and callers must handle
     * that case.
     */
    override suspend fun getEduMallLink(): BaseWrapper<String?> {
        return remoteSettingsDao.getEduMallLink()
    }

}
