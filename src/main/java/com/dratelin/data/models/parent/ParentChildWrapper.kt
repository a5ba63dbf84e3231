package com.dratelin.data.models.parent

import com.squareup.moshi.Json

/**
 * A child of the signed-in guardian.
 */
data class ParentChildWrapper(
    @Json(name = "student_id") val studentId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "profile_picture") val profilePicture: String? = null,
    @Json(name = "level") val level: String? = null,
    @Json(name = "school_id") val schoolId: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "is_restricted") val isRestricted: Boolean? = null,
    @Json(name = "status_msg") val statusMsg: String? = null
)
