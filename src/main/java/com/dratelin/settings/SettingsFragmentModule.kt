/*
 * Supplies the settings screen's view model to Dagger through a ViewModelProvider scoped to the
 * fragment, so the instance lives as long as that fragment's ViewModelStore.
 */
package com.dratelin.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.settings.SettingsRepository
import com.dratelin.data.repositories.user.UserRepository
import dagger.Module
import dagger.Provides

@Module
object SettingsFragmentModule {

    @Provides
    fun provideViewModel(
        fragment: SettingsFragment,
        settingsRepository: SettingsRepository,
        userRepository: UserRepository,
        prefs: Prefs
    ): SettingsViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The factory ignores modelClass and builds a SettingsViewModel from the injected
            // dependencies. It runs only while the fragment's store has no instance; after that,
            // the stored one is returned.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SettingsViewModel(settingsRepository, userRepository, prefs) as T
        }).get(SettingsViewModel::class.java)
}
