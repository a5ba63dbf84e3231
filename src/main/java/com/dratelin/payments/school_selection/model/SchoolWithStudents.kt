/*
 * Groups a school's name, id, invoice count and total amount with its students.
 */
package com.dratelin.payments.school_selection.model

import com.dratelin.data.models.parent.ParentChildWrapper

data class SchoolWithStudents(
    val schoolName: String,
    val id: String,
    val invoicesCount: Int,
    val totalAmount: Double,
    val students: List<ParentChildWrapper>
)
