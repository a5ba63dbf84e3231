/*
 * Holds one notification read by Gson, turns it into plain display text, and carries it across
 * Android components as a Parcelable. getCleanedMessage picks a text template from the event
 * value. For the two discussion-room events it converts body into BodyNotificationMessage to read
 * the user name and room title. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. The body travels through the Parcel as a JSON string.
 */
package com.dratelin.data.models.notification

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import com.dratelin.data.R
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class NotificationMessage(
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("event")
    var event: String? = null,
    @SerializedName("sender")
    var sender: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: Any? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("created")
    var created: String? = null,
    @SerializedName("seen")
    var seen: Int? = null
) : Parcelable {

    /**
     * Missing parts become empty strings, and the HTML-stripped result is trimmed. For example, a
     * POST with userName "Sam", message "a photo" and roomTitle "Math" yields "Sam", the added
     * string, two spaces, "a photo Math".
     */
    fun getCleanedMessage(context: Context): String {
        // API 24 and above need the flag overload of Html.fromHtml, while older versions only have
        // the single-argument form. Both branches build the same strings.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            when (event) {
                POST -> {
                    // body is typed Any, so Gson writes it back to JSON and parses it into the
                    // typed class. A null body becomes "null", which parses back to null, so the
                    // safe calls below fall back to empty text.
                    val stringBody = Gson().toJson(body)
                    val messageObject =
                        Gson().fromJson(stringBody, BodyNotificationMessage::class.java)
                    "${messageObject?.userName
                        ?: ""} ${context.getString(R.string.added)}  ${this.message
                        ?: ""} ${messageObject?.roomTitle
                        ?: ""}".let {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString().trim()
                    }
                }
                COMMENT -> {
                    val stringBody = Gson().toJson(body)
                    val messageObject =
                        Gson().fromJson(stringBody, BodyNotificationMessage::class.java)
                    "${messageObject?.userName ?: ""} ${this.message
                        ?: ""} ${messageObject?.roomTitle ?: ""}".let {
                        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString().trim()
                    }
                }
                else -> {
                    // Any other event, including a null one, shows only the stripped message.
                    Html.fromHtml(this.message ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
                        .trim()
                }
            }
        } else {
            when (event) {
                POST -> {
                    val stringBody = Gson().toJson(body)
                    val messageObject =
                        Gson().fromJson(stringBody, BodyNotificationMessage::class.java)
                    "${messageObject?.userName
                        ?: ""} ${context.getString(R.string.added)}  ${this.message
                        ?: ""} ${messageObject?.roomTitle
                        ?: ""}".let { Html.fromHtml(it).toString().trim() }
                }
                COMMENT -> {
                    val stringBody = Gson().toJson(body)
                    val messageObject =
                        Gson().fromJson(stringBody, BodyNotificationMessage::class.java)
                    "${messageObject?.userName ?: ""} ${this.message
                        ?: ""} ${messageObject?.roomTitle ?: ""}".let {
                        Html.fromHtml(it).toString().trim()
                    }
                }
                else -> Html.fromHtml(this.message ?: "").toString().trim()
            }
        }
    }

    /**
     * Fields are read in the same order that writeToParcel writes them. The body is parsed as Any,
     * so an object comes back as Gson's generic map or list types, not its earlier class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Gson().fromJson(parcel.readString(), Any::class.java),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(source)
        writeString(event)
        writeString(sender)
        writeString(title)
        writeString(Gson().toJson(body))
        writeString(message)
        writeString(uuid)
        writeString(created)
        // writeValue is paired with readValue so that a null seen survives the round trip, which a
        // plain int would not allow.
        writeValue(seen)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances. It also holds the
     * event strings that getCleanedMessage matches.
     */
    companion object CREATOR : Parcelable.Creator<NotificationMessage> {
        /**
         * These must equal the event text exactly, because the when matches by string equality.
         */
        private const val POST = "Discussion Room Post"
        private const val COMMENT = "Discussion Room Comment"

        override fun createFromParcel(parcel: Parcel): NotificationMessage {
            return NotificationMessage(parcel)
        }

        override fun newArray(size: Int): Array<NotificationMessage?> {
            return arrayOfNulls(size)
        }
    }
}
