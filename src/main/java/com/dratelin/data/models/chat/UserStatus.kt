/*
 * Maps JSON status strings to two states, each holding a string resource id for its label.
 */
package com.dratelin.data.models.chat

import com.dratelin.data.R
import com.squareup.moshi.Json

enum class UserStatus(val label: Int) {
    @Json(name = "online")
    ONLINE(R.string.label_online),

    @Json(name = "offline")
    OFFLINE(R.string.label_offline)
}
