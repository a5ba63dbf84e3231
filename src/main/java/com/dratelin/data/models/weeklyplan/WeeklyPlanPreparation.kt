package com.dratelin.data.models.weeklyplan

/**
 * A lesson's preparation in the weekly plan.
 */
class WeeklyPlanPreparation
