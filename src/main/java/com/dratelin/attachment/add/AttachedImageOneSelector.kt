/*
 * Handles an image picked for the first sub-cover slot. It reads the path, MIME type, name and
 * size for the Uri into a MediaFile with mediaType 1, and puts that in fragment.image1 and its
 * name label. The previous image1 is swapped out of subCoversImagesData for the new one, so the
 * list holds one entry per slot.
 */
package com.dratelin.attachment.add

import android.net.Uri
import com.dratelin.core.utils.android.FIlesUtil
import com.jaiselrahman.filepicker.model.MediaFile

class AttachedImageOneSelector(private val fragment: AddAttachmentFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        val path = FIlesUtil.getFilePath(fragment.requireContext(), uri)
        val type = fragment.requireContext().contentResolver.getType(uri)
        val fileName = fragment.getFileNameFromUri(uri)
        val fileSize = fragment.getFileSizeFromUri(uri)

        val mediaFile = MediaFile().also {
            // A null path or MIME type is stored as an empty string rather than null.
            it.path = path.orEmpty()
            it.mimeType = type.orEmpty()
            it.uri = uri
            it.mediaType = 1
            it.name = fileName
            it.size = fileSize
        }

        fragment.image1?.let { fragment.subCoversImagesData?.remove(it) }
        fragment.image1 = mediaFile
        fragment.textViewAttachedMaterialImageNameOne?.text =
            fragment.image1?.name
        // Adds only when subCoversImagesData is non-null. A new pick replaces the slot's earlier
        // file, removed above.
        fragment.image1?.let { fragment.subCoversImagesData?.add(it) }
    }
}
