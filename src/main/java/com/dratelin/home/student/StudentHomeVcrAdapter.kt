/*
 * Lists the day's virtual classes that upcomingVCRs last kept in the view model, reading the count
 * and each row by position. GuardianHomeVcrAdapter reuses it unchanged.
 */
package com.dratelin.home.student

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.home.databinding.RowDailyUpcomingVcrBinding

/**
 * The virtual classes of the day, read from [viewModel] by position.
 */
open class StudentHomeVcrAdapter(
    private val viewModel: StudentHomeViewModel
) : BaseAdapter<StudentHomeVcrAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowDailyUpcomingVcrBinding.inflate(inflater!!, parent, false))

    override fun getItemsCount(): Int = viewModel.vcrsCount

    inner class ViewHolder(binding: RowDailyUpcomingVcrBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val vcr = viewModel.getVcr(position)
            // Setting vcrItem only stores it in the binding, so the texts are written here. A
            // position past the list gives null and blank texts.
            bind<RowDailyUpcomingVcrBinding> {
                vcrItem = vcr
                rowDailyUpcomingVcrClassTitleTxtView.text = vcr?.title
                rowDailyUpcomingVcrCourseTitleTxtView.text = vcr?.courseTitle
                rowDailyUpcomingVcrTeacherNameTxtView.text = vcr?.fullName
                rowDailyUpcomingVcrTimeTxtView.text = vcr?.getTime()
            }
        }
    }
}
