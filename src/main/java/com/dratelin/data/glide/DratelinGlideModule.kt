/*
 * When Glide is set up, this module builds a Retrofit client for Vimeo's oEmbed API. It then
 * registers a factory that turns Vimeo models into image streams. BindingAdapters hands Glide such
 * a model for Vimeo attachments.
 */
package com.dratelin.data.glide

import android.content.Context
import android.os.StrictMode
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.dratelin.data.R
import com.dratelin.data.glide.vimeo.Vimeo
import com.dratelin.data.glide.vimeo.VimeoApis
import com.dratelin.data.glide.vimeo.VimeoDiskCache
import com.dratelin.data.glide.vimeo.VimeoLoaderFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.InputStream
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's Glide module: Glide's annotation processor generates [GlideApp] from it. It loads
 * Vimeo videos' thumbnails.
 */
@GlideModule
class DratelinGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // KotlinJsonAdapterFactory lets Moshi build VimeoVideoInfo by reflection, keeping its
        // default values.
        val vimeoApis = Retrofit.Builder()
            .baseUrl(context.getString(R.string.vimeo_base_url))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(VimeoApis::class.java)
        // prepend places this factory ahead of Glide's other loaders for Vimeo to InputStream. The
        // permitAll policy lets the network lookup run on Glide's thread.
        registry.prepend(
            Vimeo::class.java,
            InputStream::class.java,
            VimeoLoaderFactory(VimeoDiskCache(context), vimeoApis, StrictMode.ThreadPolicy.Builder().permitAll().build())
        )
    }
}
