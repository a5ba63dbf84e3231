package com.dratelin.data.moshi.todate

import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Date

/**
 * Reads and writes a [ToDate] date as "yyyy-MM-dd HH:mm:ss" text; null or other text is no date.
 */
class ToDateAdapter {

    @FromJson
    @ToDate
    fun fromJson(reader: JsonReader): Date? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString().toDate(PATTERN)

    @ToJson
    fun toJson(writer: JsonWriter, @ToDate value: Date?) {
        writer.value(value?.toString(PATTERN))
    }

    private companion object {
        private const val PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
