package com.dratelin.data.models.attachment.chuncks

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * One part of a chunked upload: its number and the link its bytes are put to.
 */
data class Part(
    @Json(name = "part_number") val partNumber: Int? = null,
    @Json(name = "url") val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(partNumber)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Part> {
        override fun createFromParcel(parcel: Parcel): Part =
            Part(parcel.readValue(Int::class.java.classLoader) as Int?, parcel.readString())

        override fun newArray(size: Int): Array<Part?> = arrayOfNulls(size)
    }
}
