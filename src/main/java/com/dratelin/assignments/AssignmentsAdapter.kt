/*
 * Shows the loaded assignments as rows, binding each one with the view model's current role. The
 * fragment fills and clears the list and then refreshes the adapter; the adapter only reads it.
 */
package com.dratelin.assignments

import android.view.ViewGroup
import com.dratelin.assignments.databinding.RowAssignmentsBinding
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.data.models.assignments.Assignment

/**
 * The rows of the assignments list: the pages loaded so far, as the viewer's role sees them.
 */
class AssignmentsAdapter(
    private val viewModel: AssignmentsViewModel
) : BasePagingAdapter<AssignmentsAdapter.ViewHolder>() {

    /**
     * The fragment clears this list and appends to it, then calls notifyDataSetChanged, because
     * each row reads its assignment by position.
     */
    val assignments = mutableListOf<Assignment>()

    inner class ViewHolder(binding: RowAssignmentsBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            bind<RowAssignmentsBinding> {
                assignmentsItem = assignments[position]
                // The role is read each time a row is bound, so a rebound row shows the role the
                // view model holds at that moment.
                currentRole = viewModel.currentRole
            }
        }
    }

    override fun getItemsCount(): Int = assignments.size

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowAssignmentsBinding.inflate(inflater!!, parent, false))
}
