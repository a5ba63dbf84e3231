/*
 * Models a JSON object with a device id, a notification-disabled flag and a mobile version, all
 * non-null and required when decoded.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokenRequest(
        @Json(name = "device_id")
        val device_id: String,
        @Json(name = "deviceNotificationDisabled")
        val deviceNotificationDisabled: Boolean,
        @Json(name = "mobileVersion") val mobileVersion: String
)
