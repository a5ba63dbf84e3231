/*
 * A mutable holder for a mailbox notification's message id and title, both optional.
 */
package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

data class MailboxNotificationBody(
    @SerializedName("messageId")
    var messageId: String? = null,
    @SerializedName("title")
    var title: String? = null
)
