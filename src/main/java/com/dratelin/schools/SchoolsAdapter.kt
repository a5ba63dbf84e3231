/*
 * Shows schools as CheckedTextView rows of a RecyclerView. The count, each school and the selected
 * school id all come from the three functions passed in, and they are called again on every bind.
 */
package com.dratelin.schools

import android.view.ViewGroup
import android.widget.CheckedTextView
import com.dratelin.R
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder
import com.dratelin.data.models.switchschools.School

/**
 * The schools' rows, read by position; the user's current school is checked.
 */
class SchoolsAdapter(
    private val schoolsCount: () -> Int,
    private val school: (position: Int) -> School,
    private val selectedSchoolId: () -> String?
) : BaseAdapter<SchoolsAdapter.SchoolViewHolder>() {

    /**
     * The root of row_school must be a CheckedTextView, or the cast throws.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder =
        SchoolViewHolder(inflater!!.inflate(R.layout.row_school, parent, false) as CheckedTextView)

    override fun getItemsCount(): Int = schoolsCount()

    inner class SchoolViewHolder(private val textView: CheckedTextView) : BaseViewHolder(textView) {

        override fun bind(position: Int) {
            val school = school(position)
            textView.text = school.schoolName
            // The selected id is fetched again on each bind, so after notifyDataSetChanged the
            // check mark follows a changed selection.
            textView.isChecked = school.id == selectedSchoolId()
        }
    }
}
