/*
 * Runs each start's file uploads one after another in a coroutine on the IO dispatcher while
 * holding a foreground notification. Each file is cut into chunk files in the cache, and the
 * repository first opens an upload for that chunk count. Each part is then put through its link
 * with retries, and the collected ETags are sent together with the payload's data. Progress goes
 * to FileProgressReceiver after each part, and a failure posts a notification whose retry and
 * cancel actions go to RetryJobReceiver. A local stop broadcast cancels the running work through
 * the shared job and stops the service.
 */
package com.dratelin.attachment.service

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.attachment.R
import com.dratelin.attachment.service.helper.FileProgressReceiver
import com.dratelin.attachment.service.helper.NotificationHelper
import com.dratelin.attachment.service.helper.RetryJobReceiver
import com.dratelin.data.models.attachment.chuncks.AttachmentPayload
import com.dratelin.data.models.attachment.chuncks.ChunckUploadPayload
import com.dratelin.data.models.attachment.chuncks.ChunkStatusPayload
import com.dratelin.data.models.attachment.chuncks.ChunkUploadingType
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import dagger.android.AndroidInjection
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Uploads the add-attachment form's files in chunks (initiate, put each part, complete), as a
 * foreground service. Progress, success and failure reach [FileProgressReceiver] and the retry
 * notification; the notification's cancel stops it through [RetryJobReceiver].
 */
class FileUploadService : Service() {

    @Inject
    lateinit var attachmentRepository: AttachmentRepository

    /**
     * A SupervisorJob keeps one failed upload coroutine from cancelling the scope, so later starts
     * can still launch.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    /**
     * Registered under STOP_SERVICE_BROADCAST_RECEIVER in onCreate and unregistered in onDestroy.
     * cancelChildren stops the running uploads but leaves the job usable.
     */
    private val stopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            job.cancelChildren()
            sendProgressBroadcast(FileProgressReceiver.ACTION_CLEAR_NOTIFICATION)
            stopSelf()
        }
    }

    override fun onCreate() {
        // Injection happens before super.onCreate, so the repository is set before any other work.
        AndroidInjection.inject(this)
        super.onCreate()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(stopReceiver, IntentFilter(STOP_SERVICE_BROADCAST_RECEIVER))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Kept in the companion so a retry from the failure notification can send the same
        // payloads again.
        intentAllDataIntent = intent
        val notificationHelper = NotificationHelper(this)
        val notification = notificationHelper.getNotification(
            getString(R.string.file_upload_success), getString(R.string.in_progress), 0
        ).addAction(
            0, getString(android.R.string.cancel),
            receiverIntent(RetryJobReceiver.ACTION_CLEAR_PROGRESS, FileProgressReceiver.NOTIFICATION_ID)
        )
        // The service enters the foreground right away, before any reading or network work starts.
        startForeground(FileProgressReceiver.NOTIFICATION_ID, notification.build())

        // A null intent or a missing extra gives an empty list; nothing is uploaded, and the
        // uploaded broadcast is still sent.
        val payloads = intent?.getParcelableArrayListExtra<AttachmentPayload>(EXTRA_ATTACHMENT_PAYLOADS).orEmpty()
        // One progress entry per file, at the same index as its payload.
        val progress = payloads.indices.map { ProgressData(it, HashMap()) }
        scope.launch {
            try {
                // Files go strictly in order; the first exception skips all remaining files.
                payloads.forEachIndexed { fileNumber, payload -> upload(payload, progress[fileNumber], progress) }
                sendProgressBroadcast(FileProgressReceiver.ACTION_UPLOADED)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                showFailure(notificationHelper, exception.getRequestException())
            }
            // DETACH leaves the notification showing after the service leaves the foreground;
            // stopSelf(startId) does not stop the service if a newer start has arrived.
            ServiceCompat.stopForeground(this@FileUploadService, ServiceCompat.STOP_FOREGROUND_DETACH)
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    /**
     * Uploads one file: splits it into chunks, asks for a link per chunk, puts each, then joins
     * them with the payload's data.
     */
    private suspend fun upload(payload: AttachmentPayload, fileProgress: ProgressData, progress: List<ProgressData>) {
        // The file is split first because initiateUpload needs the chunk count.
        val chunkFiles = split(Uri.parse(payload.returnImagePath()), fileProgress.fileNumber)
        try {
            val initiated = attachmentRepository.initiateUpload(
                payload.getAttachmentData()[FILE_NAME].orEmpty(), payload.returnImageType(), chunkFiles.size
            )
            val upload = initiated.data
            // A false success or missing data becomes a Business exception, which the catch in
            // onStartCommand reports as a failure.
            if (initiated.success != true || upload == null) {
                throw NetworkException.Business(initiated.message, initiated.code)
            }
            // Null parts give no links, and a null url becomes an empty string. Each link is
            // paired with the chunk at the same index.
            val links = upload.parts.orEmpty().map { it?.url.orEmpty() }
            // Every part starts at 0, so the average counts unfinished parts: with 4 parts and 1
            // done, the file stands at 25.
            links.indices.forEach { fileProgress.indexPercentageMap[it.toString()] = 0 }
            val etags = HashMap<Int, String>()
            links.forEachIndexed { index, link ->
                val chunk = ChunkStatusPayload(
                    if (payload.returnImageType().startsWith("video")) ChunkUploadingType.VIDEO else ChunkUploadingType.IMAGE,
                    null, 0, fileProgress.fileNumber, index.toString(), link, chunkFiles[index],
                    payload.returnImageType(), upload.key, upload.uploadId, payload, links.size > 1, links.size, links,
                    intentAllDataIntent
                )
                // ETags are keyed by the 0-based part index, in upload order.
                etags[index] = uploadChunk(chunk)
                fileProgress.indexPercentageMap[chunk.index] = 100
                sendProgressBroadcast(FileProgressReceiver.ACTION_PROGRESS_NOTIFICATION, progressOf(progress))
            }
            // The map on the right of + wins on equal keys, so the payload's attachment data
            // overrides the upload fields.
            val params = ChunckUploadPayload(upload.key, upload.uploadId, etags).toMap()
                .mapValues { it.value.toString() } + payload.getAttachmentData()
            val completed = attachmentRepository.completeUpload(params)
            if (completed.success != true) {
                throw NetworkException.Business(completed.message, completed.code)
            }
        } finally {
            // Chunk files are deleted on success, failure and cancellation alike.
            chunkFiles.forEach { it.delete() }
        }
    }

    /**
     * Puts a chunk, trying again up to [MAX_CHUNK_ATTEMPTS] times; gives the stored part's ETag.
     */
    private suspend fun uploadChunk(chunk: ChunkStatusPayload): String {
        // Each chunk starts with errorCounter 0. With 3 attempts, the first two failures loop back
        // at once with no delay, and the third throws the stored error.
        while (true) {
            try {
                return attachmentRepository.uploadPart(chunk.linkUrl, chunk.chunkFile, chunk.contentType)
            } catch (cancellation: CancellationException) {
                // Rethrown so cancelling is not counted as a failed attempt.
                throw cancellation
            } catch (exception: Exception) {
                chunk.errorCounter++
                chunk.resource = Resource.Error(exception.getRequestException())
                if (chunk.errorCounter >= MAX_CHUNK_ATTEMPTS) {
                    throw chunk.resource!!.error
                }
            }
        }
    }

    /**
     * Reads the source in pieces of CHUNK_SIZE. A 12 MiB file gives 5, 5 and 2 MiB chunks; exactly
     * 10 MiB gives two chunks, because the third read returns 0 bytes and the list is not empty.
     * An empty file yields one 0-byte chunk.
     */
    private fun split(uri: Uri, fileNumber: Int): List<File> {
        val folder = File(cacheDir, CHUNKS_FOLDER).apply { mkdirs() }
        val chunkFiles = mutableListOf<File>()
        // The !! throws if the resolver cannot open the uri.
        contentResolver.openInputStream(uri)!!.use { input ->
            val buffer = ByteArray(CHUNK_SIZE)
            while (true) {
                var length = 0
                // read may return fewer bytes than asked, so the loop keeps filling until the
                // buffer is full or the stream ends.
                while (length < CHUNK_SIZE) {
                    val read = input.read(buffer, length, CHUNK_SIZE - length)
                    if (read < 0) break
                    length += read
                }
                if (length == 0 && chunkFiles.isNotEmpty()) break
                // The nano time, file number and chunk index keep chunk names distinct across
                // files and starts.
                chunkFiles += File(folder, "${System.nanoTime()}_${fileNumber}_${chunkFiles.size}")
                    .apply { writeBytes(buffer.copyOf(length)) }
                // A short chunk can only come from the end of the stream, so it ends the split.
                if (length < CHUNK_SIZE) break
            }
        }
        return chunkFiles
    }

    /**
     * The share of the parts uploaded, over all the files, in 0..100.
     */
    private fun progressOf(progress: List<ProgressData>): Int =
        progress.sumOf { file ->
            file.indexPercentageMap.values.takeIf { it.isNotEmpty() }?.average() ?: 0.0
        }.div(progress.size).toInt()

    private fun showFailure(notificationHelper: NotificationHelper, error: NetworkException) {
        // The progress notification is cleared before the failure notification appears under its
        // own id.
        sendProgressBroadcast(FileProgressReceiver.ACTION_CLEAR_NOTIFICATION)
        val retryId = FileProgressReceiver.NOTIFICATION_RETRY_ID
        val notification = notificationHelper.getNotification(
            getString(R.string.message_upload_failed), error.message ?: getString(error.resourceMessage)
        )
            .addAction(0, getString(R.string.retry), receiverIntent(RetryJobReceiver.ACTION_RETRY, retryId))
            .addAction(0, getString(android.R.string.cancel), receiverIntent(RetryJobReceiver.ACTION_CLEAR_ERROR, retryId))
        notificationHelper.notify(retryId, notification)
    }

    /**
     * An explicit broadcast to FileProgressReceiver, always carrying NOTIFICATION_ID; progress is
     * 0 unless given.
     */
    private fun sendProgressBroadcast(action: String, progress: Int = 0) {
        sendBroadcast(
            Intent(this, FileProgressReceiver::class.java).setAction(action)
                .putExtra("notificationId", FileProgressReceiver.NOTIFICATION_ID)
                .putExtra("progress", progress)
        )
    }

    private fun receiverIntent(action: String, notificationId: Int): PendingIntent {
        val intent = Intent(this, RetryJobReceiver::class.java).setAction(action)
            .putExtra("notificationId", notificationId)
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent; FLAG_IMMUTABLE is added
        // from API 23, where it exists.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // Using the action's hash as the request code gives each action its own PendingIntent
        // instead of one overwriting another.
        return PendingIntent.getBroadcast(this, action.hashCode(), intent, flags)
    }

    /**
     * The service is only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver)
        // Cancels the whole job, so nothing outlives the service.
        job.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ATTACHMENT_PAYLOADS = "attachmentPayloads"
        const val FILE_NAME = "file_name"
        const val STOP_SERVICE_BROADCAST_RECEIVER = "STOP_SERVICE_BROADCAST_RECEIVER"
        private const val CHUNKS_FOLDER = "upload_chunks"
        /**
         * 5 MiB, or 5,242,880 bytes per chunk.
         */
        private const val CHUNK_SIZE = 5 * 1024 * 1024
        /**
         * Total tries per chunk, the first one included.
         */
        private const val MAX_CHUNK_ATTEMPTS = 3

        /**
         * The last upload's intent: a retry from the failure notification starts it again.
         */
        var intentAllDataIntent: Intent? = null
    }
}
