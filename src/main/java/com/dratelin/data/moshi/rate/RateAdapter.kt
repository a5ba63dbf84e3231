package com.dratelin.data.moshi.rate

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads a [Rate] given as a number or as text.
 */
class RateAdapter {

    @FromJson
    @Rate
    fun fromJson(reader: JsonReader): String? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()

    @ToJson
    fun toJson(writer: JsonWriter, @Rate value: String?) {
        writer.value(value)
    }
}
