package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * A page of assignments, with the courses they can be filtered by.
 */
data class AssignmentsResponse(
    @Json(name = "assignment_entity_list") val assignmentEntityList: List<Assignment> = emptyList(),
    @Json(name = "courses") val courses: List<AssignmentCourse>? = null
)
