/*
 * Holds one chat message as it is mapped from JSON by Moshi, using custom qualifiers for the body,
 * sent date, type and duration. The class also acts as a data-binding observable: each bindable
 * setter stores its value and then notifies listeners, so views bound to upload, error and
 * audio-playback state refresh on their own. It is passed between Android components through a
 * hand-written Parcel format, in which writeToParcel and CREATOR must read and write the same
 * fields in the same order. Only the constructor fields are parcelled, so the bindable state comes
 * back at its defaults after a round trip.
 */
package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dratelin.data.BR
import com.dratelin.data.R
import com.dratelin.data.moshi.chattime.ChatTime
import com.dratelin.data.moshi.duration.Duration
import com.dratelin.data.moshi.messagebody.MessageBodyConverter
import com.dratelin.data.moshi.messages.MessageType
import com.squareup.moshi.Json

/**
 * Only these constructor properties count in the data-class equals, hashCode and copy. The body
 * properties declared below are not part of them.
 */
data class Message(
    @Json(name = "thread_id")
    val threadId: String? = null,
    @Json(name = "message_id")
    val messageId: String? = null,
    @Json(name = "from_id")
    val fromId: String? = null,
    @MessageBodyConverter
    @Json(name = "message")
    var body: MessageBody? = null,
    @Json(name = "not_seen")
    val notSeen: String? = null,
    @ChatTime
    @Json(name = "sent_date")
    val sentDate: String? = null,
    @Json(name = "to_id")
    val toId: List<String>? = null,
    @MessageType
    @Json(name = "type")
    val type: MessageTypeEnum? = null,
    @Json(name = "last_message_seen")
    val lastMessageSeen: Boolean? = null,
    @Transient
    var senderPicture: String? = null,
    @Transient
    var senderName: String? = null,
    @Json(name = "unread")
    var unread: String? = null
) : BaseObservable(), Parcelable {
    /**
     * Playback state for the UI. It is transient, so JSON mapping leaves it out.
     */
    @Transient
    @get:Bindable
    var currentTime: String? = null
        set(value) {
            field = value
            // The notification comes after the assignment, so bound views read the new value.
            notifyPropertyChanged(BR.currentTime)
        }

    @Transient
    @get:Bindable
    var playingProgress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.playingProgress)
        }

    @Transient
    @get:Bindable
    var maxProgress: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.maxProgress)
        }

    /**
     * Unlike the playback fields, this one is not transient. It is still not parcelled.
     */
    @get:Bindable
    var error: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

    @get:Bindable
    var errorMessage: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }

    @get:Bindable
    var group: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.group)
        }

    /**
     * When no duration is set, this falls back to the body's duration. The getter returns null
     * only if both are null.
     */
    @Duration
    @Json(name = "duration")
    var duration: String? = null
        get() = field ?: body?.duration

    @get:Bindable
    var uploading: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.uploading)
        }

    @Transient
    @get:Bindable
    var showProgress: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showProgress)
        }

    /**
     * Starts as the play icon. Playback code can swap it, and the view is told of each change.
     */
    @Transient
    @get:Bindable
    var icon: Int = R.drawable.ic_play_circle
        set(value) {
            field = value
            notifyPropertyChanged(BR.icon)
        }

    /**
     * This is a plain field with no binding notification, so views are not redrawn when it
     * changes.
     */
    @Transient
    var isPlaying = false

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The Parcel has no field names, so this write order must match the argument order in
        // createFromParcel.
        writeString(threadId)
        writeString(messageId)
        writeString(fromId)
        // A flag of 0 or 1 marks whether the nullable body follows.
        if (body == null) {
            writeInt(0)
        } else {
            writeInt(1)
            body?.writeToParcel(parcel, flags)
        }
        writeString(notSeen)
        writeString(sentDate)
        writeStringList(toId)
        // The enum is stored by name and restored with valueOf.
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(type.name)
        }
        // Two ints keep null apart from false. For example, false is written as 1 then 0, and
        // reading gives readInt() != 0, which is false.
        if (lastMessageSeen == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (lastMessageSeen) 1 else 0)
        }
        writeString(senderPicture)
        writeString(senderName)
        writeString(unread)
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as the static creator.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message = with(parcel) {
            Message(
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else MessageBody.CREATOR.createFromParcel(parcel),
                readString(),
                readString(),
                createStringArrayList(),
                if (readInt() == 0) null else MessageTypeEnum.valueOf(readString()!!),
                if (readInt() == 0) null else readInt() != 0,
                readString(),
                readString(),
                readString()
            )
        }

        /**
         * Returns an array of nulls for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
