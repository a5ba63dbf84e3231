package com.dratelin.core.utils.android

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Files the user picks, as paths the upload can read.
 */
object FIlesUtil {

    /**
     * The path of the file behind [uri]: a file URI's own path, or a copy of a content URI's data
     * in the app's cache (under the name the provider gives). Null when the data can't be read.
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: return null
        val copy = File(context.cacheDir, File(name).name)
        return try {
            resolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
            copy.absolutePath
        } catch (exception: Exception) {
            null
        }
    }
}
