/*
 * Paged list of schools that keeps no list of its own: the item count and the school for each
 * position are read from PaymentSchoolSelectionViewModel at bind time. Each school row nests a
 * PaymentChildAdapter for its students. A tap on the school row or on any student row reports the
 * school's id through the callback set with setOnItemClickListener.
 */
package com.dratelin.payments.school_selection

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.core.adapter.BasePagingAdapter
import com.dratelin.payments.databinding.RowPaymentSchoolBinding

class PaymentSchoolAdapter(
    private val viewModel: PaymentSchoolSelectionViewModel
) :
    BasePagingAdapter<PaymentSchoolAdapter.SchoolViewHolder>() {

    private var onItemClick: ((String) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder {
        // Throws if the base adapter's inflater has not been set before holders are created.
        val inflater = inflater!!
        val binding = RowPaymentSchoolBinding.inflate(inflater, parent, false)
        return SchoolViewHolder(binding)
    }

    override fun getItemsCount(): Int {
        return viewModel.getSchoolsCount()
    }

    fun setOnItemClickListener(onItemClick: (String) -> Unit) {
        this.onItemClick = onItemClick
    }

    inner class SchoolViewHolder(private val binding: RowPaymentSchoolBinding) :
        BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            val school = viewModel.getSchool(position)

            binding.schoolName.text = school.schoolName

            // A new child adapter is built on every bind because a recycled holder may now show a
            // different school.
            val adapter = PaymentChildAdapter(school.students)
            adapter.setOnItemClickListener {
                onItemClick?.invoke(school.id)
            }
            binding.recyclerViewStudents.adapter = adapter

            binding.root.setOnClickListener {
                onItemClick?.invoke(school.id)
            }
        }
    }
}
