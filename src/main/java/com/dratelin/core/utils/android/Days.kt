package com.dratelin.core.utils.android

import com.dratelin.data.R

/**
 * Maps each weekday, Sunday first, to its chart label string resource; ChartDayFormatter indexes
 * by position, so this order fixes axis values 0 to 6.
 */
enum class Days(val label: Int) {
    SUNDAY(R.string.label_chart_day_sunday),
    MONDAY(R.string.label_chart_day_monday),
    TUESDAY(R.string.label_chart_day_tuesday),
    WEDNESDAY(R.string.label_chart_day_wednesday),
    THURSDAY(R.string.label_chart_day_thursday),
    FRIDAY(R.string.label_chart_day_friday),
    SATURDAY(R.string.label_chart_day_saturday),
}
