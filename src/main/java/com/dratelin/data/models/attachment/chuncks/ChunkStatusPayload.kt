package com.dratelin.data.models.attachment.chuncks

import android.content.Intent

import com.dratelin.data.network.errorhandling.Resource

import java.io.File

/**
 * Bundles what one chunk upload needs: the chunk file and its link, the key and upload id, the
 * owning AttachmentPayload, and link details. errorCounter and resource are the only mutable
 * fields, so they can change while the other values stay fixed.
 */
class ChunkStatusPayload(
    val chunkUploadingType: ChunkUploadingType,
    val chunkStatus: ChunkStatus?,
    var errorCounter: Int,
    val fileNumber: Int,
    val index: String,
    val linkUrl: String,
    val chunkFile: File,
    val contentType: String?,
    val key: String?,
    val uploadId: String?,
    val attachmentPayload: AttachmentPayload,
    val hasManyLinks: Boolean?,
    val noOfLinks: Int,
    val listOfLinks: List<String>,
    val intent: Intent?=null,
    var  resource: Resource.Error<*>?=null
)
