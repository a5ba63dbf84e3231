package com.dratelin.data.models.switchschools

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A school the user can switch to.
 */
@Parcelize
data class School(
    @Json(name = "school_id") val id: String? = null,
    @Json(name = "school_name") val schoolName: String? = null
) : Parcelable
