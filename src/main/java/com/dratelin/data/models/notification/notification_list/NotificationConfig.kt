/*
 * Carries notification delivery settings that are read from JSON through the Moshi annotations and
 * can be passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the four fields in the same order (timeToLive, delayWhileIdle,
 * contentAvailable, clickAction), because a Parcel is read back by position and carries no field
 * names.
 */
package com.dratelin.data.models.notification.notification_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationConfig(
    @Json(name = "time_to_live") var timeToLive: Int? = null,
    @Json(name = "delay_while_idle") var delayWhileIdle: Int? = null,
    @Json(name = "content_available") var contentAvailable: Boolean? = null,
    @Json(name = "click_action") var clickAction: String? = null
) : Parcelable {

    /**
     * Each nullable number is written as a presence flag followed by its value. For example,
     * timeToLive = 60 becomes the ints 1 and 60, while null becomes a single 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeNullableInt(this.timeToLive)
        dest.writeNullableInt(this.delayWhileIdle)
        dest.writeNullableBoolean(this.contentAvailable)
        dest.writeString(this.clickAction)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NotificationConfig> {
        override fun createFromParcel(parcel: Parcel): NotificationConfig {
            return NotificationConfig(parcel)
        }

        override fun newArray(size: Int): Array<NotificationConfig?> {
            return arrayOfNulls(size)
        }

        // Nullable values are stored as a presence flag (0 or 1) followed by the value
        private fun Parcel.readNullableInt(): Int? {
            return if (readInt() == 0) null else readInt()
        }

        private fun Parcel.readNullableBoolean(): Boolean? {
            // A flag of 0 gives null without reading any further. Otherwise the second int maps 0
            // to false and any other value to true.
            return if (readInt() != 0) readInt() != 0 else null
        }

        private fun Parcel.writeNullableInt(value: Int?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }

        private fun Parcel.writeNullableBoolean(boolean: Boolean?) {
            if (boolean == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (boolean) 1 else 0)
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes, so swapping any two calls would shift every
     * field after them.
     */
    private constructor(parcel: Parcel) : this(parcel.readNullableInt(), parcel.readNullableInt(), parcel.readNullableBoolean(), parcel.readString())
}
