package com.dratelin.data.models.home

import com.squareup.moshi.Json

/**
 * A home shortcut: [key] names the screen it opens (the drawer item
 * `item_menu_activity_main_navigation_view_<key>`), [title] is its label.
 */
data class Shortcut(
    @Json(name = "key") val key: String? = null,
    @Json(name = "title") val title: String? = null
)
