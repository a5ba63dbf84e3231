package com.dratelin.core.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of the app's lists: [bind] shows the item at a position.
 */
abstract class BaseViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

    abstract fun bind(position: Int)
}
