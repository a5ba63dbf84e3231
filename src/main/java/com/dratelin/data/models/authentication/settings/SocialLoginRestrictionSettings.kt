package com.dratelin.data.models.authentication.settings

import com.squareup.moshi.Json

/**
 * Which sign-in ways and partner links are hidden.
 */
data class SocialLoginRestrictionSettings(
    @Json(name = "hide_success_partner") val hideSuccessPartner: Boolean? = null,
    @Json(name = "hide_program_academy") val hideProgramAcademy: Boolean? = null,
    @Json(name = "hide_google_login") val hideGoogleLogin: Boolean? = null,
    @Json(name = "hide_ms_login") val hideMSLogin: Boolean? = null
)
