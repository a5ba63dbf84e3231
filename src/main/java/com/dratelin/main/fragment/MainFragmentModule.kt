/*
 * Dagger module that takes MainViewModel from the host activity's ViewModel store, so the fragment
 * shares that instance; MainViewModelFactory builds one only when the store holds none yet.
 */
package com.dratelin.main.fragment

import androidx.lifecycle.ViewModelProvider
import com.dratelin.main.MainViewModel
import com.dratelin.main.MainViewModelFactory
import dagger.Module
import dagger.Provides

@Module
object MainFragmentModule {

    /**
     * The main activity's view model, shared with the activity.
     */
    @Provides
    fun provideViewModel(fragment: MainFragment, factory: MainViewModelFactory): MainViewModel =
        ViewModelProvider(fragment.requireActivity(), factory).get(MainViewModel::class.java)
}
