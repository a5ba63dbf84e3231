/*
 * Builds and posts notifications on the WAVE_CHANNEL channel through a lazily fetched
 * NotificationManager. Creating the helper also creates that channel on API 26 and higher, so the
 * builders can post to it. One getNotification overload makes an ongoing progress notification.
 * The other makes a plain message with an optional tap intent. The caller passes the builder to
 * notify, and cancelNotification removes a notification by its id.
 */
package com.dratelin.attachment.service.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dratelin.attachment.R

internal class NotificationHelper(mContext: Context) : ContextWrapper(mContext) {

    private var manager: NotificationManager? = null

    private val smallIcon: Int
        get() = android.R.drawable.ic_menu_upload

    /**
     * Fetches the system service on the first call and caches it for later calls. The result stays
     * null if the service is unavailable, and every caller then skips its action through the safe
     * call.
     */
    private fun getManager(): NotificationManager? {
        if (manager == null) {
            manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        }
        return manager
    }

    init {

        // Create channel to show notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mBuilder: NotificationChannel = NotificationChannel(
                WAVE_CHANNEL,
                getString(R.string.noti_channel_default),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            mBuilder.lightColor = Color.GREEN
            mBuilder.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            mBuilder.setSound(null, null)
            getManager()?.createNotificationChannel(mBuilder);
        }

    }

    /**
     * Ignores body and shows the progress as text out of 100, for example "75/100". It is marked
     * ongoing, so the user cannot swipe it away while the upload runs.
     */
    fun getNotification(
        title: String, body: String, progress: Int
    ): NotificationCompat.Builder {
        val mBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)
        mBuilder.setSmallIcon(smallIcon)
        mBuilder.color = ContextCompat.getColor(applicationContext, R.color.colorPrimary)
        mBuilder.setContentTitle(title)
            .setContentText(progress.toString() + "/100")
            .setOngoing(true)
            .setPriority(Notification.PRIORITY_HIGH)
        // A pattern made only of a zero delay, so nothing vibrates.
        mBuilder.setVibrate(longArrayOf(0L))
        mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC)
        // Determinate bar with a maximum of 100. Values outside 0 to 100 are passed through
        // unchanged.
        mBuilder.setProgress(100, progress, false)

        mBuilder.setAutoCancel(true)
        return mBuilder
    }

    /**
     * With the defaults, the notification has no tap intent and stays after being tapped. Unlike
     * the progress variant, it uses the accent color and the default sound, vibration and lights.
     */
    fun getNotification(
        title: String,
        body: String,
        isAutoCancel: Boolean = false,
        resultPendingIntent: PendingIntent? = null
    ): NotificationCompat.Builder {
        val mBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(applicationContext, WAVE_CHANNEL)
        mBuilder.setSmallIcon(smallIcon)
        mBuilder.color = ContextCompat.getColor(applicationContext, R.color.colorAccent)
        mBuilder.setContentTitle(title)
            .setContentText(body)
            .setContentIntent(resultPendingIntent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(Notification.PRIORITY_HIGH)
        mBuilder.setVibrate(longArrayOf(0L))
        mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC)
        mBuilder.setAutoCancel(isAutoCancel)

        mBuilder.build().flags = mBuilder.build().flags or Notification.FLAG_AUTO_CANCEL
        return mBuilder
    }

    /**
     * Builds a new Notification from the builder on each call. Reusing an id replaces the
     * notification already shown under it.
     */
    fun notify(id: Int, notification: NotificationCompat.Builder) {
        getManager()?.notify(id, notification.build())
    }

    fun cancelNotification(notificationId: Int) {
        getManager()?.cancel(notificationId)
    }

    companion object {

        /**
         * Channel id shared by channel creation and both builders. It must match for notifications
         * to appear on API 26 and higher.
         */
        const val WAVE_CHANNEL = "default"
    }
}
