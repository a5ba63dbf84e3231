/*
 * Glide factory that builds a VimeoThumbnailUrlLoader for Vimeo models. It hands the loader a
 * GlideUrl-to-InputStream loader from the registry, plus the shared disk cache, API and thread
 * policy. Teardown closes the cache and clears the reference, so any later build passes null.
 */
package com.dratelin.data.glide.vimeo

import android.os.StrictMode
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream

class VimeoLoaderFactory(
    var vimeoDiskCache: VimeoDiskCache?,
    val vimeoApis: VimeoApis,
    val threadPolicy: StrictMode.ThreadPolicy
) :
    ModelLoaderFactory<Vimeo, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Vimeo, InputStream> {
        val modelLoader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)

        return VimeoThumbnailUrlLoader(modelLoader, vimeoDiskCache, vimeoApis, threadPolicy)
    }

    override fun teardown() {
        vimeoDiskCache?.close()
        vimeoDiskCache = null
    }
}
