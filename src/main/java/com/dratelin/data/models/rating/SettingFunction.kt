package com.dratelin.data.models.rating

import com.squareup.moshi.Json

/**
 * The rating configuration: whether to ask for a rating, its points, and the calls after which to ask.
 */
data class SettingFunction(
    @Json(name = "show_rating_box") val showRatingBox: Boolean? = null,
    @Json(name = "points") val points: String? = null,
    @Json(name = "function_name_list") val functionNameList: List<FunctionName?>? = null
)

data class FunctionName(
    @Json(name = "name") val name: String? = null
)
