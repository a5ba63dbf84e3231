/*
 * Models a virtual-class vendor that Moshi reads from JSON and that can be passed between Android
 * components as a Parcelable. The vendor's `vcr_status` object nests a `settings` object, which
 * holds the allowed durations and the feature flags; every field defaults to null.
 */
package com.dratelin.data.models.vcr.vendor

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * The service a virtual class is held on, with the options it allows.
 */
@Parcelize
data class Vendor(
    @Json(name = "id") val id: String? = null,
    @Json(name = "color") val color: String? = null,
    @Json(name = "vcr_status") val vcrStatusWrapper: VcrStatusWrapper? = null
) : Parcelable

/**
 * Carries nothing but the `settings` object found under the vendor's `vcr_status` key.
 */
@Parcelize
data class VcrStatusWrapper(
    @Json(name = "settings") val settings: VcrSettings? = null
) : Parcelable

/**
 * Durations arrive as plain strings; each flag is a nullable Boolean, so null (no value given)
 * stays distinct from false.
 */
@Parcelize
data class VcrSettings(
    @Json(name = "durations") val durations: List<String>? = null,
    @Json(name = "allow_student_start_vcr") val allowStudentStartVcr: Boolean? = null,
    @Json(name = "weekly_repeated") val weeklyRepeated: Boolean? = null,
    @Json(name = "recurring") val recurring: Boolean? = null,
    @Json(name = "show_external_link") val showExternalLink: Boolean? = null,
    @Json(name = "show_zoom_link") val showZoomLink: Boolean? = null,
    @Json(name = "show_passcode") val showPasscode: Boolean? = null
) : Parcelable
