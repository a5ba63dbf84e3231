/*
 * Handles retry, clear-progress and clear-error broadcasts for uploads. Retry cancels the
 * notification and restarts FileUploadService in the foreground, copying the extras of the intent
 * stored in FileUploadService.intentAllDataIntent. Clear-progress forwards a stop request as a
 * local broadcast. Clear-error only cancels the notification.
 */
package com.dratelin.attachment.service.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.attachment.service.FileUploadService
import java.util.Objects

internal class RetryJobReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_RETRY = "com.wave.ACTION_RETRY"
        const val ACTION_CLEAR_PROGRESS = "com.wave.ACTION_CLEAR_PROGRESS"
        const val ACTION_CLEAR_ERROR = "com.wave.ACTION_CLEAR_ERROR"
    }

    var mNotificationHelper: NotificationHelper? = null

    override fun onReceive(context: Context, intent: Intent) {

        this.mNotificationHelper = NotificationHelper(context)
        // Defaults to 0 here, while FileProgressReceiver defaults to 1.
        val notificationId =
            intent.getIntExtra("notificationId", 0)

        when (Objects.requireNonNull<String>(intent.action)) {
            ACTION_RETRY -> {
                // If nothing is stored, the service is started with no extras.
                val fileUploadTaskParams = FileUploadService.intentAllDataIntent
                mNotificationHelper!!.cancelNotification(notificationId)
                val uploadServiceIntent =
                    Intent(context, FileUploadService::class.java)
                fileUploadTaskParams?.extras?.let { uploadServiceIntent.putExtras(it) }
                // Starts the service as a foreground service where the platform requires that.
                ContextCompat.startForegroundService(context, uploadServiceIntent)
            }
            ACTION_CLEAR_PROGRESS -> {
                // Only receivers registered in this process with LocalBroadcastManager for this
                // exact action get the broadcast. The notification itself is not cancelled here.
                val intentStopService =
                    Intent("STOP_SERVICE_BROADCAST_RECEIVER")
                LocalBroadcastManager.getInstance(context).sendBroadcast(intentStopService)
            }
            ACTION_CLEAR_ERROR -> {
                mNotificationHelper!!.cancelNotification(notificationId)
            }
        }
    } //end OnReceive
}
