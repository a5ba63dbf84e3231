/*
 * Handles an image picked for the second sub-cover slot. It collects the Uri's path, MIME type,
 * name and size into a MediaFile with mediaType 1, and saves it to fragment.image2 and its name
 * label. The prior image2 is replaced within subCoversImagesData, so the list keeps a single entry
 * for this slot.
 */
package com.dratelin.attachment.add

import android.net.Uri
import com.dratelin.core.utils.android.FIlesUtil
import com.jaiselrahman.filepicker.model.MediaFile

class AttachedImageTwoSelector(private val fragment: AddAttachmentFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        val path = FIlesUtil.getFilePath(fragment.requireContext(), uri)
        val type = fragment.requireContext().contentResolver.getType(uri)
        val fileName = fragment.getFileNameFromUri(uri)
        val fileSize = fragment.getFileSizeFromUri(uri)

        val mediaFile = MediaFile().also {
            // Null results from the path or MIME type lookup become empty strings.
            it.path = path.orEmpty()
            it.mimeType = type.orEmpty()
            it.uri = uri
            it.mediaType = 1
            it.name = fileName
            it.size = fileSize
        }

        fragment.image2?.let { fragment.subCoversImagesData?.remove(it) }
        fragment.image2 = mediaFile
        fragment.textViewAttachedMaterialImageNameTwo?.text = fragment.image2?.name
        // Adds only when subCoversImagesData is non-null. A new pick replaces the slot's earlier
        // file, removed above.
        fragment.image2?.let { fragment.subCoversImagesData?.add(it) }
    }
}
