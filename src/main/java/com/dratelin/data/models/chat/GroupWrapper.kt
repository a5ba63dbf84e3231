/*
 * Holds a group thread result that Moshi decodes from JSON and that can also be written to and
 * read from an Android Parcel. writeToParcel and createFromParcel must agree on the exact order of
 * values: the success flag and its value, the thread id, the creator id, then the new flag and its
 * value. Any change to the fields needs matching edits in both methods.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GroupWrapper(
        @Json(name = "success")
        val success: Boolean? = null,
        @Json(name = "thread_id")
        val threadId: String? = null,
        @Json(name = "creator_id")
        val creatorId: String? = null,
        @Json(name = "new")
        val new: Boolean? = null
) : Parcelable {

    // Nullable booleans are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        parcel.writeString(threadId)
        parcel.writeString(creatorId)
        if (new == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (new) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupWrapper> {
        override fun createFromParcel(parcel: Parcel): GroupWrapper {
            // Reads the values in the same order writeToParcel wrote them. For success = true, the
            // parcel holds 1 then 1: the first readInt is not 0, so the second is read and 1 != 0
            // gives true. A leading 0 gives null and consumes no value int.
            return GroupWrapper(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        /**
         * Allocates an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<GroupWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
