package com.dratelin.data.models.weeklyplan

/**
 * The preparations of a day in the weekly plan.
 */
class WeeklyPlanPreparationWrapper
