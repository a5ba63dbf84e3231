/*
 * Dagger supplies ChatBlockedUsersViewModel from the fragment's ViewModelProvider, so the fragment
 * keeps one instance across configuration changes. The factory runs only when the store has none
 * and builds this model whatever modelClass asks for.
 */
package com.dratelin.chat.blockusers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratelin.data.repositories.chat.ChatWebviewRepository

import dagger.Module
import dagger.Provides

/**
 * Provides the [ChatBlockedUsersFragment]'s view model, kept in the fragment's view model store.
 */
@Module
object ChatBlockedUsersFragmentModule {

    @Provides
    fun provideViewModel(
        fragment: ChatBlockedUsersFragment,
        repository: ChatWebviewRepository
    ): ChatBlockedUsersViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ChatBlockedUsersViewModel(repository) as T
        })[ChatBlockedUsersViewModel::class.java]
}
