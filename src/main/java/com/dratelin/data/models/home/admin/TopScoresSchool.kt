package com.dratelin.data.models.home.admin

/**
 * A top score of the school on the admin dashboard. Its fields come with the screen that shows it.
 */
class TopScoresSchool
