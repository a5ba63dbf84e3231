package com.dratelin.data.glide.vimeo

import android.os.StrictMode
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream

/**
 * Loads a Vimeo video's thumbnail: its URL comes from the disk cache, or else from [vimeoApis]
 * (then kept in the cache), and its bytes through Glide's own loader for URLs.
 */
class VimeoThumbnailUrlLoader(
    private val modelLoader: ModelLoader<GlideUrl, InputStream>,
    private val vimeoDiskCache: VimeoDiskCache?,
    private val vimeoApis: VimeoApis,
    private val threadPolicy: StrictMode.ThreadPolicy
) : ModelLoader<Vimeo, InputStream> {

    override fun handles(model: Vimeo): Boolean = true

    /**
     * Runs on Glide's loading thread, where the lookup may use the network.
     */
    override fun buildLoadData(model: Vimeo, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream>? {
        val thumbnailUrl = vimeoDiskCache?.get(model) ?: fetchThumbnailUrl(model)?.also { vimeoDiskCache?.save(model, it) }
        return thumbnailUrl?.let { modelLoader.buildLoadData(GlideUrl(it), width, height, options) }
    }

    private fun fetchThumbnailUrl(model: Vimeo): String? {
        val oldThreadPolicy = StrictMode.getThreadPolicy()
        StrictMode.setThreadPolicy(threadPolicy)
        return try {
            vimeoApis.getVideoInfo(model.url).execute().body()?.thumbnailUrl
        } catch (exception: Exception) {
            null
        } finally {
            StrictMode.setThreadPolicy(oldThreadPolicy)
        }
    }
}
