/*
 * Creates the home view models for ViewModelProvider, passing in the injected dependencies. The
 * guardian's view model is the only one that also gets the parent-child and bus supervisor
 * repositories.
 */
package com.dratelin.home

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.data.repositories.trip.BusSupervisorRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.guardian.GuardianHomeViewModel
import com.dratelin.home.schoolmanager.SchoolManagerHomeViewModel
import com.dratelin.home.schoolowner.SchoolOwnerHomeViewModel
import com.dratelin.home.student.StudentHomeViewModel
import javax.inject.Inject

/**
 * Builds the view model of the guardian's, student's, admin's, school manager's and school owner's
 * homes.
 */
class HomeViewModelFactory @Inject constructor(
    private val application: Application,
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs,
    private val parentChildRepository: ParentChildRepository,
    private val busSupervisorRepository: BusSupervisorRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        GuardianHomeViewModel::class.java ->
            GuardianHomeViewModel(application, userRepository, homeRepository, prefs, parentChildRepository, busSupervisorRepository)
        // The student, admin and school manager view models take the same four arguments as the
        // base HomeViewModel.
        StudentHomeViewModel::class.java -> StudentHomeViewModel(application, userRepository, homeRepository, prefs)
        AdminHomeViewModel::class.java -> AdminHomeViewModel(application, userRepository, homeRepository, prefs)
        SchoolManagerHomeViewModel::class.java -> SchoolManagerHomeViewModel(application, userRepository, homeRepository, prefs)
        else -> SchoolOwnerHomeViewModel(application, userRepository, homeRepository, prefs)
    } as T
}
