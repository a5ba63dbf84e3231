package com.dratelin.data.models.home

/**
 * The survey the home pages offer. Its fields come with the screen that shows it.
 */
class SurveyResponseHome
