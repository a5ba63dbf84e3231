package com.dratelin.data.models.vcr

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A lecture a virtual class is held for.
 */
@Parcelize
data class Lecture(
    @Json(name = "name") val name: String = ""
) : Parcelable
