/*
 * Binds each grid row to the title of the shortcut the view model holds at that position. The row
 * count is asked of the view model on each call, so after a refresh the grid follows whatever list
 * it currently holds.
 */
package com.dratelin.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratelin.core.adapter.BaseAdapter
import com.dratelin.core.adapter.BaseViewHolder

/**
 * The shortcuts grid of a home, read from [viewModel] by position.
 */
open class HomeShortcutsAdapter(
    private val viewModel: HomeViewModel
) : BaseAdapter<HomeShortcutsAdapter.ViewHolder>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(inflater!!.inflate(R.layout.row_home_shortcut, parent, false))

    override fun getItemsCount(): Int = viewModel.shortcutsCount

    inner class ViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * The row's root view is cast to TextView, so the layout's root must stay one. A position
         * past the list gives a null title, which shows as empty text.
         */
        override fun bind(position: Int) {
            (itemView as TextView).text = viewModel.getShortcut(position)?.title
        }
    }
}
