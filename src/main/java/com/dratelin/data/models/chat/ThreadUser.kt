/*
 * Holds one chat thread entry, for a single user or a group, with its latest message and unread
 * value, as read from JSON. It can also be written to a Parcel and marked as selected through
 * Selectable.
 */
package com.dratelin.data.models.chat

import android.os.Parcelable
import com.dratelin.data.models.selection.Selectable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlin.jvm.Transient

/**
 * Moshi generates this adapter at build time. Every JSON field is nullable with a null default, so
 * missing keys stay null. selected starts false and is skipped by JSON conversion because it is
 * transient.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ThreadUser(
    @Json(name = "status") val status: UserStatus? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "thread_id") val threadId: String? = null,
    @Json(name = "unread") val unread: String? = null,
    @Json(name = "last_message") var lastMessage: Message? = null,
    @Json(name = "photo_filename") val photoFilename: String? = null,
    @Json(name = "full_name") val fullName: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "group") val group: Boolean? = null,
    @Json(name = "id") override val id: String? = null,
    @Json(name = "title") override val title: String? = null,
    @Transient override var selected: Boolean = false
) : Parcelable, Selectable
