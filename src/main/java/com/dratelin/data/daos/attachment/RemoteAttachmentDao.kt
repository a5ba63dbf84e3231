package com.dratelin.data.daos.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.rating.RatingResult
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The APIs of the attachments: likes, rates and the chunked upload of their files.
 */
interface RemoteAttachmentDao {

    /**
     * Likes the attachment, or takes the like back when it is liked already.
     */
    @FormUrlEncoded
    @POST("attachments/like")
    suspend fun likeAttachment(@Field("attachment_id") id: String): BaseWrapper<Any?>

    @FormUrlEncoded
    @POST("attachments/rate")
    suspend fun addRate(
        @Field("attachment_id") attachmentId: String,
        @Field("rate") rate: String,
        @Field("user_id") userId: String?
    ): BaseWrapper<RatingResult>

    /**
     * Starts a chunked upload: its key, its upload id and a link for each part.
     */
    @FormUrlEncoded
    @POST("attachments/chunks/initiate")
    suspend fun initiateUpload(@FieldMap params: Map<String, String>): BaseWrapper<ChunksInitiateWrapper>

    /**
     * Puts a part's bytes to its link; the reply's ETag header names the stored part.
     */
    @PUT
    suspend fun uploadPart(@Url url: String, @Body chunk: RequestBody): Response<Unit>

    /**
     * Joins the uploaded parts (ChunckUploadPayload.toMap) into the file, with the attachment's
     * data.
     */
    @FormUrlEncoded
    @POST("attachments/chunks/complete")
    suspend fun completeUpload(@FieldMap params: Map<String, String>): BaseWrapper<Any?>

    /**
     * Shares a partner-library item with the teacher's students.
     */
    @FormUrlEncoded
    @POST("partners_library/share")
    suspend fun sharePartnerLibraryContent(@FieldMap params: Map<String, String>): BaseWrapper<Any?>
}
