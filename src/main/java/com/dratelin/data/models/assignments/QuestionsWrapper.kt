package com.dratelin.data.models.assignments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * the JSON wrapper response for the questions response
 *
 * @property assignmentSettings an instance of [AssignmentSettings] contains the assignment settings
 * @property assignmentQuestions a list of [Question] contains the assignment questions data
 *
 * @see AssignmentSettings
 * @see Question
 */
@JsonClass(generateAdapter = true)
data class QuestionsWrapper(

    @Json(name = "assignment_settings")
    var assignmentSettings: AssignmentSettings? = null,

    @Json(name = "assignment_questions")
    val assignmentQuestions: List<Question>? = null
)
