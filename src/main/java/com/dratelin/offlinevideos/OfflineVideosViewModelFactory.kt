/*
 * Builds OfflineVideosViewModel from the injected repository and prefs when a ViewModelProvider
 * asks for it, and throws IllegalArgumentException for a class it cannot supply.
 */
package com.dratelin.offlinevideos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.offlinevideos.OfflineVideosRepository
import javax.inject.Inject

class OfflineVideosViewModelFactory @Inject constructor(
    private val offlineVideosRepository: OfflineVideosRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes for OfflineVideosViewModel and its supertypes, such as ViewModel
        // itself, so the unchecked cast to T below holds for each request that gets past this
        // check.
        if (!modelClass.isAssignableFrom(OfflineVideosViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        @Suppress("UNCHECKED_CAST")
        return OfflineVideosViewModel(offlineVideosRepository, prefs) as T
    }
}
