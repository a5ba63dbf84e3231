/*
 * Wraps an optional Message parsed from the JSON key Message and makes it Parcelable. The parcel
 * holds a presence int and, when it is 1, the Message's own parcel data right after it. The read
 * order in the Parcel constructor must mirror writeToParcel.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChatDetailsWrapper(
    @Json(name = "Message")
    val message: Message? = null
) : Parcelable {
    /**
     * Message.CREATOR reads only after a non-zero marker, so it starts at the point where
     * message.writeToParcel began writing.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (message == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Passes flags through so the nested Message is written under the same parcel
                // flags.
                message.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatDetailsWrapper> {
        override fun createFromParcel(parcel: Parcel): ChatDetailsWrapper = ChatDetailsWrapper(parcel)

        override fun newArray(size: Int): Array<ChatDetailsWrapper?> = arrayOfNulls(size)
    }
}
