package com.dratelin.data.models.announcements

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A school announcement.
 */
@Parcelize
data class Announcement(
    @Json(name = "id") val id: String? = null
) : Parcelable
