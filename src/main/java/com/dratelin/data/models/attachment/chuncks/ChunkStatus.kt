package com.dratelin.data.models.attachment.chuncks

/**
 * Where a chunk's upload stands.
 */
enum class ChunkStatus {
    UPLOADED,
    FAILED
}
