/*
 * Holds one notification decoded from JSON, turns it into display text and a local timestamp, and
 * moves it between components as a Parcelable. getCleanedMessage reads the event name from the
 * untyped data payload and, for post and comment events, converts that payload into a
 * BodyNotificationMessage to build a sentence, then strips HTML from it. writeToParcel and CREATOR
 * share one fixed field order, and each nullable Int and the config is preceded by a 0 or 1
 * presence flag, so any change to one side must be made to the other.
 */
package com.dratelin.data.models.notification.notification_list

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import com.dratelin.data.R
import com.dratelin.data.models.notification.BodyNotificationMessage
import com.google.gson.Gson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Moshi generates the adapter, and every property defaults to null, so keys missing from the JSON
 * leave their fields null.
 */
@JsonClass(generateAdapter = true)
data class NotificationItem(
    @Json(name = "id")
    var id: String? = null,
    @Json(name = "app_id")
    var appId: Int? = null,
    @Json(name = "tenant_id")
    var tenantId: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "category")
    var category: String? = null,
    @Json(name = "body")
    var body: String? = null,
    @Json(name = "priority")
    var priority: Int? = null,
    @Json(name = "data")
    var data: Any? = null,
    @Json(name = "config")
    var config: NotificationConfig? = null,
    @Json(name = "status")
    var status: String? = null,
    @Json(name = "seen_at")
    var seen_at: String? = null,
    @Json(name = "hash")
    var hash: String? = null,
    @Json(name = "timestamp")
    var timestamp: String? = null
) : Parcelable {

    val event: String?
        get() {
            try {
                // A null or non-map data fails the cast, and the exception is swallowed so the
                // result is null; a non-string event value also gives null through the safe cast.
                return (data as Map<*, *>)["event"] as? String
            } catch (e: Exception) { }
            return null
        }

    fun getCleanedMessage(context: Context): String {
        // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists from API 24; older
        // devices use the one-argument form, and both branches build the same text.
        return if (Build.VERSION.SDK_INT >= 24) {
            return when (event) {
                POST -> {
                    // Serializing data back to JSON with Gson and parsing it again turns the
                    // untyped map into a typed BodyNotificationMessage; when data is null Gson
                    // yields null, which the safe calls below turn into empty strings.
                    Gson().fromJson(Gson().toJson(data), BodyNotificationMessage::class.java)
                        .let { bodyNotificationMessage ->

                        Html.fromHtml(
                            (bodyNotificationMessage?.userName ?: "") +
                                " ${context.getString(R.string.added)} "+
                                " ${body ?: ""} "+
                                (bodyNotificationMessage?.roomTitle ?: ""),
                            Html.FROM_HTML_MODE_LEGACY
                        ).toString().trim()
                    }
                }

                // Comment events build the same text as posts but without the added string
                // resource, giving user name, body and room title.
                COMMENT -> {
                    Gson().fromJson(Gson().toJson(data), BodyNotificationMessage::class.java)
                        .let { bodyNotificationMessage ->
                        Html.fromHtml(
                            (bodyNotificationMessage?.userName ?: "") +
                                " ${body ?: ""} "+
                                (bodyNotificationMessage?.roomTitle ?: "") ,
                             Html.FROM_HTML_MODE_LEGACY
                        ).toString().trim()
                    }
                }

                else -> {
                    // Any other event, including a null event, shows only the body with its HTML
                    // removed.
                    Html.fromHtml(
                        body ?: "",
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString().trim()
                }
            }
        } else {
            // Mirrors the API 24 branch case for case, so edits to the message text must be made
            // in both places.
            return when (event) {
                POST -> {
                    Gson().fromJson(Gson().toJson(data), BodyNotificationMessage::class.java)
                        .let { bodyNotificationMessage ->
                        Html.fromHtml(
                            (bodyNotificationMessage?.userName ?: "") +
                                " ${context.getString(R.string.added)} " +
                                " ${body ?: ""} " +
                                (bodyNotificationMessage?.roomTitle ?: "")
                        ).toString().trim()
                    }
                }

                COMMENT -> {
                    Gson().fromJson(Gson().toJson(data), BodyNotificationMessage::class.java)
                        .let { bodyNotificationMessage ->
                        Html.fromHtml(
                            (bodyNotificationMessage?.userName ?: "") +
                                " ${body ?: ""} " +
                                (bodyNotificationMessage?.roomTitle ?: "")
                        ).toString().trim()
                    }
                }

                else -> {
                    Html.fromHtml(
                        body ?: ""
                    ).toString().trim()
                }
            }
        }
    }

    fun getFormattedTimestamp(): String {
        return try {
            // Null or empty timestamps yield an empty string without trying to parse.
            if (timestamp.isNullOrEmpty()) {
                return ""
            }
            // Parses an ISO offset date-time, shifts it to the device's time zone and formats it
            // as day, short month name, year and 24-hour time.
            OffsetDateTime.parse(timestamp)
                .atZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime()
                .format(DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm"))
        } catch (e: Exception) {
            // If parsing fails, the raw timestamp string is shown unchanged.
            timestamp ?: ""
        }
    }

    // True when no seen time is recorded
    fun isUnseen(): Boolean {
        return seen_at.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The flag written first lets createFromParcel tell a null Int apart from a real value
        // such as 0.
        if (appId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(appId!!)
        }
        if (tenantId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(tenantId!!)
        }
        parcel.writeString(title)
        parcel.writeString(category)
        parcel.writeString(body)
        if (priority == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(priority!!)
        }
        // writeValue records the payload's type so readValue can rebuild it with the class loader
        // given in createFromParcel.
        parcel.writeValue(data)
        // The config's fields are written inline after its presence flag, and
        // NotificationConfig.CREATOR reads them back.
        if (config == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            config!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(seen_at)
        parcel.writeString(hash)
        parcel.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * These names are compared exactly against event to pick the message format.
         */
        private const val POST = "Discussion Room Post"
        private const val COMMENT = "Discussion Room Comment"

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationItem> =
            object : Parcelable.Creator<NotificationItem> {
                override fun createFromParcel(parcel: Parcel): NotificationItem {
                    // Arguments are read in the same order writeToParcel wrote them. Each nullable
                    // Int reads its flag before its value.
                    return NotificationItem(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readValue(NotificationItem::class.java.classLoader),
                        if (parcel.readInt() == 0) null else NotificationConfig.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Required by Parcelable.Creator, it returns an array of the given size with every
                // slot null.
                override fun newArray(size: Int): Array<NotificationItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
