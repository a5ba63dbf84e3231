/*
 * Converts ChatTokenResponse to and from a JSON object using Moshi. fromJson matches each key
 * against options, decodes its value with the adapter for that type, and clears one bit in a mask
 * for each of the five keys it sees. At the end, the mask decides which constructor builds the
 * result: the plain constructor, or a defaults constructor found by reflection and cached. toJson
 * writes every property under its JSON key in a fixed order.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatTokenResponse>() {

    /**
     * The position of each name here is the index that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "message",
            "status",
            "team_id",
            "token")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ChatTokenResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter").append('(').append("ChatTokenResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatTokenResponse {
        var code: Int? = null
        var message: String? = null
        var status: Boolean? = null
        var teamId: String? = null
        var token: String? = null
        // Starts with all bits set; bit n is cleared once the key at options index n has been
        // read, so a set bit means that property keeps its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    teamId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    // Keys not in options return -1 and are skipped together with their values, so
                    // unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xffffffe0 has its low five bits clear, which means all five keys were
        // present, so no defaults are needed. If only "token" arrives, mask0 becomes -1 and
        // 0x10.inv(), which is 0xffffffef, and the else branch runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return ChatTokenResponse(code, message, status, teamId, token)
        } else {
            val localConstructor: Constructor<ChatTokenResponse>? = constructorRef
            val constructor: Constructor<ChatTokenResponse> = if (localConstructor == null) {
                // This constructor takes the five values, then the int mask, then a marker; set
                // bits in the mask make the constructor apply the defaults for those properties.
                val newConstructor = ChatTokenResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = newConstructor
                newConstructor
            } else localConstructor

            // Passing mask0 with bits 0 to 3 still set makes code, message, status and teamId take
            // their defaults; the final null fills the marker slot.
            return constructor.newInstance(code,
                    message,
                    status,
                    teamId,
                    token,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ChatTokenResponse?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() makes it write JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value.code)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)

        writer.name("team_id")
        nullableStringAdapter.toJson(writer, value.teamId)

        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)

        writer.endObject()
    }
}
