package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * The settings of the user's school.
 */
data class SchoolSettings(
    @Json(name = "inspire_link") val inspireLink: String? = null,
    @Json(name = "is_kherkom") val isKherkom: Boolean? = null,
    @Json(name = "allow_admin_to_add_vcr") val allowAdminToAddVcr: Boolean? = null,
    @Json(name = "primary_language") val primaryLanguage: String? = null,
    @Json(name = "secondary_language") val secondaryLanguage: String? = null,
    @Json(name = "otp") val otp: Otp? = null
)
