package com.dratelin.data.models.home

/**
 * The student's home page, as `users/student_home` returns it. Its fields come with the screen that shows it.
 */
class StudentHomeResponse
