package com.dratelin.data.models.home.admin

/**
 * A section's score on the admin dashboard. Its fields come with the screen that shows it.
 */
class TopSectionScore
