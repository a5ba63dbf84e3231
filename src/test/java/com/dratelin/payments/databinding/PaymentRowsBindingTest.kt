/*
 * Inflates the three payment row bindings on their own and checks that a school name and a child's
 * data land in their views. The child rows are bound to one shared student.
 */
package com.dratelin.payments.databinding

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dratelin.R
import com.dratelin.data.models.parent.ParentChildWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentRowsBindingTest {

    /**
     * Themed with AppTheme, so the rows' themed attributes resolve when inflated from the
     * application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val sara = ParentChildWrapper(studentId = "S-12", name = "Sara Adel", level = "Grade 3",
        schoolName = "Nile School", profilePicture = null)

    @Test
    fun schoolAndChildRowsShowTheirStudent() {
        val list = FrameLayout(context)
        // Attached to the FrameLayout, the school card becomes its first child.
        val school = RowPaymentSchoolBinding.inflate(inflater, list, true)
        assertSame(school.cardSchool, list.getChildAt(0))
        school.schoolName.text = "Nile School"
        assertEquals("Nile School", school.schoolName.text.toString())

        // Inflated with the school's students list as parent but not attached to it.
        val child = RowPaymentChildBinding.inflate(inflater, school.recyclerViewStudents, false)
        child.student = sara
        child.executePendingBindings()
        assertEquals("Sara Adel", child.tvStudentName.text.toString())
        assertEquals("Grade 3", child.tvStudentGrade.text.toString())
        // The picture gets a GradientDrawable background while profilePicture is null.
        assertTrue(child.rowStudentPaymentsImageView.background is GradientDrawable)

        val row = RowStudentPaymentsBinding.inflate(inflater)
        row.student = sara
        row.executePendingBindings()
        // This row also shows the student id and the school.
        assertEquals("S-12", row.rowStudentPaymentsIdTxtView.text.toString())
        assertEquals("Sara Adel", row.rowStudentPaymentsNameTxtView.text.toString())
        assertEquals("Nile School", row.rowStudentPaymentsSchoolNameTxtView.text.toString())
        assertEquals("Grade 3", row.rowStudentPaymentsStageLevelSectionTxtView.text.toString())
    }
}
