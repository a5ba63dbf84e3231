/*
 * Handles a picked main image. It builds a MediaFile with mediaType 1 from the Uri's path, MIME
 * type, name and size, assigns it to fragment.image, and shows its name.
 */
package com.dratelin.attachment.add

import android.net.Uri
import com.dratelin.core.utils.android.FIlesUtil
import com.jaiselrahman.filepicker.model.MediaFile

class AttachedImageSelector(private val fragment: AddAttachmentFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        val path = FIlesUtil.getFilePath(fragment.requireContext(), uri)
        val type = fragment.requireContext().contentResolver.getType(uri)
        val fileName = fragment.getFileNameFromUri(uri)
        val fileSize = fragment.getFileSizeFromUri(uri)

        val mediaFile = MediaFile().also {
            it.path = path.orEmpty()
            it.mimeType = type.orEmpty()
            it.uri = uri
            it.mediaType = 1
            it.name = fileName
            it.size = fileSize
        }

        // Unlike the numbered slot selectors, this touches no list: a new pick simply overwrites
        // the field.
        fragment.image = mediaFile
        fragment.textViewAttachedImageName?.text = fragment.image?.name
    }
}
