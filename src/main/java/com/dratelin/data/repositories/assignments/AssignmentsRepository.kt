package com.dratelin.data.repositories.assignments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentsResponse

interface AssignmentsRepository {

    /**
     * A page of the student's assignments of [type], matching [text], in one course or all.
     */
    suspend fun getAssignmentsList(
        type: String?,
        text: CharSequence?,
        pageNumber: Int,
        courseId: String?
    ): BaseWrapper<AssignmentsResponse>

    /**
     * A page of the assignments of [type] in the teacher's courses.
     */
    suspend fun getTeacherAssignmentsList(
        type: String?,
        text: CharSequence?,
        pageNumber: Int,
        coursesIds: List<String?>,
        courseType: String?,
        workType: String
    ): BaseWrapper<AssignmentsResponse>

    /**
     * The page's assignments in the order they are shown: the newest first.
     */
    fun sort(type: String?, pageNumber: Int, list: List<Assignment>): List<Assignment>
}
