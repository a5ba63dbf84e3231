/*
 * Converts Block to and from JSON with Moshi streaming. fromJson matches keys against a one-entry
 * options table and reads the value through a nullable Boolean adapter. It clears a bit in mask0
 * when the field is seen, and the mask then picks either the primary constructor or a cached
 * reflective constructor that applies defaults. toJson always writes is_block_me, even when its
 * value is null.
 */
package com.dratelin.data.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BlockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Block>() {

    private val options: JsonReader.Options = JsonReader.Options.of("is_block_me")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlockMe")

    @Volatile
    private var constructorRef: Constructor<Block>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Block").append(')')
    }

    override fun fromJson(reader: JsonReader): Block {
        var isBlockMe: Boolean? = null
        // All bits start set; bit 0 still set after the loop means is_block_me never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isBlockMe = nullableBooleanAdapter.fromJson(reader)
                    // Clearing bit 0 marks the field as present even when the JSON value itself
                    // was null.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is every bit except bit 0, meaning the key was present; an empty object {} leaves
        // mask0 at -1 and takes the reflective path.
        return if (mask0 == -2) {
            Block(isBlockMe)
        } else {
            // Fields missing from the JSON fall back to their defaults via the synthetic constructor.
            val localConstructor = constructorRef
                ?: Block::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                isBlockMe,
                mask0,
                null
            )
        }
    }

    /**
     * A null Block is rejected here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Block?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_block_me")
        nullableBooleanAdapter.toJson(writer, value_.isBlockMe)
        writer.endObject()
    }
}
