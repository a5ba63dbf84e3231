/*
 * Adds page-by-page loading to BaseAdapter through the Paginate library, which calls onLoadMore
 * when the list nears its end while isLoading and hasLoadedAllItems are both false. The caller
 * loads the requested page and then calls finishLoading to allow the next request, or finishPaging
 * when no pages remain. resetPaging starts the sequence again.
 */
package com.dratelin.core.adapter

import androidx.recyclerview.widget.RecyclerView
import com.paginate.Paginate

/**
 * An abstract class that can be used for all the lists with paging.
 *
 */
abstract class BasePagingAdapter<V: BaseViewHolder>: BaseAdapter<V>(), Paginate.Callbacks {

    /**
     * Next page to request. The first load-more asks for 2, then 3, and so on.
     */
    private var pageNumber: Int = 2
    /**
     * Starts true, so no load-more fires until finishLoading is called after the first page
     * arrives.
     */
    private var isLoading: Boolean = true
    private var hasLoadedAllItems: Boolean = false
    private var onLoadMoreListener: ((pageNumber: Int) -> Unit)? = null
    private var onEndLessListener: ((pageNumber: Int) -> Unit)? = null

    fun isFirstPage(): Boolean {
        // True until the first load-more has fired, and again after resetPaging.
        return pageNumber <= 2
    }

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
        pageNumber = 2
        isLoading = true
        hasLoadedAllItems = false
    }

    fun setOnLoadMoreListener(onLoadMoreListener: ((pageNumber: Int) -> Unit)?) {
        this.onLoadMoreListener = onLoadMoreListener
    }

    fun setOnEndLessListener(onEndLessListener: ((pageNumber: Int) -> Unit)?) {
        this.onEndLessListener = onEndLessListener
    }
}
