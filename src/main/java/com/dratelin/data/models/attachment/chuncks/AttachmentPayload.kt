/*
 * Carries an attachment's string data map plus an image path and type, and flattens them into a
 * Parcel. writeToParcel emits the map size, each key/value pair, then path and type. The Parcel
 * constructor reads them back in that same order through readData, so both sides must change
 * together. The getters return the properties unchanged.
 */
package com.dratelin.data.models.attachment.chuncks

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class AttachmentPayload(
    val data: Map<String, String>,
   val imagePath: String,
    val imageType: String
) : Parcelable {
    /**
     * Reading a null path or type throws through !!, so the parcel has to come from writeToParcel
     * with non-null strings.
     */
    constructor(parcel: Parcel) : this(
        readData(parcel),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Map is written as its size followed by key/value string pairs
        parcel.writeInt(data.size)
        for ((key, value) in data) {
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeString(imagePath)
        parcel.writeString(imageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getAttachmentData(): Map<String, String> {
        return data
    }
    fun returnImagePath(): String {
        return imagePath
    }
    fun returnImageType(): String {
        return imageType
    }
    companion object CREATOR : Parcelable.Creator<AttachmentPayload> {
        override fun createFromParcel(parcel: Parcel): AttachmentPayload {
            return AttachmentPayload(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentPayload?> {
            return arrayOfNulls(size)
        }

        @Suppress("UNCHECKED_CAST")
        private fun readData(parcel: Parcel): Map<String, String> {
            val size = parcel.readInt()
            // LinkedHashMap keeps insertion order, so entries come back in the order they were
            // written; a repeated key would keep only its last value.
            val map = LinkedHashMap<String?, String?>(size)
            for (i in 0 until size) {
                map[parcel.readString()] = parcel.readString()
            }
            return map as Map<String, String>
        }
    }


}
