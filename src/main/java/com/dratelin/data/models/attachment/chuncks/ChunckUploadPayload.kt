/*
 * Flattens a multipart upload's key, upload id and part ETags into a form-style map for a request.
 */
package com.dratelin.data.models.attachment.chuncks

data class ChunckUploadPayload(
    val key: String? = null,
    val uploadId: String? = null,
    val etagParts: Map<Int, String>? = null
) {
    /**
     * For example, etagParts {0: "a"} gives parts[0][PartNumber]=1 and parts[0][ETag]=a. key and
     * upload_id are put even when null, while a null etagParts adds no part entries.
     */
    fun toMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("key", key)
            put("upload_id", uploadId)
            etagParts?.let {
                for (etag in etagParts) {
                    // Part numbers are 1-based while the map keys are 0-based
                    put("parts[${etag.key}][PartNumber]", etag.key + 1)
                    put("parts[${etag.key}][ETag]", etag.value)
                }
            }
        }
    }

}
