/*
 * Dagger module for FilterActivity. It binds the activity as AppCompatActivity and gets
 * FilterViewModel from ViewModelProvider with FilterViewModelFactory. It also supplies the filter
 * array read from the launch intent, with the preselected item marked.
 */
package com.dratelin.filter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.filter.Filterable
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class FilterActivityModule {

    @Binds
    abstract fun bindActivity(activity: FilterActivity): AppCompatActivity

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideViewModel(activity: AppCompatActivity, factory: FilterViewModelFactory): FilterViewModel {
            return ViewModelProvider(activity, factory).get(FilterViewModel::class.java)
        }

        @JvmStatic
        @Provides
        fun provideArguments(activity: AppCompatActivity): Array<Filterable?>? {
            // Marks the first entry whose filterId matches the selectedFilter extra; with no extra
            // it compares against null, so the first null entry or entry with a null filterId
            // matches.
            val filters = FilterActivity.getFilters(activity)
            filters
                ?.firstOrNull { it?.filterId == FilterActivity.getSelectedFilter(activity)?.filterId }
                ?.selected = true
            return filters
        }
    }
}
