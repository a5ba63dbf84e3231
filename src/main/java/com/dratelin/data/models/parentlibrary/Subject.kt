/*
 * Holds a subject's id and name, mapped from the JSON keys subjectId and subjectName. It writes
 * them to a Parcel as two strings that the CREATOR reads back in the same order.
 */
package com.dratelin.data.models.parentlibrary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subject(
    @Json(name = "subjectId") var id: String? = null,

    @Json(name = "subjectName") val title: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * A null id or title is written as a null string and read back as null, so empty fields
     * survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            return Subject(
                id = parcel.readString(),
                title = parcel.readString()
            )
        }

        override fun newArray(parcelableSize: Int): Array<Subject?> {
            return arrayOfNulls(parcelableSize)
        }
    }
}
