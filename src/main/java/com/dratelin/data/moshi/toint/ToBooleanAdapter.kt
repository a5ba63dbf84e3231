package com.dratelin.data.moshi.toint

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads a [ToBoolean] flag given as true/false, as 0/1 (number or text), or as null.
 */
class ToBooleanAdapter {

    @FromJson
    @ToBoolean
    fun fromJson(reader: JsonReader): Boolean? = when (reader.peek()) {
        JsonReader.Token.NULL -> reader.nextNull()
        JsonReader.Token.BOOLEAN -> reader.nextBoolean()
        else -> reader.nextString().let { it == "1" || it == "true" }
    }

    @ToJson
    fun toJson(writer: JsonWriter, @ToBoolean value: Boolean?) {
        writer.value(value)
    }
}
