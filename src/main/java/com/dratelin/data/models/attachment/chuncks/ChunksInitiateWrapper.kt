/*
 * Holds a key, an upload id and a list of parts, mapped from JSON by Moshi. It is written to a
 * Parcel as key, parts, then upload id, and the Parcel constructor must mirror that order.
 */
package com.dratelin.data.models.attachment.chuncks

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class ChunksInitiateWrapper(
    @Json(name = "key")
    val key: String? = "",
    @Json(name = "parts")
    val parts: List<Part?>? = listOf(),
    @Json(name = "upload_id")
    val uploadId: String? = ""
) : Parcelable {
    // The list and each of its items are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each item has its own presence flag, so null entries keep their positions in the
            // list.
            if (parcel.readInt() == 0) null else Part.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        // A null list writes only flag 0 and reads back as null, not as the default empty list.
        if (parts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parts.size)
            for (part in parts) {
                if (part == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                part.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(uploadId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChunksInitiateWrapper> {
        override fun createFromParcel(parcel: Parcel): ChunksInitiateWrapper {
            return ChunksInitiateWrapper(parcel)
        }

        override fun newArray(size: Int): Array<ChunksInitiateWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
