/*
 * Provides PersonalViewModel scoped to the PersonalFragment. An inline factory builds it from the
 * user repository and prefs when the fragment has none yet.
 */
package com.dratelin.profile.personal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.user.UserRepository
import dagger.Module
import dagger.Provides

@Module
object PersonalFragmentModule {

    @Provides
    fun provideViewModel(fragment: PersonalFragment, userRepository: UserRepository, prefs: Prefs): PersonalViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory builds a PersonalViewModel whatever class
            // is asked for; get asks only for that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PersonalViewModel(userRepository, prefs) as T
        }).get(PersonalViewModel::class.java)
}
