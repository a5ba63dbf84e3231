package com.dratelin.data.models.switchroles

import com.dratelin.data.models.user.UserRole
import com.squareup.moshi.Json

/**
 * A role the user holds in the current school.
 */
data class Role(
    @Json(name = "role_id") val id: UserRole? = null
)
