package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A class that represents the thread response.
 *
 * @param status The status of the thread.
 * @param userId The id of the other person on this thread.
 * @param threadId The thread id.
 * @param unread The unread messages count.
 * @param lastMessage The last message.
 * @param photoFilename The photo's filename.
 * @param fullName The full name of the other person.
 * @param username The username of the other person.
 * @param blocked Tells if it is blocked or not.
 */
@JsonClass(generateAdapter = true)
data class Thread(
    @Json(name = "status")
    var status: UserStatus? = null,

    @Json(name = "user_id")
    val userId: String? = null,

    @Json(name = "thread_id")
    val threadId: String? = null,

    @Json(name = "unread")
    var unread: String? = null,

    @Json(name = "last_message")
    var lastMessage: Message? = null,

    @Json(name = "photo_filename")
    val photoFilename: String? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "username")
    val username: String? = null,

    @Json(name = "group")
    val group: Boolean? = null,

    @Json(name = "blocked")
    val blocked: Boolean = false
) : Parcelable {

    /**
     * Hides only the exact string "0". "0" gives null, while "3", "00", "" and null come back
     * unchanged.
     */
    fun getUnreadMsgs(): String? {
        if (unread == "0") {
            return null
        }
        return unread
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the constructor argument order in createFromParcel. Each
     * nullable object or Boolean gets a 0/1 flag first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // status is a var, so it cannot be smart-cast after the null check and needs !!.
            dest.writeString(status!!.name)
        }
        dest.writeString(userId)
        dest.writeString(threadId)
        dest.writeString(unread)
        if (lastMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written inline by Message's own writeToParcel, so its layout must stay the one
            // Message.CREATOR reads.
            lastMessage!!.writeToParcel(dest, flags)
        }
        dest.writeString(photoFilename)
        dest.writeString(fullName)
        dest.writeString(username)
        if (group == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present group takes two ints, so false writes 1 then 0, while null writes a single
            // 0.
            dest.writeInt(if (group) 1 else 0)
        }
        // blocked is non-null, so it takes one int with no flag.
        dest.writeInt(if (blocked) 1 else 0)
    }

    class Creator : Parcelable.Creator<Thread> {
        override fun createFromParcel(parcel: Parcel): Thread {
            return Thread(
                if (parcel.readInt() == 0) null else UserStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Thread?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Thread> = Creator()
    }

}
