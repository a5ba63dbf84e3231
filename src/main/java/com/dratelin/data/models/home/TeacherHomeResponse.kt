package com.dratelin.data.models.home

/**
 * The teacher's home page, as `teachers/teacher_home` returns it. Its fields come with the screen that shows it.
 */
class TeacherHomeResponse
