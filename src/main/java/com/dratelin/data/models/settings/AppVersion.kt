package com.dratelin.data.models.settings

import com.squareup.moshi.Json

/**
 * The reply of the version check: whether this version must be updated, where, and whether the user is signed out.
 */
data class AppVersion(
    @Json(name = "force") val force: Boolean? = null,
    @Json(name = "store") val store: String? = null,
    @Json(name = "is_force_logout") val isForceLogout: Boolean? = null
)
