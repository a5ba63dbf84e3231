package com.dratelin.partnerscontentlibrary

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

/**
 * The module that provides the data needed for the [ContentLibraryFragment].
 */
@Module
object ContentLibraryFragmentModule {

    @Provides
    fun provideViewModel(
        fragment: ContentLibraryFragment,
        factory: ContentLibraryViewModelFactory
    ): ContentLibraryViewModel = ViewModelProvider(fragment, factory)[ContentLibraryViewModel::class.java]
}
