/*
 * Dagger module giving the sheet the MainViewModel from its host activity's ViewModel store;
 * MainViewModelFactory creates one only when that store holds none.
 */
package com.dratelin.main.logout

import androidx.lifecycle.ViewModelProvider
import com.dratelin.main.MainViewModel
import com.dratelin.main.MainViewModelFactory
import dagger.Module
import dagger.Provides

@Module
object ConfirmLogoutBottomSheetModule {

    /**
     * The main activity's view model, shared with the activity.
     */
    @Provides
    fun provideViewModel(fragment: ConfirmLogoutBottomSheet, factory: MainViewModelFactory): MainViewModel =
        ViewModelProvider(fragment.requireActivity(), factory).get(MainViewModel::class.java)
}
