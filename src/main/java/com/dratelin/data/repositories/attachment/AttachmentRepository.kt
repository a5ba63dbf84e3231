/*
 * Declares the attachment calls: liking, rating, sharing partner library content, and a chunked
 * upload made of initiateUpload, which takes the part count, one uploadPart per chunk file, and
 * completeUpload with a plain parameter map.
 */
package com.dratelin.data.repositories.attachment

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.attachment.chuncks.ChunksInitiateWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.rating.RatingResult
import java.io.File

interface AttachmentRepository {

    suspend fun likeAttachment(id: String): BaseWrapper<Any?>

    suspend fun addRate(attachmentId: String, rate: String, userId: String?): BaseWrapper<RatingResult>

    suspend fun initiateUpload(fileName: String, contentType: String, parts: Int): BaseWrapper<ChunksInitiateWrapper>

    /**
     * Puts the chunk to the part's link and gives the stored part's ETag.
     */
    suspend fun uploadPart(url: String, chunkFile: File, contentType: String?): String

    /**
     * The params map goes to the server as given.
     */
    suspend fun completeUpload(params: Map<String, String>): BaseWrapper<Any?>

    suspend fun sharePartnerLibraryContent(attachment: Attachment): BaseWrapper<Any?>
}
