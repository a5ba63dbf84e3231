package com.dratelin.data.models.user

import com.squareup.moshi.Json

/**
 * The signed-in user as `users/get_user_info` returns it.
 */
data class User(
    @Json(name = "id") val id: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "username") val userName: String? = null,
    @Json(name = "profile_picture") val profilePicture: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "phone") val phone: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "bio") val bio: String? = null,
    @Json(name = "city_name") val cityName: String? = null,
    @Json(name = "score") val score: String? = null,
    @Json(name = "school_name") val schoolName: String? = null,
    @Json(name = "v16_subscription") val v16Subscription: Boolean? = null
)
