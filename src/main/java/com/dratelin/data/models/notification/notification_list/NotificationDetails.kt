/*
 * Holds the details of one notification event as optional strings, readable from JSON through
 * Moshi and passable between Android components as a Parcelable. Parceling writes the six strings
 * in declaration order, and the private constructor reads them back in that same order, since a
 * Parcel carries no field names.
 */
package com.dratelin.data.models.notification.notification_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDetails(
    @Json(name = "eventId") var eventId: String? = null,
    @Json(name = "senderFullName") var senderFullName: String? = null,
    @Json(name = "senderAvatar") var senderAvatar: String? = null,
    @Json(name = "messageCreatedTime") var messageCreatedTime: String? = null,
    @Json(name = "event") var event: String? = null,
    @Json(name = "publishDate") var publishDate: String? = null
) : Parcelable {

    /**
     * A null field is written as a null string and read back as null, so no separate presence flag
     * is needed, unlike the numbers in NotificationConfig.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.eventId)
        dest.writeString(this.senderFullName)
        dest.writeString(this.senderAvatar)
        dest.writeString(this.messageCreatedTime)
        dest.writeString(this.event)
        dest.writeString(this.publishDate)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NotificationDetails> {
        override fun createFromParcel(parcel: Parcel): NotificationDetails {
            return NotificationDetails(parcel)
        }

        override fun newArray(size: Int): Array<NotificationDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Must read the six strings in the same order that writeToParcel writes them.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
}
