package com.dratelin.data.models.authentication.login

import com.dratelin.data.models.user.UserRole
import com.squareup.moshi.Json

/**
 * The reply of a sign-in: the token and the user with their school. A refused sign-in of a
 * suspended user carries the messages to show instead, in the school's two languages and a default.
 */
data class LoginResponse(
    @Json(name = "auth_token") val authToken: String? = null,
    @Json(name = "user_data") val userData: UserData? = null,
    @Json(name = "primary") val primary: String? = null,
    @Json(name = "secondary") val secondary: String? = null,
    @Json(name = "default") val default: String? = null
) {

    data class UserData(
        @Json(name = "user") val user: User? = null,
        @Json(name = "school") val school: School? = null
    )

    data class User(
        @Json(name = "id") val id: String? = null,
        @Json(name = "role_id") val roleId: UserRole? = null,
        @Json(name = "school_id") val schoolId: String? = null,
        @Json(name = "weak_password") val weakPassword: String? = null,
        @Json(name = "status_id") val statusId: String? = null,
        @Json(name = "full_name") val fullName: String? = null,
        @Json(name = "secondary") val secondary: String? = null,
        @Json(name = "username") val userName: String? = null,
        @Json(name = "web_lang") val webLang: String? = null,
        @Json(name = "is_non_active_guardian") val isNonActiveGuardian: Boolean? = null
    ) {
        /**
         * A user without a role of this app has no screens to be shown.
         */
        fun isNotAllowedToLogin(): Boolean = roleId == null
    }

    data class School(
        @Json(name = "id") val id: String? = null,
        @Json(name = "name") val name: String? = null
    )
}
