/*
 * Makes one row per library item from RowTeleschoolBinding, taking both the count and each item's
 * Attachment from the shared ContentLibraryViewModel, so the rows follow its current list. Clicks
 * on the like, rate and browser views go through onItemClicked together with the holder.
 */
package com.dratelin.partnerscontentlibrary

import android.view.ViewGroup
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.partnerscontentlibrary.databinding.RowTeleschoolBinding

/**
 * The library's rows; a tap on the row, its like, its rate or its browser button reaches
 * [onItemClickListener] with that view.
 */
class ContentLibraryAdapter(
    private val viewModel: ContentLibraryViewModel
) : BaseAdapter<ContentLibraryAdapter.ViewHolder>() {

    inner class ViewHolder(binding: RowTeleschoolBinding) : BaseBindingViewHolder(binding) {

        override fun bind(position: Int) {
            bind<RowTeleschoolBinding> {
                // Listeners are set again on every bind because holders are reused for other
                // positions; the click passes the holder, not a fixed position.
                listOf(linearLayoutRowDigitalLibraryLike, linearLayoutRowDigitalLibraryRate, buttonRowDigitalLibraryOpenInBrowser)
                    .forEach { view -> view.setOnClickListener { onItemClicked(it, this@ViewHolder) } }
                library = viewModel.getAttachment(position)
            }
        }
    }

    override fun getItemsCount(): Int = viewModel.getLibrariesCount()

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowTeleschoolBinding.inflate(inflater!!, parent, false))
}
