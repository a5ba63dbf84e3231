package com.dratelin.data.models.weeklyplan

/**
 * The weekly plan of a week.
 */
class WeeklyPlanWrapper
