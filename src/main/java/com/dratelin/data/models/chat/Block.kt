/*
 * Holds a nullable block flag read from the JSON key is_block_me and makes it Parcelable. The
 * parcel holds a presence int and, when that int is 1, the flag as 0 or 1; the Parcel constructor
 * must read in the same order that writeToParcel writes.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Block(
    @Json(name = "is_block_me")
    val isBlockMe: Boolean? = null
) : Parcelable {
    /**
     * Reads the presence int first: 0 gives null and nothing more is read, otherwise a second int
     * gives the flag, so a parcel of 1 then 0 becomes false.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (isBlockMe == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (isBlockMe) 1 else 0))
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Block> {
        override fun createFromParcel(parcel: Parcel): Block = Block(parcel)

        override fun newArray(size: Int): Array<Block?> = arrayOfNulls(size)
    }
}
