package com.dratelin.data.repositories.offlinevideos

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import kotlinx.coroutines.flow.Flow

/**
 * The videos saved on the device for offline watching.
 */
interface OfflineVideosRepository {

    /**
     * The ids of the saved videos, and again each time they change.
     */
    fun getVideosIds(): Flow<List<String>>

    /**
     * The saved videos' attachments (their uri the video's file), and again each time they change.
     */
    fun getVideos(): Flow<List<Attachment>>

    suspend fun deleteVideo(id: String)

    /**
     * Of the saved videos with these ids, the ones the school has deleted since.
     */
    suspend fun checkDeletedAttachment(ids: List<String>): BaseWrapper<List<DeletedAttachment?>>
}
