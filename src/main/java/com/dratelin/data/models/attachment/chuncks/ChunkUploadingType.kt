package com.dratelin.data.models.attachment.chuncks

/**
 * The kind of file a chunk belongs to.
 */
enum class ChunkUploadingType {
    IMAGE,
    VIDEO
}
