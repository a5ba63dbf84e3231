package com.dratelin.data.glide.vimeo

import android.content.Context
import android.os.Environment
import com.dratelin.data.crypto.md5
import com.jakewharton.disklrucache.DiskLruCache
import java.io.File

/**
 * A class that handles disk caching for vimeo items.
 *
 * @property context to be used for non ui things.
 */
class VimeoDiskCache(private val context: Context) {

    companion object {
        /**
         * The cache lives in this subfolder of the chosen cache directory.
         */
        private const val DISK_CACHE_SUB_DIRECTORY = "dratelin_vimeo_cache"
        /**
         * Each entry holds one value, so save and get always use index 0.
         */
        private const val MAX_VALUE_COUNT = 1
        /**
         * DiskLruCache discards existing entries when this number differs from the one stored on
         * disk.
         */
        private const val APP_VERSION = 606
        /**
         * 1024 × 1024 × 500 = 524,288,000 bytes, which is 500 MiB.
         */
        const val DISK_CACHE_SIZE = 1024L * 1024L * 500L
    }

    /**
     * Opened lazily, so the directory check and open run once, on first access.
     */
    val diskCache: DiskLruCache by lazy {
        val diskCacheDirectory = getDiskCacheDir()
        checkUsableSpaceAndExistence(diskCacheDirectory)
        DiskLruCache.open(
            diskCacheDirectory,
            APP_VERSION,
            MAX_VALUE_COUNT,
            DISK_CACHE_SIZE
        )
    }

    /**
     * Check the usable space before creating the cache.
     */
    fun checkUsableSpaceAndExistence(directory: File) = directory.apply {
        val usableSpace = directory.usableSpace
        if (usableSpace >= DISK_CACHE_SIZE) {
            delete()
        }
        if (!exists()) {
            mkdir()
        }
    }

    /**
     * Save vimeo thumbnail into the disk cache.
     *
     * @param vimeo the vimeo model to save.
     * @param thumbnailUrl the thumbnail url to save.
     */
    fun save(vimeo: Vimeo?, thumbnailUrl: String) {
        // The key is the MD5 of the Vimeo URL, so the same URL always maps to the same entry.
        val editor = diskCache.edit(getKey(vimeo)) ?: return
        editor.newOutputStream(0).apply {
            write(thumbnailUrl.toByteArray())
            close()
        }
        editor.commit()
    }

    /**
     * Returns the thumbnail url.
     *
     * @param vimeo the vimeo thumbnail model.
     * @return the thumbnail URL.
     */
    fun get(vimeo: Vimeo?): String? {
        val value = diskCache.get(getKey(vimeo))
        // Returns null when the key has no entry.
        return value?.getString(0)
    }

    /**
     * Gets the key which we can use to find the thumbnail url into the disk cache.
     *
     * @param vimeo the vimeo model.
     * @return the generated disk cache key.
     */
    fun getKey(vimeo: Vimeo?): String? {
        // A null model has no key.
        if (vimeo == null) {
            return null
        }
        return vimeo.url.md5()
    }

    fun getDiskCacheDir(): File {
        val cachePath =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
                context.externalCacheDir?.path
            } else {
                context.cacheDir.path
            }

        return File(cachePath + File.separator + DISK_CACHE_SUB_DIRECTORY)
    }

    /**
     * Close the Vimeo Disk Cache to release any resource.
     */
    fun close() {
        diskCache.close()
    }
}
