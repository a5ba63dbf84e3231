/*
 * Supplies the students' rows of a RecyclerView. The row count and each row's student are read
 * from the view model by position, and each row inflates RowStudentPaymentsBinding and sets its
 * student variable.
 */
package com.dratelin.payments.students

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.payments.databinding.RowStudentPaymentsBinding

/**
 * The students' rows, read from [viewModel] by position.
 */
class StudentsPaymentsAdapter(
    private val viewModel: StudentsPaymentsViewModel
) : BaseAdapter<StudentsPaymentsAdapter.StudentViewHolder>() {

    /**
     * The non-null assertion throws if inflater is still null when a holder is requested.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder =
        StudentViewHolder(RowStudentPaymentsBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.getStudentsCount()

    inner class StudentViewHolder(binding: RowStudentPaymentsBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            // The student is looked up again on every bind, so a recycled row shows whatever the
            // view model now holds at that position.
            bind<RowStudentPaymentsBinding> { student = viewModel.getStudent(position) }
        }
    }
}
