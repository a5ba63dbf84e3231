package com.dratelin.data.models.attachment

/**
 * One choice of a video assessment question.
 */
class Answer
