/*
 * Builds request parameter maps for the notification list and notification count calls, hands them
 * to the remote notifications DAO and returns its wrapped response unchanged. The list request
 * combines the caller's page number with fixed app, limit and source values, a comma-joined
 * category filter, and the language and user id read from Prefs. Prefs is read at each call, so a
 * language or user change applies to the next request. The count request sends only the app id,
 * and neither method keeps state between calls.
 */
package com.dratelin.data.repositories.notification

import com.dratelin.data.daos.notification.RemoteNotificationsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.notification.NotificationCountResponse
import com.dratelin.data.models.notification.notification_list.NotificationListResponse
import com.dratelin.data.prefs.Prefs

/**
 * Holds no state of its own besides the DAO and Prefs it is given, so one instance can serve any
 * number of calls in any order.
 */
class NotificationRepositoryImpl constructor(
        private val remoteNotificationDao: RemoteNotificationsDao,
        private val prefs: Prefs
) : NotificationRepository {

    override suspend fun getNotificationList(
            pageNumber: Int,
            text: CharSequence?
    ): BaseWrapper<NotificationListResponse> {

        // Entries are sent exactly as written, with their spaces, case and spelling, so editing an
        // entry changes the filter value sent. Order is kept by joinToString, and no entry
        // contains a comma, so each one stays a separate item after joining.
        val categoryList = listOf("exam", "homework", "announcement", "ticket", "Attachment Blocked", "chatmessage",
                "Behavior added", "add-training-participant","training-course-request",
                "accept-training-request","reject-training-request-with-reason","Added a Preparation",
                "Homework Comment","Preparation Comment","Discussion Room Comment","Discussion Room Post",
                "Assignment Comment","Exam Comment","Smart Classroom Comment","Submit exam","Submit homework","Virtual Meeting"
        ,"Frequant Absence", "Frequant Full-Day Absence", "Kagan evaluation"
        ,"certificate","Attachment","vcr","Add_attachment_comment","Add_post_comment"
        ,"Full-Day Absence", "Absence", "new clinic diagnose", "evaluation", "internal ticket", "content report"
        , "did_not_come", "clinic_transfer_request", "class_visit", "new_clinic_diagnose", "block_attachment",
        "The Assignment is blocked","The dicussion room is unblocked","The Assignment is unblocked",
        "archive_import","erp_update_student","issued_certificate_by_exam", "notify_face_ID",
        "take_absence", "appointment", "substitute_teacher_assigned", "substitute_teacher_removed", "failed_attachment_upload", "Question"
                ,"submit_schedule_by_student","appointment_reminder","adviser_approval",
                "student_submitted_order",
                "order_in_progress",
                "order_is_canceled",
                "update_score",
                "lecture_timeslot_edit",
                "trip",
                "Student_trip",
                "Guardian_trip",
                "student_absent",
                "new_call",
                "call_child",
                "dismissed_call",
                "cancel_call",
                "arrived",
                "Add Edit Co-Teatcher",
                "cheched_out",
                "student_onboard",
                "arrived_school",
                "arrived_home",
                "update_eportfolio",
                "syncerp",
                "ErpAdmissionStudent",
                "AttachGuardianErp",
                "CreateErpGuardian",
                "CreateErpLevel",
                "create_erp_student",
                "ErpUpdateGuardian",
                "UpdateErpLevel",
                "CreateErpAcademicYears",
                "teacher_central_exam",
                "student_central_exam",
                "claim_reminder",
                "transfer_request")

        // Only "page" comes from the caller. Paging is fixed at 50 per page, so page 3 asks for
        // the window after the first 100 items when the server counts pages from 1. The category
        // list is joined into one string, for example "exam,homework,...".
        val map = mutableMapOf(
                "page" to pageNumber,
                "app_id" to  "6",
                "limit" to "50",
                "source" to "mobile",
                "categories" to categoryList.joinToString(separator = ","),
                "language" to prefs.language,
                "referral_user_id" to prefs.userId)

        // No caching, retry or error handling happens here, so an exception thrown by the DAO
        // reaches the caller of this suspend function.
        return remoteNotificationDao.getNotificationList(map)
    }

    /**
     * Uses the same fixed app id as the list request, but sends no language, user or category
     * values.
     */
    override suspend fun getNotificationCount(): BaseWrapper<NotificationCountResponse> {
        val map = mutableMapOf(
                "app_id" to  "6",

        )
        return remoteNotificationDao.getNotificationCount(map)
    }
}
