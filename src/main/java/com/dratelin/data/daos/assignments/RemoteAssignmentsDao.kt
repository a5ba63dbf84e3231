package com.dratelin.data.daos.assignments

import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.AssignmentsResponse
import com.dratelin.data.network.IncludeChildId
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The pages of assignments, homework or exams (a guardian's, of the chosen child).
 */
interface RemoteAssignmentsDao {

    @IncludeChildId
    @GET("assignments/get_assignments")
    suspend fun getAssignmentsList(@QueryMap params: Map<String, String>): BaseWrapper<AssignmentsResponse>

    @GET("assignments/get_teacher_assignments")
    suspend fun getTeacherAssignmentsList(@QueryMap params: Map<String, String>): BaseWrapper<AssignmentsResponse>
}
