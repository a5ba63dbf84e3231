package com.dratelin.data.models.assignments

/**
 * The settings an assignment is solved with.
 */
class AssignmentSettings
