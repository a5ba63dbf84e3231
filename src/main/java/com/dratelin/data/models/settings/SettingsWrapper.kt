package com.dratelin.data.models.settings

import com.squareup.moshi.Json

/**
 * The reply of a language change: the token issued for the new language.
 */
data class SettingsWrapper(
    @Json(name = "auth_token") val authToken: String? = null
)
