/*
 * Gson reads a ticket notification body, and the key ticketId fills id.
 */
package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

class TicketNotificationBody(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("ticketId")
    val id: String? = null
)
