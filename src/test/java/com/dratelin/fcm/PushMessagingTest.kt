/*
 * Sends one data-only message through both the Firebase and the Huawei messaging services. Each
 * service must post a notification on the app's channel. Tapping that notification starts Splash
 * with the message's event, guid and data as extras.
 */
package com.dratelin.fcm

import android.app.NotificationManager
import android.content.Context
import com.dratelin.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xms.f.messaging.RemoteMessage

@RunWith(RobolectricTestRunner::class)
class PushMessagingTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow records every notification posted during the test.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val message = RemoteMessage(
        mapOf("event" to "mail", "guid" to "hash-7", "title" to "New mail", "messageId" to "5")
    )

    @Test
    fun aPushBecomesANotificationThatOpensSplashWithItsData() {
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(message)
        Robolectric.buildService(MyHuaweiMessagingService::class.java).create().get()
            .onMessageReceived(message)

        // There is one notification per service, and both must carry identical content.
        assertEquals(2, notifications.allNotifications.size)
        for (notification in notifications.allNotifications) {
            assertEquals("dratelin_notifications", notification.channelId)
            // The saved intent is the one wrapped in the notification's PendingIntent.
            val intent = shadowOf(notification.contentIntent).savedIntent
            assertEquals(SplashActivity::class.java.name, intent.component?.className)
            assertEquals("mail", intent.getStringExtra("notificationDataEventExtra"))
            assertEquals("hash-7", intent.getStringExtra("notificationDataUUIDExtra"))
            // The body extra holds the data as JSON text, so the messageId pair appears in it as a
            // quoted string.
            assertTrue(intent.getStringExtra("notificationDataBodyExtra")!!.contains("\"messageId\":\"5\""))
        }
    }
}
