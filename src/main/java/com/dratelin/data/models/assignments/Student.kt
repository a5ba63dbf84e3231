/*
 * Represents a student parsed from JSON through a Moshi-generated adapter and used as a
 * Selectable, with title taken from fullName. Parceling writes the four JSON fields, then id, then
 * selected as an int, and createFromParcel reads them back in that exact order.
 */
package com.dratelin.data.models.assignments

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Student(
    @Json(name = "lecture_id")
    val lectureId: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    override val id: String? = userId,
    override var selected: Boolean = false

) : Parcelable, Selectable {

    override val title: String?
        get() = fullName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lectureId)
        parcel.writeString(fullName)
        parcel.writeString(userId)
        parcel.writeString(imageUrl)
        parcel.writeString(id)
        // True is stored as 1 and false as 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Student> {
        /**
         * Passing id explicitly keeps the parcelled id even if it differs from userId.
         */
        override fun createFromParcel(parcel: Parcel): Student {
            return Student(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0

            )
        }

        override fun newArray(size: Int): Array<Student?> {
            return arrayOfNulls(size)
        }
    }
}
