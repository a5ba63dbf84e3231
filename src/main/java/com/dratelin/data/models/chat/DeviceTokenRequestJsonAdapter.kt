/*
 * Converts DeviceTokenRequest to and from a JSON object with Moshi. fromJson reads the keys in any
 * order into nullable locals, throws as soon as a known key holds JSON null, and skips unknown
 * keys. After the object closes, it throws if any of the three keys was absent, then calls the
 * constructor. toJson writes the three properties in a fixed order, and it requires a non-null
 * value unless the adapter is wrapped with nullSafe().
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTokenRequest>() {

    /**
     * The index of each name is what selectName returns, and the when branches in fromJson rely on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id",
            "deviceNotificationDisabled",
            "mobileVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "device_id")

    /**
     * The adapter for the primitive boolean type decodes only true or false; a JSON null yields
     * null, which fromJson turns into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
                    "deviceNotificationDisabled")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append('(').append("DeviceTokenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceTokenRequest {
        // These stay nullable so that null can mean the key was never seen; the required check is
        // made after endObject.
        var device_id: String? = null
        var deviceNotificationDisabled: Boolean? = null
        var mobileVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but holds null fails here with unexpectedNull, which
                    // is a different error from a missing key.
                    device_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "device_id", "device_id", reader)
                }
                1 -> {
                    deviceNotificationDisabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceNotificationDisabled", "deviceNotificationDisabled", reader)
                }
                2 -> {
                    mobileVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mobileVersion", "mobileVersion", reader)
                }
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields do not break
                    // decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys still null here was absent from the object, and missingProperty
        // reports that key. For example, {"device_id":"a","mobileVersion":"1"} fails on
        // deviceNotificationDisabled.
        return DeviceTokenRequest(
                device_id ?: throw Util.missingProperty("device_id", "device_id", reader),
                deviceNotificationDisabled ?: throw Util.missingProperty(
                        "deviceNotificationDisabled", "deviceNotificationDisabled", reader),
                mobileVersion ?: throw Util.missingProperty("mobileVersion", "mobileVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceTokenRequest?) {
        if (value == null) {
            // Only non-null values can be written; wrapping with nullSafe() handles null first.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("device_id")
        stringAdapter.toJson(writer, value.device_id)

        writer.name("deviceNotificationDisabled")
        booleanAdapter.toJson(writer, value.deviceNotificationDisabled)

        writer.name("mobileVersion")
        stringAdapter.toJson(writer, value.mobileVersion)

        writer.endObject()
    }
}
