/*
 * Holds a chapter's id and title, read from the JSON keys chapterId and chapterTitle. It travels
 * in a Parcel as two strings that the CREATOR reads back in the same order.
 */
package com.dratelin.data.models.parentlibrary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Chapter(
    @Json(name = "chapterId") var id: String? = null,

    @Json(name = "chapterTitle") val title: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel: id first, then title. Swapping either side would put the
     * title into id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(
                id = parcel.readString(),
                title = parcel.readString()
            )
        }

        override fun newArray(parcelableSize: Int): Array<Chapter?> {
            return arrayOfNulls(parcelableSize)
        }
    }
}
