package com.dratelin.weeklyplan

/**
 * Handles the actions of the weekly plan's time-slots sheet.
 */
interface PlansHandlers
