/*
 * Holds optional string values that Gson fills from JSON by matching each field's SerializedName
 * key. Every value is typed String, so callers must parse any numeric or date value themselves.
 */
package com.dratelin.data.models.notification

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so on the JVM Kotlin also emits a no-argument constructor, and
 * any key missing from the JSON leaves its field null. The keys "courseId" and "course_id" fill
 * two separate fields, and the "ticketId" key is stored in id. Fields declared var can be
 * reassigned after parsing, while val fields cannot.
 */
data class NotificationData(
    @field:SerializedName("batch_id")
    var batchId: String?= null,
    @field:SerializedName("event")
    var event: String?= null,
    @field:SerializedName("eventId")
    var eventId: String?= null,
    @field:SerializedName("notification_title")
    var notificationTitle: String?= null,
    @field:SerializedName("body")
    var body: String?= null,
    @field:SerializedName("guid")
    var guid: String?= null,
    @field:SerializedName("senderAvatar")
    var senderAvatar: String?= null,
    @field:SerializedName("notification_message")
    var notificationMessage: String?= null,
    @field:SerializedName("messageCreatedTime")
    var messageCreatedTime: String?= null,
    @field:SerializedName("announcementId")
    val announcementId: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("target_app")
    val targetApp: String? = null,
    @field:SerializedName("url")
    val url: String? = null,
    @field:SerializedName("courseId")
    var courseId: String? = null,
    @field:SerializedName("assignmentId")
    var assignmentId: String? = null,
    @field:SerializedName("attachment_id")
    val attachmentId: String? = null,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("course_id")
    val course_id: String? = null,
    @field:SerializedName("senderFullName")
    val senderFullName: String? = null,
    @field:SerializedName("publishDate")
    val publishDate: String? = null,
    @field:SerializedName("room_id")
    val roomId: String? = null,
    @field:SerializedName("post_id")
    val postId: String? = null,
    @field:SerializedName("room_title")
    val roomTitle: String? = null,
    @field:SerializedName("messageId")
    var messageId: String? = null,
    @field:SerializedName("ticketId")
    val id: String? = null,
    @field:SerializedName("TripStudents")
    val notificationTripStudents: String? = null,
)
