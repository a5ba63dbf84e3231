/*
 * Converts ChatDetailsWrapper to and from JSON and hands the nested object to whatever adapter
 * Moshi supplies for Message. fromJson walks the object keys and records in mask0 whether the
 * Message key appeared. It builds through the primary constructor when the key was seen, and
 * otherwise through a lazily resolved, cached synthetic constructor that applies the default.
 * toJson always emits the Message key, writing null when message is null.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatDetailsWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatDetailsWrapper>() {

    /**
     * Key matching is exact and case-sensitive, so a lowercase message key falls into the -1
     * branch and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Message")

    private val nullableMessageAdapter: JsonAdapter<Message?> =
        moshi.adapter(Message::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<ChatDetailsWrapper>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ChatDetailsWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatDetailsWrapper {
        var message: Message? = null
        // Bit 0 stays set until the Message key is read, telling the synthetic constructor to use
        // the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared: the Message key appeared, even if its value was null.
        return if (mask0 == -2) {
            ChatDetailsWrapper(message)
        } else {
            // Fields missing from the JSON fall back to their defaults via the synthetic constructor.
            val localConstructor = constructorRef
                ?: ChatDetailsWrapper::class.java.getDeclaredConstructor(
                    Message::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Arguments are the field value, then the mask that selects which defaults to apply,
            // then null for the marker parameter.
            localConstructor.newInstance(
                message,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ChatDetailsWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Message")
        nullableMessageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
