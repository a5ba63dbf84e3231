/*
 * Turns the assignment queries into parameter maps for RemoteAssignmentsDao and orders a page's
 * items; no state is kept, so each call is one request.
 */
package com.dratelin.data.repositories.assignments

import com.dratelin.data.crypto.removeNull
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentsResponse

class AssignmentsRepositoryImpl(
    private val remoteAssignmentsDao: RemoteAssignmentsDao
) : AssignmentsRepository {

    /**
     * The page goes as text and the CharSequence as its string; null type, text or course_id
     * values pass through removeNull.
     */
    override suspend fun getAssignmentsList(
        type: String?,
        text: CharSequence?,
        pageNumber: Int,
        courseId: String?
    ): BaseWrapper<AssignmentsResponse> = remoteAssignmentsDao.getAssignmentsList(
        removeNull(mapOf("type" to type, "text" to text?.toString(), "page" to pageNumber.toString(), "course_id" to courseId))
    )

    /**
     * Null ids are dropped before joining, so ["4", null, "7"] is sent as "4,7"; work_type is
     * never null.
     */
    override suspend fun getTeacherAssignmentsList(
        type: String?,
        text: CharSequence?,
        pageNumber: Int,
        coursesIds: List<String?>,
        courseType: String?,
        workType: String
    ): BaseWrapper<AssignmentsResponse> = remoteAssignmentsDao.getTeacherAssignmentsList(
        removeNull(mapOf(
            "type" to type, "text" to text?.toString(), "page" to pageNumber.toString(),
            "courses_ids" to coursesIds.filterNotNull().joinToString(","),
            "course_type" to courseType, "work_type" to workType
        ))
    )

    /**
     * Only the ids decide the order, read as numbers so "10" comes before "9"; a null or
     * non-numeric id counts as 0, so ids "x", "12", "3" give 12, 3, x.
     */
    override fun sort(type: String?, pageNumber: Int, list: List<Assignment>): List<Assignment> =
        list.sortedByDescending { it.id?.toLongOrNull() ?: 0L }.toMutableList()
}
