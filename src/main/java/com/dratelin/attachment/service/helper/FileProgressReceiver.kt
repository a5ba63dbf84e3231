/*
 * Turns progress, uploaded and clear broadcasts into notifications under a shared id. Each
 * broadcast builds a new NotificationHelper and then posts or cancels through it. Progress
 * broadcasts get an ongoing bar, uploads get an auto-cancelling message, and clear broadcasts
 * remove the notification.
 */
package com.dratelin.attachment.service.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.dratelin.attachment.R
import java.util.Objects

internal class FileProgressReceiver : BroadcastReceiver() {

    companion object {

        private const val TAG = "FileProgressReceiver"

        const val ACTION_PROGRESS_NOTIFICATION = "com.wave.ACTION_PROGRESS_NOTIFICATION"
        const val ACTION_CLEAR_NOTIFICATION = "com.wave.ACTION_CLEAR_NOTIFICATION"
        const val ACTION_UPLOADED = "com.wave.ACTION_UPLOADED"

        const val NOTIFICATION_ID = 1
        const val NOTIFICATION_RETRY_ID = 2
    }

    var mNotificationHelper: NotificationHelper? = null
    var notification: NotificationCompat.Builder? = null

    override fun onReceive(mContext: Context, intent: Intent) {

        this.mNotificationHelper = NotificationHelper(mContext)
        // Falls back to NOTIFICATION_ID (1) when the sender gave no id, so senders that omit it
        // update the same notification.
        val notificationId = intent.getIntExtra("notificationId", NOTIFICATION_ID)
        val progress = intent.getIntExtra("progress", 0)

        // Throws if the intent has no action. Any action not listed below is ignored.
        when (Objects.requireNonNull<String>(intent.action)) {

            ACTION_PROGRESS_NOTIFICATION -> {
                // Reads the "progress" extra, which defaults to 0. A value of 40 shows "40/100"
                // and a bar at 40 of 100.
                notification = mNotificationHelper!!.getNotification(
                    mContext.getString(R.string.file_upload_success), mContext.getString(
                        R.string.in_progress
                    ), progress
                )
                mNotificationHelper!!.notify(notificationId, notification!!)
            }
            ACTION_UPLOADED -> {
                // Uses the variant without a progress bar and passes true for isAutoCancel, so
                // tapping the notification dismisses it.
                notification = mNotificationHelper!!.getNotification(
                    mContext.getString(R.string.message_upload_success), mContext.getString(
                        R.string.file_upload_successful
                    ), true
                )
                mNotificationHelper!!.notify(notificationId, notification!!)
            }
            ACTION_CLEAR_NOTIFICATION -> mNotificationHelper!!.cancelNotification(notificationId)
        }
    } //end OnReceive

}
