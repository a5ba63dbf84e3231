package com.dratelin.data.models.assignments

import com.squareup.moshi.Json

/**
 * A page of assignments.
 */
data class AssignmentsResponse(
    @Json(name = "assignment_entity_list") val assignmentEntityList: List<Assignment> = emptyList()
)
