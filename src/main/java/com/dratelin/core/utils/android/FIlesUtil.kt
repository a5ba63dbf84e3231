package com.dratelin.core.utils.android

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Finds the file behind a picked Uri.
 */
object FIlesUtil {

    /**
     * The path of a file Uri, or the path the media store keeps for a content Uri; null when the
     * provider gives none.
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    }
}
