/*
 * Shows a school's children in a RecyclerView, binding each ParentChildWrapper into an inflated
 * RowPaymentChildBinding row through its student variable. Every row sends its click to one shared
 * callback that takes no argument, so a tap reports only that a row in this list was chosen, not
 * which child.
 */
package com.dratelin.payments.school_selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.data.models.parent.ParentChildWrapper
import com.dratelin.payments.databinding.RowPaymentChildBinding

internal class PaymentChildAdapter(private val students: List<ParentChildWrapper>) :
    RecyclerView.Adapter<PaymentChildAdapter.StudentViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and a click before that does nothing.
     */
    private var onItemClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        return StudentViewHolder(
            RowPaymentChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        holder.bind(students[position])
    }

    override fun getItemCount(): Int {
        return students.size
    }

    fun setOnItemClickListener(onItemClick: () -> Unit) {
        this.onItemClick = onItemClick
    }

    inner class StudentViewHolder(val binding: RowPaymentChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(student: ParentChildWrapper) {
            binding.student = student
            // The listener is set again on each bind, so a recycled holder replaces the listener
            // it had before.
            binding.root.setOnClickListener {
                onItemClick?.invoke()
            }
        }
    }
}
