/*
 * A count reply carrying tenant, app, title, referral user and total_count, each null when absent;
 * Moshi locates its adapter through the JsonClass annotation.
 */
package com.dratelin.data.models.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationCountResponse(
        @Json(name = "tenant_id") val tenantID : Int? = null,
        @Json(name = "app_id") val appID : Int? = null,
        @Json(name = "title") val title : String? = null,
        @Json(name = "referral_user_id") val userID : String? = null,
        @Json(name = "total_count") val totalCount : Int? = null
)
