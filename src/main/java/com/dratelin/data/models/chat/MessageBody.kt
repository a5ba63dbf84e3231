package com.dratelin.data.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.dratelin.data.moshi.duration.Duration
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageBody(
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "thread_id")
    val threadId: String? = null,
    @Json(name = "message_id")
    val messageId: String? = null,
    @Json(name = "from_id")
    val fromId: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "sent_date")
    val sentDate: String? = null,
    @Transient
    val text: String? = null,
    @Duration
    @Json(name = "duration")
    var duration: String? = null
) : Parcelable {
    /**
     * With no '.', lastIndexOf gives -1, so the whole url is returned; "a/b/c.mp3" gives "mp3".
     */
    fun getFileExtension() = url?.substring(url.lastIndexOf('.') + 1)

    fun getMediaType(): MessageMediaType {
        val extension = getFileExtension()
        // Entries are tried in declaration order and the first matching pattern wins. A null
        // extension is matched as the text "null".
        MessageMediaType.values().forEach {
            if (it.pattern?.matches(extension.toString()) == true) {
                return it
            }
        }

        // An extension that matches no pattern yields OTHERS; only a null url reaches UNKNOWN.
        if (extension != null) return MessageMediaType.OTHERS

        return MessageMediaType.UNKNOWN
    }

    /**
     * With no '/', the whole url is returned; "a/b/c.mp3" gives "c.mp3".
     */
    fun getFileName() = url?.substring(url.lastIndexOf('/') + 1)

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
        // Order must match the constructor arguments in createFromParcel.
        writeString(url)
        writeString(threadId)
        writeString(messageId)
        writeString(fromId)
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
        writeString(source)
        writeString(sentDate)
        writeString(text)
        writeString(duration)
    }

    companion object CREATOR : Parcelable.Creator<MessageBody> {
        override fun createFromParcel(parcel: Parcel): MessageBody = with(parcel) {
            MessageBody(
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<MessageBody?> {
            return arrayOfNulls(size)
        }
    }
}
