/*
 * Forwards the attachment calls to RemoteAttachmentDao and builds their parameter maps; only
 * uploadPart reads the raw HTTP response, turning a failure into an exception and a success into
 * the part's ETag.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.daos.attachment.RemoteAttachmentDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.rating.RatingResult
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.HttpException

class AttachmentRepositoryImpl(
    private val remoteAttachmentDao: RemoteAttachmentDao
) : AttachmentRepository {

    override suspend fun likeAttachment(id: String): BaseWrapper<Any?> =
        remoteAttachmentDao.likeAttachment(id)

    override suspend fun addRate(attachmentId: String, rate: String, userId: String?): BaseWrapper<RatingResult> =
        remoteAttachmentDao.addRate(attachmentId, rate, userId)

    /**
     * The part count is sent as text, so 3 goes as "3".
     */
    override suspend fun initiateUpload(fileName: String, contentType: String, parts: Int): BaseWrapper<ChunksInitiateWrapper> =
        remoteAttachmentDao.initiateUpload(
            mapOf("file_name" to fileName, "content_type" to contentType, "parts" to parts.toString())
        )

    override suspend fun uploadPart(url: String, chunkFile: File, contentType: String?): String {
        // The chunk file becomes the body as it is; a null or unparsable content type leaves the
        // body without a media type.
        val response = remoteAttachmentDao.uploadPart(url, chunkFile.asRequestBody(contentType?.toMediaTypeOrNull()))
        if (!response.isSuccessful) {
            // The HttpException carries the response, so callers can read its status code; no ETag
            // is returned on failure.
            throw HttpException(response)
        }
        // A success without an ETag header gives an empty string rather than null.
        return response.headers()["ETag"].orEmpty()
    }

    override suspend fun completeUpload(params: Map<String, String>): BaseWrapper<Any?> =
        remoteAttachmentDao.completeUpload(params)

    /**
     * A null code, title, description or publish date is sent as an empty string; the id goes as
     * the attachment holds it.
     */
    override suspend fun sharePartnerLibraryContent(attachment: Attachment): BaseWrapper<Any?> =
        remoteAttachmentDao.sharePartnerLibraryContent(
            mapOf(
                "attachment_id" to attachment.id,
                "content_code" to attachment.contentCode.orEmpty(),
                "title" to attachment.title.orEmpty(),
                "description" to attachment.description.orEmpty(),
                "publish_date" to attachment.publishDate.orEmpty()
            )
        )
}
