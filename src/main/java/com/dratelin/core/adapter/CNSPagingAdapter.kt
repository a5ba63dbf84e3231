package com.dratelin.core.adapter

import androidx.recyclerview.widget.RecyclerView
import com.paginate.Paginate

/**
 * An abstract class that can be used for all the lists with paging.
 *
 */
abstract class CNSPagingAdapter<V: BaseViewHolder>: BaseAdapter<V>(), Paginate.Callbacks {

    /**
     * Page 1 is the first request's, so the first load-more asks for page 2.
     */
    private var pageNumber: Int = 2
    /**
     * Starts as loading, so Paginate asks for nothing until finishLoading is called.
     */
    private var isLoading: Boolean = true
    private var hasLoadedAllItems: Boolean = false
    private var onLoadMoreListener: ((pageNumber: Int) -> Unit)? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        Paginate
            .with(recyclerView, this)
            .addLoadingListItem(false)
            .build()
    }

    override fun onLoadMore() {
        isLoading = true
        onLoadMoreListener?.invoke(pageNumber)
        // The listener receives the page number before it is incremented.
        pageNumber ++
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    override fun hasLoadedAllItems(): Boolean {
        return hasLoadedAllItems
    }

    fun finishLoading() {
        isLoading = false
    }

    fun finishPaging() {
        hasLoadedAllItems = true
    }

    fun resetPaging() {
        // Resets to page 2 and loading state, so finishLoading is needed again before more pages
        // load.
        pageNumber = 2
        isLoading = true
        hasLoadedAllItems = false
    }

    fun setOnLoadMoreNotificationListener(onLoadMoreNotificationListener: ((pageNumber: Int) -> Unit)?) {
        this.onLoadMoreListener = onLoadMoreNotificationListener
    }
}
