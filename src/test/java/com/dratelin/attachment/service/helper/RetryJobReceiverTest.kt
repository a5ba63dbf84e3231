/*
 * Follows FileUploadService through the actions on its notifications. Notification 1 is the upload
 * in progress and notification 2 is a failure. One test cancels an upload from notification 1's
 * action and checks that nothing is uploaded and no failure is shown. The other lets a signed-out
 * upload fail, retries it from notification 2 with the same payload, and then dismisses the
 * failure. The backend and PickedFilesProvider are set up in start and reset after each test.
 */
package com.dratelin.attachment.service.helper

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dratelin.AppRun
import com.dratelin.attachment.add.PickedFilesProvider
import com.dratelin.attachment.service.FileUploadService
import com.dratelin.backend.Backend
import com.dratelin.data.models.attachment.chuncks.AttachmentPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RetryJobReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the system notification manager, read by id to see what the service currently
     * shows.
     */
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun start() {
        AppRun.startBackend()
        Robolectric.setupContentProvider(PickedFilesProvider::class.java, PickedFilesProvider.AUTHORITY)
    }

    @After
    fun reset() = Backend.reset()

    /**
     * Lazy, so the file is written and its stream registered only inside the test, after start.
     * The same instance is used both in the started intent and in the comparison with the retried
     * one.
     */
    private val payload by lazy {
        val uri = PickedFilesProvider.pick(context, "cover.png", ByteArray(10))
        AttachmentPayload(mapOf("field" to "image", "file_name" to "cover.png"), uri.toString(), "image/png")
    }

    private fun upload() = Intent(context, FileUploadService::class.java)
        .putParcelableArrayListExtra(FileUploadService.EXTRA_ATTACHMENT_PAYLOADS, arrayListOf(payload))

    @Test
    fun cancellingFromTheProgressNotificationStopsTheUpload() {
        AppRun.signIn("HNSteacher1")
        // Holding the Backend lock while starting and cancelling keeps the backend from answering
        // in between.
        val service = synchronized(Backend) {
            // The backend is kept busy, so the upload is still under way when it is cancelled.
            Robolectric.buildService(FileUploadService::class.java, upload()).create().startCommand(0, 1).get()
                .also { notifications.getNotification(1).actions[0].actionIntent.send() }
        }
        // Cancelling stops the service and removes the progress notification.
        AppRun.idleUntil { shadowOf(service).isStoppedBySelf && notifications.getNotification(1) == null }
        // Waits up to a second for a failure notification that should not appear; the asserts
        // below require that it never did.
        AppRun.idleUntil(1_000) { notifications.getNotification(2) != null }
        assertNull(notifications.getNotification(1))
        assertNull(notifications.getNotification(2))
        assertNull(Backend.state.get("uploaded_files"))
    }

    @Test
    fun aRefusedUploadIsShownWithARetryThatStartsItAgainAndADismissThatClearsIt() {
        // Signed out: the backend refuses the upload.
        Robolectric.buildService(FileUploadService::class.java, upload()).create().startCommand(0, 1)
        // The refusal replaces the progress notification with the failure notification.
        AppRun.idleUntil { notifications.getNotification(2) != null && notifications.getNotification(1) == null }
        val failure = notifications.getNotification(2)
        assertEquals("Upload failed", failure.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // Action 0 of the failure starts the upload again and removes the failure notification.
        failure.actions[0].actionIntent.send()
        AppRun.idleUntil { notifications.getNotification(2) == null }
        val retried = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        // The restarted service carries the same single payload as the first attempt.
        assertEquals(payload, retried.getParcelableArrayListExtra<AttachmentPayload>(FileUploadService.EXTRA_ATTACHMENT_PAYLOADS)!!.single())

        // Start id 2, since this is a second start; still signed out, so it fails again.
        Robolectric.buildService(FileUploadService::class.java, retried).create().startCommand(0, 2)
        AppRun.idleUntil { notifications.getNotification(2) != null }
        // Action 1 dismisses the failure notification.
        notifications.getNotification(2).actions[1].actionIntent.send()
        AppRun.idleUntil { notifications.getNotification(2) == null }
        assertNull(notifications.getNotification(2))
    }
}
