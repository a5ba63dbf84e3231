/*
 * Handles a picked video. It builds a MediaFile from the Uri's path, MIME type, name and size,
 * with mediaType 3 where the image selectors use 1. It stores the file in fragment.file, shows a
 * label with its name and duration, and reveals the watched-progress layout.
 */
package com.dratelin.attachment.add

import android.net.Uri
import android.view.View
import com.dratelin.attachment.R
import com.dratelin.core.utils.android.FIlesUtil
import com.jaiselrahman.filepicker.model.MediaFile

class AttachedVideoSelector(private val fragment: AddAttachmentFragment) : (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        val path = FIlesUtil.getFilePath(fragment.requireContext(), uri)
        val type = fragment.requireContext().contentResolver.getType(uri)
        val fileName = fragment.getFileNameFromUri(uri)
        val fileSize = fragment.getFileSizeFromUri(uri)

        val mediaFile = MediaFile().also {
            it.path = path.orEmpty()
            it.mimeType = type.orEmpty()
            it.uri = uri
            it.mediaType = 3
            it.name = fileName
            it.size = fileSize
        }

        // Must be assigned before the label is built, because getVideoDuration reads
        // fragment.file.
        fragment.file = mediaFile
        // The label is the hint string, then " = " and the file name, then a newline and the
        // duration text from getVideoDuration.
        val txtAttachedFileNameText =
            "${
            fragment.getString(R.string.hint_fragment_add_vcr_title)
            } = ${fragment.file?.name}\n${fragment.getVideoDuration(
                fragment.file
            )}"
        fragment.textViewAttachedFileName?.text = txtAttachedFileNameText
        // The progress area stays hidden until a video is chosen.
        fragment.videoReadProgressConstraintLayout?.visibility = View.VISIBLE
    }
}
