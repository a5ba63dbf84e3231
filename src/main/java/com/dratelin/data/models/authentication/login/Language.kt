package com.dratelin.data.models.authentication.login

import com.squareup.moshi.Json

/**
 * A language the app can be used in: its name and the app's code for it ("en", "ar"...).
 */
data class Language(
    @Json(name = "name") val name: String? = null,
    @Json(name = "code_android") val codeAndroid: String? = null
)
