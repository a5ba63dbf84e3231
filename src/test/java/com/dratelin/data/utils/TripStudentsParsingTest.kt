/*
 * Checks how the trip-students field of a push notification is parsed. Valid JSON maps its keys
 * onto the result, and malformed or absent JSON gives null.
 */
package com.dratelin.data.utils

import com.dratelin.data.models.notification.NotificationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TripStudentsParsingTest {

    @Test
    fun tripStudentsComeFromThePushPayloadAndBadJsonGivesNull() {
        val data = NotificationData(notificationTripStudents =
            """{"Student_full_name":"Sara","student_user_id":"42","trip_type":true,"type":2}""")
        val students = data.parseTripStudents()!!
        assertEquals("Sara", students.studentFullName)
        // The JSON key student_user_id lands in childId.
        assertEquals("42", students.childId)
        assertEquals(2, students.type)
        assertNull(NotificationData(notificationTripStudents = "{not json").parseTripStudents())
        // A NotificationData built with defaults has no trip payload, so parsing it gives null.
        assertNull(NotificationData().parseTripStudents())
    }
}
