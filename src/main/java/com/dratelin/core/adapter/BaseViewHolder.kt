package com.dratelin.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a [BaseAdapter]: it draws the item at a position.
 */
abstract class BaseViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

    abstract fun bind(position: Int)
}
