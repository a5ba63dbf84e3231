/*
 * Lists saved videos by the file names in the offline folder and keeps that list in a state flow,
 * which getVideosIds exposes and getVideos maps to attachments read from each id's JSON. The flow
 * is refreshed only at construction and in deleteVideo, so files written elsewhere appear after
 * the next delete.
 */
package com.dratelin.data.repositories.offlinevideos

import android.app.Application
import com.dratelin.data.daos.offlinevideos.RemoteOfflineVideosDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * Keeps each saved video as a file named by its attachment id in the app's offline videos folder,
 * and its attachment, as the server described it, in `<id>.json` of the info folder beside it.
 */
class OfflineVideosRepositoryImpl(
    application: Application,
    private val remoteOfflineVideosDao: RemoteOfflineVideosDao,
    moshi: Moshi
) : OfflineVideosRepository {

    /**
     * The folders are not created here; a missing video folder reads as no saved videos.
     */
    private val folder = File(application.filesDir, OFFLINE_VIDEOS_FOLDER)
    private val infoFolder = File(application.filesDir, OFFLINE_VIDEOS_INFO_FOLDER)
    private val attachmentAdapter = moshi.adapter(Attachment::class.java)

    /**
     * Equal lists are not re-emitted, so deleting an id that has no file leaves collectors
     * unnotified.
     */
    private val videosIds = MutableStateFlow(savedIds())

    override fun getVideosIds(): Flow<List<String>> = videosIds

    override fun getVideos(): Flow<List<Attachment>> = videosIds.map { ids -> ids.map(::savedVideo) }

    override suspend fun deleteVideo(id: String) {
        File(folder, id).delete()
        File(infoFolder, "$id.json").delete()
        videosIds.value = savedIds()
    }

    override suspend fun checkDeletedAttachment(ids: List<String>): BaseWrapper<List<DeletedAttachment?>> =
        remoteOfflineVideosDao.checkDeletedAttachment(ids)

    /**
     * Sorted as strings, so id "10" comes before "9".
     */
    private fun savedIds(): List<String> = folder.list()?.sorted().orEmpty()

    private fun savedVideo(id: String): Attachment {
        val info = File(infoFolder, "$id.json")
        // A missing file, or JSON that decodes to null, gives an Attachment built from the id
        // alone; malformed JSON makes fromJson throw out of the flow.
        val attachment = (if (info.exists()) attachmentAdapter.fromJson(info.readText()) else null) ?: Attachment(id = id)
        // The uri always points at the video file, replacing any the JSON held.
        return attachment.also { it.uri = File(folder, id).path }
    }

    private companion object {
        private const val OFFLINE_VIDEOS_FOLDER = "offline_videos"
        private const val OFFLINE_VIDEOS_INFO_FOLDER = "offline_videos_info"
    }
}
