/*
 * Holds one page of a paged notification list, decoded from JSON through the snake_case @Json
 * names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one layout. For each field in declaration order there is an int
 * flag, 0 for null and 1 otherwise, followed by the value when present. The two methods must
 * change together, because the reader consumes ints in exactly the order the writer produced them.
 */
package com.dratelin.data.models.notification.notification_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationListResponse(

        @Json(name = "total_items")
        var totalItems: Int? = null,

        @Json(name = "total_pages")
        var totalPages: Int? = null,

        @Json(name = "current_page")
        var currentPage: Int? = null,

        @Json(name = "per_page")
        var perPage: Int? = null,

        @Json(name = "notifications")
        var notifications: List<NotificationItem>? = null,

        @Json(name = "unseen_count")
        var unseenCount: Int? = null
): Parcelable {
    /**
     * Returning 0 declares that no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, totalItems 5 with totalPages null writes the ints 1, 5, then 0.
        if(totalItems == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalItems!!)
        }

        if(totalPages == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(totalPages!!)
        }

        if(currentPage == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(currentPage!!)
        }

        if(perPage == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(perPage!!)
        }

        if(notifications == null){
            parcel.writeInt(0)
        }else{
            // A non-null list writes its size and then each item in order, so an empty list reads
            // back as an empty list rather than null.
            parcel.writeInt(1)
            parcel.writeInt(notifications!!.size)
            for(element in notifications!!){
                element.writeToParcel(parcel, flags)
            }
        }

        if(unseenCount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(unseenCount!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationListResponse> {

        override fun createFromParcel(parcel: Parcel): NotificationListResponse {
            var totalItems: Int? = null
            var totalPages: Int? = null
            var currentPage: Int? = null
            var perPage: Int? = null
            var notifications: ArrayList<NotificationItem>? = null
            var unseenCount: Int? = null


            if(0 != parcel.readInt()) {
                totalItems = parcel.readInt()
            }

            if(0 != parcel.readInt()) {
                totalPages = parcel.readInt()
            }

            if(0 != parcel.readInt()) {
                currentPage = parcel.readInt()
            }

            if(0 != parcel.readInt()) {
                perPage = parcel.readInt()
            }

            if(0 != parcel.readInt()) {
                // The length is the size written by writeToParcel. Each item is rebuilt by
                // NotificationItem.CREATOR, which must consume exactly what
                // NotificationItem.writeToParcel wrote for it, or every later field shifts.
                val length = parcel.readInt()
                notifications = ArrayList(length)
                for(i in 0 until length){
                    notifications.add(NotificationItem.CREATOR.createFromParcel(parcel))
                }
            }

            if(0 != parcel.readInt()) {
                unseenCount = parcel.readInt()
            }

            return NotificationListResponse(
                    totalItems = totalItems,
                    totalPages = totalPages,
                    currentPage = currentPage,
                    perPage = perPage,
                    notifications = notifications,
                    unseenCount = unseenCount
            )
        }

        /**
         * The platform calls this when unparcelling arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<NotificationListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
