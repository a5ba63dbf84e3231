package com.dratelin.data.models.home.admin

/**
 * A day's absences on the admin dashboard. Its fields come with the screen that shows it.
 */
class DayAbsences
