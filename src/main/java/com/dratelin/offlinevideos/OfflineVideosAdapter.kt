package com.dratelin.offlinevideos

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseBindingViewHolder
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.offlinevideos.databinding.RowOfflineVideosBinding

/**
 * [OfflineVideosAdapter] RecyclerView Adapter for the offline video rows
 *
 */
class OfflineVideosAdapter(
    val offlineVideos: List<Attachment>?,
    private val viewModel: OfflineVideosViewModel
) : BaseAdapter<OfflineVideosAdapter.ViewHolder>() {
    inner class ViewHolder(binding: RowOfflineVideosBinding) :
        BaseBindingViewHolder(binding) {
        /**
         * Nullable lookup by id on the inflated row, so when the layout has no such view the
         * delete click listener is simply not set.
         */
        private val imageViewDelete: ImageView? = itemView.findViewById(R.id.imageViewRowOfflineDelete)

        override fun bind(position: Int) {
            // adapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is detached or
            // awaiting layout, so clicks then are ignored instead of reaching onItemClicked.
            this.imageViewDelete?.setOnClickListener { if (adapterPosition != -1) { onItemClicked(it, this)} }
            val binding = viewDataBinding as RowOfflineVideosBinding
            // A null offlineVideos list leaves library null.
            binding.library = offlineVideos?.get(position)
            binding.prefs =viewModel.settings
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // item.
            viewDataBinding?.executePendingBindings()
        }
    }

    override fun getItemsCount(): Int {
        // A null list counts as zero rows.
        return offlineVideos?.size ?: 0
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Throws NullPointerException if inflater has not been set before holders are created.
        val layoutInflater: LayoutInflater = inflater!!
        // Passes false because RecyclerView attaches the row itself.
        val binding = RowOfflineVideosBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }
}
