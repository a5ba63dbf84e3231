/*
 * Provides the SchoolsFragment with its SchoolsViewModel, kept by the fragment's
 * ViewModelProvider. An inline factory builds it on first request from the school-switching,
 * role-switching and chat repositories and prefs.
 */
package com.dratelin.schools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.chat.ChatWebviewRepository
import com.dratelin.data.repositories.switchroles.SwitchRolesRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import dagger.Module
import dagger.Provides

@Module
object SchoolsFragmentModule {

    @Provides
    fun provideViewModel(
        fragment: SchoolsFragment,
        switchSchoolsRepository: SwitchSchoolsRepository,
        prefs: Prefs,
        switchRolesRepository: SwitchRolesRepository,
        chatWebviewRepository: ChatWebviewRepository
    ): SchoolsViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory returns a SchoolsViewModel for any
            // requested class; get asks only for SchoolsViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SchoolsViewModel(switchSchoolsRepository, prefs, switchRolesRepository, chatWebviewRepository) as T
        }).get(SchoolsViewModel::class.java)
}
