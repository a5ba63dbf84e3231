/*
 * Lists the guardian's children from GuardianHomeViewModel. The row count and each row's name and
 * level come from it, so the list follows whatever parentChildList last loaded.
 */
package com.dratelin.home.guardian

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.home.R

/**
 * The guardian's children; a row is the child's `row_student_list_view_profile`.
 */
class GuardianStudentHomeAdapter(
    private val viewModel: GuardianHomeViewModel
) : BaseAdapter<GuardianStudentHomeAdapter.ViewHolder>() {

    /**
     * Throws if BaseAdapter has not supplied inflater.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater!!.inflate(R.layout.row_student_list, parent, false))

    override fun getItemsCount(): Int = viewModel.childrenCount

    inner class ViewHolder(view: View) : BaseViewHolder(view) {

        override fun bind(position: Int) {
            // A position past the loaded list gives null, which leaves both texts empty.
            val child = viewModel.getChild(position)
            itemView.findViewById<TextView>(R.id.row_student_list_name_txt_view).text = child?.name
            itemView.findViewById<TextView>(R.id.row_student_list_level_txt_view).text = child?.level
        }
    }
}
