/*
 * Turns JSON objects into NotificationConfig and back. fromJson matches each key against options
 * by index, keeps the decoded value and clears one bit of a mask for each key it sees. The mask
 * then decides whether the plain constructor can be called or whether the Kotlin default-argument
 * constructor, found by reflection and cached, must fill in the missing fields. toJson writes all
 * four names in a fixed order.
 */
package com.dratelin.data.models.notification.notification_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationConfigJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationConfig>() {

    /**
     * The index of each name here is the branch number in fromJson's when. Reordering this list
     * without also reordering the branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "time_to_live",
        "delay_while_idle",
        "content_available",
        "click_action"
    )

    /**
     * Shared by both integer fields, timeToLive and delayWhileIdle.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet<Annotation>(), "timeToLive"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet<Annotation>(), "contentAvailable"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet<Annotation>(), "clickAction"
    )

    @Volatile
    private var constructorRef: Constructor<NotificationConfig>? = null

    override fun fromJson(reader: JsonReader): NotificationConfig {
        var result0: Int? = null
        var result1: Int? = null
        var result2: Boolean? = null
        var result3: String? = null
        // Starts with every bit set, and bit n is cleared when the key at index n is read. A bit
        // that is still set therefore marks a property that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key appeared. For example, an input holding only
        // click_action leaves mask0 at 0xfffffff7, so the reflective branch runs and the first
        // three fields get their defaults.
        return if (mask0 == 0xfffffff0.toInt()) {
            NotificationConfig(result0, result1, result2, result3)
        } else {
            // The constructor is looked up once and kept in constructorRef. Its extra Int
            // parameter receives the mask, and newInstance passes null for the marker parameter.
            val localConstructor = constructorRef ?: NotificationConfig::class.java.getDeclaredConstructor(
                Integer::class.javaObjectType, Integer::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
            localConstructor.newInstance(result0, result1, result2, result3, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationConfig?) {
        if (value_ == null) {
            // A null value is rejected here instead of being written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time_to_live")
        nullableIntAdapter.toJson(writer, value_.timeToLive)
        writer.name("delay_while_idle")
        nullableIntAdapter.toJson(writer, value_.delayWhileIdle)
        writer.name("content_available")
        nullableBooleanAdapter.toJson(writer, value_.contentAvailable)
        writer.name("click_action")
        nullableStringAdapter.toJson(writer, value_.clickAction)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(NotificationConfig)")
        }.toString()
    }
}
