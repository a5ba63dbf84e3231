package com.dratelin.data.moshi.trip

import com.dratelin.data.models.trip.TripStudentStatusEnum
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads and writes a [TripType] status id: 1 to 4 (number or text) in [TripStudentStatusEnum]'s
 * order; null or another id is no status.
 */
class TripTypeAdapter {

    @FromJson
    @TripType
    fun fromJson(reader: JsonReader): TripStudentStatusEnum? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
        else TripStudentStatusEnum.values().getOrNull((reader.nextString().toIntOrNull() ?: 0) - 1)

    @ToJson
    fun toJson(writer: JsonWriter, @TripType value: TripStudentStatusEnum?) {
        writer.value(value?.let { it.ordinal + 1 })
    }
}
