/*
 * Asks the server which of the given attachments have been deleted.
 */
package com.dratelin.data.daos.offlinevideos

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.offlineVideos.DeletedAttachment
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The APIs of the videos saved for offline watching.
 */
interface RemoteOfflineVideosDao {

    @FormUrlEncoded
    @POST("attachments/check_deleted_attachments")
    suspend fun checkDeletedAttachment(
        @Field("attachments_ids[]") ids: List<String>
    ): BaseWrapper<List<DeletedAttachment?>>
}
