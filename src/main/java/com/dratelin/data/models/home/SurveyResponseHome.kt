package com.dratelin.data.models.home

import com.squareup.moshi.Json

/**
 * The survey the home pages offer: whether to ask the user now, the prompt, and the survey's page.
 */
data class SurveyResponseHome(
    @Json(name = "show_survey_box") val showSurveyBox: Boolean? = null,
    @Json(name = "message") val message: Message? = null,
    @Json(name = "link") val link: String? = null
) {
    data class Message(
        @Json(name = "title") val title: String? = null,
        @Json(name = "body") val body: String? = null
    )
}
