/*
 * Models a grade entry from JSON, where the key grade fills title and every value is kept as a
 * nullable string. It is flattened into a Parcel as five strings and rebuilt by the CREATOR.
 */
package com.dratelin.data.models.parentlibrary

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Grade(
    @Json(name = "id") var id: String? = null,

    @Json(name = "grade") val title: String? = null,

    @Json(name = "thumbnail") val thumbnail: String? = null,

    @Json(name = "priority") val priority: String? = null,

    @Json(name = "isActive") val isActive: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes five strings in a fixed order that createFromParcel reads back one by one. A new
     * field must go in the same position in both methods, or later values shift into the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(priority)
        parcel.writeString(isActive)
    }

    companion object CREATOR : Parcelable.Creator<Grade> {
        override fun createFromParcel(parcel: Parcel): Grade {
            return Grade(
                id = parcel.readString(),
                title = parcel.readString(),
                thumbnail = parcel.readString(),
                priority = parcel.readString(),
                isActive = parcel.readString()
            )
        }

        override fun newArray(parcelableSize: Int): Array<Grade?> {
            return arrayOfNulls(parcelableSize)
        }
    }
}
