/*
 * Checks the Glide model loader registered for Vimeo models. Built twice for the same video on a
 * worker thread, it must give the same thumbnail URL under the Vimeo base URL both times.
 * Meanwhile the backend must see just one oEmbed lookup for that video.
 */
package com.dratelin.data.glide.vimeo

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import java.io.InputStream
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VimeoThumbnailUrlLoaderTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun aVimeoVideosThumbnailIsLookedUpOnceThenTakenFromTheDiskCache() {
        val video = Vimeo("https://vimeo.com/76979871")
        // Exactly one loader is registered for Vimeo models, and the cast gives it its input and
        // output types.
        @Suppress("UNCHECKED_CAST")
        val loader = Glide.get(RuntimeEnvironment.getApplication()).registry.getModelLoaders(video)
            .single() as ModelLoader<Vimeo, InputStream>
        // Glide builds its loads on its own threads, where a lookup may use the network.
        val urls = Executors.newSingleThreadExecutor().submit<List<String>> {
            (1..2).map { (loader.buildLoadData(video, 100, 100, Options())!!.sourceKey as GlideUrl).toStringUrl() }
        }.get()
        val vimeoBaseUrl = RuntimeEnvironment.getApplication().getString(R.string.vimeo_base_url)
        assertEquals(List(2) { vimeoBaseUrl + "thumbnail?video_id=76979871" }, urls)
        // A count of one means the second build took the earlier answer without asking the backend
        // again.
        assertEquals(1, Backend.requests.count { it.path == "/vimeo/api/oembed.json" && it.param("url") == video.url })
    }
}
