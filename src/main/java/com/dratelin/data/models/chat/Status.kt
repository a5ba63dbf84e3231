/*
 * Holds a user's status, user id and event, which the Moshi-generated adapter fills from JSON and
 * which travel through a Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order: a presence flag for status, then its enum name, then userId and event.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A class that represents the status.
 *
 * @param status The status of the user.
 * @param userId The id of the user.
 * @param event The event.
 */
@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "status")
    val status: UserStatus? = null,

    @Json(name = "user_id")
    val userId: String? = null,

    @Json(name = "event")
    val event: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag alone marks a null status, so no name string follows it in the parcel.
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(status.name)
        }
        dest.writeString(userId)
        dest.writeString(event)
    }

    class Creator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            // The flag is read first. When it is not 0, the stored name goes to
            // UserStatus.valueOf, which throws if it names no constant.
            return Status(
                if (parcel.readInt() == 0) null else UserStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = Creator()
    }

}
