package com.dratelin.attachment.add

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.InputStream
import org.robolectric.Shadows.shadowOf

/**
 * The media store of the device the tests run on: it serves the files a test made, by name, as a
 * picker's content Uris (their bytes through the content resolver's registered streams).
 */
class PickedFilesProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun getType(uri: Uri): String = TYPES.getValue(file(uri).extension)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val file = file(uri)
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        return MatrixCursor(columns).apply {
            addRow(columns.map {
                when (it) {
                    OpenableColumns.DISPLAY_NAME -> file.name
                    OpenableColumns.SIZE -> file.length()
                    MediaStore.MediaColumns.DATA -> file.path
                    else -> null
                }
            })
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)

    companion object {
        const val AUTHORITY = "media.picked"
        private val TYPES = mapOf("png" to "image/png", "mp4" to "video/mp4")

        /** A file of these bytes, as the picker hands it over. */
        fun pick(context: android.content.Context, name: String, bytes: ByteArray): Uri {
            val file = File(context.cacheDir, name).apply { writeBytes(bytes) }
            return Uri.parse("content://$AUTHORITY/$name").also {
                shadowOf(context.contentResolver).registerInputStreamSupplier(it) { file.inputStream() as InputStream }
            }
        }
    }
}
