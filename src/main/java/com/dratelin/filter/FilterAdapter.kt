/*
 * Rows are read live from FilterViewModel. When its flag is set, position 0 is a fixed "all" row
 * and position p shows filter p - 1; otherwise position p shows filter p. Tapping a filter row
 * selects it in the view model and redraws every row from the view model's current selected flags.
 */
package com.dratelin.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The filters as single-choice rows, after an "all" row when the first item is "all".
 */
class FilterAdapter(
    private val viewModel: FilterViewModel,
    private val onAllClicked: () -> Unit
) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {

    private val allRows: Int
        get() = if (viewModel.isFirstFilterItemAll) 1 else 0

    override fun getItemCount(): Int = viewModel.itemsCount + allRows

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < allRows) {
            holder.row.setText(R.string.label_filter_all)
            // The "all" row is never shown checked, and its tap goes to the callback rather than
            // to the view model.
            holder.row.isChecked = false
            holder.row.setOnClickListener { onAllClicked() }
        } else {
            val filter = viewModel.getFilterable(position - allRows)
            holder.row.text = filter?.title
            holder.row.isChecked = filter?.selected == true
            holder.row.setOnClickListener {
                // The index is read at click time from adapterPosition, so a row that moved after
                // binding still selects its current filter.
                viewModel.selectFilter(holder.adapterPosition - allRows)
                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)
}
