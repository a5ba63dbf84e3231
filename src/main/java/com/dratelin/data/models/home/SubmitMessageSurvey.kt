package com.dratelin.data.models.home

/**
 * The reply to a survey answer. Its fields come with the screen that shows it.
 */
class SubmitMessageSurvey
