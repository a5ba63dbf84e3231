package com.dratelin.data.glide.vimeo

/**
 * A model that contains data about a specific vimeo item.
 *
 */
data class Vimeo(val url: String)
