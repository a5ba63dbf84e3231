/*
 * Builds the bus supervisor home view model from the dependencies injected into this factory, so a
 * ViewModelProvider can create it with constructor arguments.
 */
package com.dratelin.home.bussuper

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

class BusSuperRolesHomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val busSupervisorRepository: BusSupervisorRepository,
    private val prefs: Prefs,
    private val homeRepository: HomeRepository
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass: each call returns a new BusSuperRolesHomeViewModel cast to T, so it
     * serves only requests for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BusSuperRolesHomeViewModel(application, userRepository, busSupervisorRepository, prefs, homeRepository) as T
}
