package com.dratelin.data.repositories.offlinevideos

import android.app.Application
import com.dratelin.data.daos.offlinevideos.RemoteOfflineVideosDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps each saved video as a file named by its attachment id in the app's offline videos folder.
 */
class OfflineVideosRepositoryImpl(
    application: Application,
    private val remoteOfflineVideosDao: RemoteOfflineVideosDao
) : OfflineVideosRepository {

    private val folder = File(application.filesDir, OFFLINE_VIDEOS_FOLDER)

    private val videosIds = MutableStateFlow(savedIds())

    override fun getVideosIds(): Flow<List<String>> = videosIds

    override suspend fun deleteVideo(id: String) {
        File(folder, id).delete()
        videosIds.value = savedIds()
    }

    override suspend fun checkDeletedAttachment(ids: List<String>): BaseWrapper<List<DeletedAttachment?>> =
        remoteOfflineVideosDao.checkDeletedAttachment(ids)

    private fun savedIds(): List<String> = folder.list()?.sorted().orEmpty()

    private companion object {
        private const val OFFLINE_VIDEOS_FOLDER = "offline_videos"
    }
}
