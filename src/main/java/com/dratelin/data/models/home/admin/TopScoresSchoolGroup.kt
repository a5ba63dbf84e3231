package com.dratelin.data.models.home.admin

/**
 * One school group of the top scores panel.
 */
class TopScoresSchoolGroup
