package com.dratelin.offlinevideos

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

/**
 * The module that provides the data needed for the [OfflineVideosFragment].
 */
@Module
object OfflineVideosFragmentModule {

    @Provides
    fun provideViewModel(
        fragment: OfflineVideosFragment,
        factory: OfflineVideosViewModelFactory
    ): OfflineVideosViewModel = ViewModelProvider(fragment, factory)[OfflineVideosViewModel::class.java]
}
