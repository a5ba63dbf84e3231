/*
 * Tracks one selected row, with -1 meaning none. On each valid click it refreshes both the
 * previously selected row and the clicked row, so both rebind against the new selectedPosition.
 */
package com.dratelin.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An abstract class to handle lists with single selection
 *
 *
 */
abstract class BaseSingleSelectionAdapter<V: BaseViewHolder> : BaseAdapter<V>(), ClickableAdapter {

    open var selectedPosition = -1

    override fun onItemClicked(view: View, holder: V) {
        // The listener runs before selectedPosition changes, so it still sees the previous
        // selection.
        super.onItemClicked(view, holder)

        if (holder.adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }

        selectedPosition = holder.adapterPosition
        notifyItemChanged(selectedPosition)
    }
}
