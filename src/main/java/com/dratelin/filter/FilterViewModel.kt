/*
 * Wraps the filter array given at construction and changes selection by flipping the selected flag
 * on the Filterable objects themselves, which FilterActivity later reads.
 */
package com.dratelin.filter

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.filter.Filterable

class FilterViewModel(private val filterArguments: Array<Filterable?>?) : BaseViewModel() {

    val filters: Array<Filterable?>?
        get() = filterArguments

    val itemsCount: Int
        get() = filterArguments?.count() ?: 0

    var isFirstFilterItemAll: Boolean = true

    fun getFilterable(position: Int): Filterable? {
        return filterArguments?.get(position)
    }

    fun selectFilter(position: Int) {
        // Clears every selected item before marking the chosen one; a position outside the array
        // throws.
        filterArguments?.filter { it?.selected == true }?.forEach { it?.selected = false }
        filterArguments?.get(position)?.selected = true
    }
}
