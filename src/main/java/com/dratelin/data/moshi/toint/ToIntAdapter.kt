package com.dratelin.data.moshi.toint

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads a [ToInt] count given as a number, as text or as null (0).
 */
class ToIntAdapter {

    @FromJson
    @ToInt
    fun fromJson(reader: JsonReader): Int =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Int>() ?: 0
        else reader.nextString().toDoubleOrNull()?.toInt() ?: 0

    @ToJson
    fun toJson(writer: JsonWriter, @ToInt value: Int) {
        writer.value(value)
    }
}
