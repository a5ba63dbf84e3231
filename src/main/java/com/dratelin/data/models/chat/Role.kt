package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.models.filter.Filterable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A class that represents the chat role model.
 *
 * @param filterId The id of the role.
 * @param title The title of the role.
 * @param selected Tells if the role selected or not.
 */
@JsonClass(generateAdapter = true)
data class Role(

    @Json(name = "id")
    override val filterId: String? = null,

    @Json(name = "title")
    override val title: String? = null,

    @Transient
    override var selected: Boolean = false

) : Filterable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterId)
        dest.writeString(title)
        dest.writeInt(if (selected) 1 else 0)
    }

    class Creator : Parcelable.Creator<Role> {
        override fun createFromParcel(parcel: Parcel): Role {
            return Role(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Role?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Role> = Creator()
    }

}
