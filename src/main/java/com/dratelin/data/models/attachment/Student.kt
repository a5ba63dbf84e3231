/*
 * Holds a student decoded by Moshi, where the JSON "name" fills title, so that it can be picked in
 * a selection list and passed through a Parcel. The write and read sides must keep the same field
 * order: id, image, title, then selected as an int.
 */
package com.dratelin.data.models.attachment

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Student(

        @Json(name = "id")
        override val id: String? = null,

        @Json(name = "image")
        val image: String? = null,

        @Json(name = "name")
        override val title: String? = null,

        @Transient
        override var selected: Boolean = false

) : Selectable, Parcelable {

        /**
         * Reads the fields in the order writeToParcel writes them, and any nonzero int restores
         * selected as true.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(image)
                parcel.writeString(title)
                // selected carries @Transient, so Moshi skips it in JSON, yet it is still kept
                // here so a selection survives passing through a Parcel.
                parcel.writeInt(if (selected) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<Student> {
                override fun createFromParcel(parcel: Parcel): Student {
                        return Student(parcel)
                }

                override fun newArray(size: Int): Array<Student?> {
                        return arrayOfNulls(size)
                }
        }
}
