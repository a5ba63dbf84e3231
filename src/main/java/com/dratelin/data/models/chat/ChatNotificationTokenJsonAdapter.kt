/*
 * Converts ChatNotificationToken to and from JSON. fromJson maps each key to an index in the
 * options table and reads the four string fields through one shared nullable String adapter. It
 * reads the status code through a nullable Int adapter and clears one bit of mask0 per field
 * found. If all five were present, the primary constructor runs; otherwise a cached reflective
 * constructor receives the mask and fills in defaults. toJson writes all five keys in a fixed
 * order, nulls included.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatNotificationTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatNotificationToken>() {

    /**
     * This order fixes the indices selectName returns, 0 for detailed_error through 4 for
     * status_code, which match the when branches and the mask bits 1, 2, 4, 8 and 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "detailed_error",
            "id",
            "message",
            "request_id",
            "status_code")

    /**
     * Looked up with detailedError's name but shared by all four String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "detailedError")

    /**
     * Uses the boxed Integer type, which Moshi's built-in adapter treats as nullable, so a JSON
     * null gives null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    @Volatile
    private var constructorRef: Constructor<ChatNotificationToken>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChatNotificationToken").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatNotificationToken {
        var detailedError: String? = null
        var id: String? = null
        var message: String? = null
        var requestId: String? = null
        var statusCode: Int? = null
        // Each of the low five bits stays set until its field is read, and the bits left set tell
        // the synthetic constructor which defaults to use.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    detailedError = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    requestId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 has the low five bits cleared, so every key appeared. A body with only id and
        // status_code clears bits 2 and 16, leaving mask0 at -19, and goes to the reflective path.
        return if (mask0 == -32) {
            ChatNotificationToken(
                    detailedError, id, message, requestId,
                    statusCode)
        } else {
            // Fields missing from the JSON fall back to their defaults via the synthetic constructor.
            val localConstructor = constructorRef
                    ?: ChatNotificationToken::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Int::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Argument order must match the declaration: the five fields, then the mask, then null
            // for the marker parameter.
            localConstructor.newInstance(
                    detailedError,
                    id,
                    message,
                    requestId,
                    statusCode,
                    mask0,
                    null
            )
        }
    }

    /**
     * Unlike parsing, where absent keys are allowed, writing rejects a null token and emits every
     * key even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: ChatNotificationToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detailed_error")
        nullableStringAdapter.toJson(writer, value_.detailedError)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("request_id")
        nullableStringAdapter.toJson(writer, value_.requestId)
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
