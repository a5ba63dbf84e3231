/*
 * Dagger module that keeps MyCardViewModel in the fragment's own ViewModel store, built from
 * UserRepository by an inline factory.
 */
package com.dratelin.mycard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.repositories.user.UserRepository
import dagger.Module
import dagger.Provides

@Module
object MyCardFragmentModule {

    @Provides
    fun provideViewModel(fragment: MyCardFragment, userRepository: UserRepository): MyCardViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast is unchecked because create ignores modelClass and always builds
            // MyCardViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MyCardViewModel(userRepository) as T
        }).get(MyCardViewModel::class.java)
}
