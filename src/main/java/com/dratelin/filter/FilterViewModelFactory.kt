/*
 * Hands the injected filter array, which may be null or hold nulls, to a new FilterViewModel
 * whatever class is requested; the cast is unchecked.
 */
package com.dratelin.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.filter.Filterable
import javax.inject.Inject

class FilterViewModelFactory @Inject constructor(
    private val filterArguments: Array<Filterable?>?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FilterViewModel(filterArguments) as T
}
