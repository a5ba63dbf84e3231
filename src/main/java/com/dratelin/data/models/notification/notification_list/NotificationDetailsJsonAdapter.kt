/*
 * Reads and writes NotificationDetails as JSON. fromJson walks the object once, storing each
 * recognised key's string and clearing that key's bit in mask0. When all six keys were present it
 * calls the constructor directly; otherwise it calls the Kotlin default-argument constructor
 * through reflection, so the absent fields take their defaults. The reflected constructor is
 * cached in constructorRef after its first lookup, and toJson writes all six names in the same
 * order as options.
 */
package com.dratelin.data.models.notification.notification_list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationDetails>() {

    private val options = JsonReader.Options.of(
        "eventId",
        "senderFullName",
        "senderAvatar",
        "messageCreatedTime",
        "event",
        "publishDate"
    )

    /**
     * One adapter serves all six fields because they all have the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet<Annotation>(), "eventId"
    )

    @Volatile
    private var constructorRef: Constructor<NotificationDetails>? = null

    override fun fromJson(reader: JsonReader): NotificationDetails {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        // Each bit n from 0 to 5 stays set until the key at index n is read, and bits above 5 are
        // never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is the value with only bits 0 to 5 cleared. For example, an object with just
        // eventId and event clears bits 0 and 4, giving 0xffffffee, so the reflective branch runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            NotificationDetails(result0, result1, result2, result3, result4, result5)
        } else {
            // The parameter list is the six strings, an Int for the mask and the marker type.
            // newInstance passes mask0 and then null for the marker.
            val localConstructor: Constructor<NotificationDetails> = this.constructorRef ?: NotificationDetails::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            localConstructor.newInstance(result0, result1, result2, result3, result4, result5, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationDetails?) {
        if (value_ == null) {
            // Callers that need null handling must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventId")
        nullableStringAdapter.toJson(writer, value_.eventId)
        writer.name("senderFullName")
        nullableStringAdapter.toJson(writer, value_.senderFullName)
        writer.name("senderAvatar")
        nullableStringAdapter.toJson(writer, value_.senderAvatar)
        writer.name("messageCreatedTime")
        nullableStringAdapter.toJson(writer, value_.messageCreatedTime)
        writer.name("event")
        nullableStringAdapter.toJson(writer, value_.event)
        writer.name("publishDate")
        nullableStringAdapter.toJson(writer, value_.publishDate)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(41).apply {
            append("GeneratedJsonAdapter(NotificationDetails)")
        }.toString()
    }
}
