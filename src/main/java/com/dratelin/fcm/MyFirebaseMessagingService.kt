/*
 * Receives push messages and, when the user's notification preference is on, posts a system
 * notification that opens SplashActivity. onMessageReceived maps the message's key/value data onto
 * NotificationData through Gson and picks the title and text with fallbacks. It then hands a
 * re-serialized JSON body and the guid to sendNotification. sendNotification builds the
 * notification, makes sure the channel exists and posts it under a random id. Tapping it fires a
 * PendingIntent that carries the event, the JSON body and the guid as extras. prefs is injected in
 * onCreate and read for every message.
 */
package com.dratelin.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.dratelin.R
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.data.prefs.Prefs
import com.dratelin.splash.SplashActivity
import com.google.gson.Gson
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.xms.f.messaging.ExtensionFirebaseMessagingService
import org.xms.f.messaging.RemoteMessage

class MyFirebaseMessagingService : ExtensionFirebaseMessagingService() {

    @Inject
    lateinit var prefs: Prefs

    override fun onCreate() {
        super.onCreate()
        // prefs is filled here and read on every message, so injection has to happen during
        // creation, after super.onCreate.
        AndroidInjection.inject(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is only logged; nothing in this class stores or sends it.
        Log.d("fcmtoken", token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)
        remoteMessage?.let {
            Log.d("remoteMessage", Gson().toJson(remoteMessage.data))
            val enabled = prefs.notificationEnabled
            if (enabled) {
                // The data map is written to JSON and parsed back so Gson can map its string keys
                // onto NotificationData fields; keys with no matching field are dropped.
                val notificationData = Gson().fromJson(Gson().toJson(it.data), NotificationData::class.java)
                val notDat = Gson().toJson(notificationData)
                // Serializing a string guid gives a quoted JSON literal, e.g. abc becomes "abc"
                // with quotes, which the next line strips; a null guid becomes the text null.
                var guid = Gson().toJson(notificationData?.guid)
                guid = guid.replace("\"", "")
                // Text falls back from notificationMessage to notificationTitle to title; e.g.
                // with only title set, both the title and message arguments are that title.
                sendNotification(
                    notificationData,
                    notificationData.notificationTitle ?: notificationData.title,
                    notificationData.notificationMessage ?: notificationData.notificationTitle ?: notificationData.title,
                    notDat,
                    guid
                )
            }
        }
    }


    private fun sendNotification(
        notificationData: NotificationData?,
        title: String?,
        message: String?,
        notificationBody: String,
        notificationUUID: String
    ) {
        // The shown title comes from notificationData.title or else the app name; the title
        // argument is only used as the text when message is null.
        val notificationBuilder = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(notificationData?.title ?: getString(R.string.app_name))
            .setContentText(message ?: title)
            .setAutoCancel(true)
            .setContentIntent(getPendingIntent(notificationData?.event, notificationBody, notificationUUID))
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created before every notify because on API 26+ a notification posted to a
        // missing channel is not shown; creating an existing channel again does not duplicate it.
        initNotificationChannel(notificationManager)
        // Ids come from 0..100 inclusive, 101 values, and notifying with an id already on screen
        // replaces that notification.
        val notificationId = (NOTIFICATION_ID_START_RANGE..NOTIFICATION_ID_END_RANGE).random()
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun initNotificationChannel(notificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.default_notification_channel_name)
            val channelId = getString(R.string.default_notification_channel_id)
            val importance = NotificationManager.IMPORTANCE_HIGH
            notificationManager.createNotificationChannel(
                NotificationChannel(channelId, name, importance)
            )
        }
    }

    /**
     * Builds the tap action that relaunches SplashActivity; the random request code keeps
     * PendingIntents apart, since they differ only in extras and FLAG_UPDATE_CURRENT would
     * otherwise overwrite the extras of a matching earlier one.
     */
    private fun getPendingIntent(event: String?, notificationBody: String, notificationUUID: String): PendingIntent {
        val intentAction = Intent(this, SplashActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP removes
            // activities above an existing SplashActivity in that task.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("notificationDataEventExtra", event)
            putExtra("notificationDataBodyExtra", notificationBody)
            putExtra("notificationDataUUIDExtra", notificationUUID)
        }
        // From API 31 a PendingIntent must declare mutability, hence FLAG_MUTABLE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, (NOTIFICATION_ID_START_RANGE..NOTIFICATION_ID_END_RANGE).random(), intentAction, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(this, (NOTIFICATION_ID_START_RANGE..NOTIFICATION_ID_END_RANGE).random(), intentAction, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }

    }

    private companion object {
        /**
         * Inclusive bounds shared by notification ids and PendingIntent request codes.
         */
        private const val NOTIFICATION_ID_START_RANGE = 0
        private const val NOTIFICATION_ID_END_RANGE = 100
    }
}
