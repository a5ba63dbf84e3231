/*
 * Gets each home fragment's view model from a ViewModelProvider over that fragment. Injection
 * therefore returns the instance already in the fragment's store if there is one, and calls the
 * factory only the first time. The providers are unscoped, so each injection repeats the lookup,
 * but the store keeps the result the same object for the fragment's life.
 */
package com.dratelin.home

import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import com.dratelin.home.admin.AdminHomeFragment
import com.dratelin.home.admin.AdminHomeViewModel
import com.dratelin.home.bussuper.BusSuperRolesHomeFragment
import com.dratelin.home.bussuper.BusSuperRolesHomeViewModel
import com.dratelin.home.bussuper.BusSuperRolesHomeViewModelFactory
import com.dratelin.home.guardian.GuardianHomeFragment
import com.dratelin.home.guardian.GuardianHomeViewModel
import com.dratelin.home.schoolmanager.SchoolManagerHomeFragment
import com.dratelin.home.schoolmanager.SchoolManagerHomeViewModel
import com.dratelin.home.schoolowner.SchoolOwnerHomeFragment
import com.dratelin.home.schoolowner.SchoolOwnerHomeViewModel
import com.dratelin.home.student.StudentHomeFragment
import com.dratelin.home.student.StudentHomeViewModel
import dagger.Module
import dagger.Provides

/**
 * The home screens' view models, each kept in its fragment's view model store; each screen's
 * injector uses the one of its own fragment.
 */
@Module
object HomeModule {

    /**
     * Example: after a rotation, the new GuardianHomeFragment's injector calls this again.
     * ViewModelProvider finds the stored GuardianHomeViewModel and does not call the factory, so
     * its loaded LiveData survives.
     */
    @Provides
    fun provideGuardianHomeViewModel(fragment: GuardianHomeFragment, factory: HomeViewModelFactory): GuardianHomeViewModel =
        ViewModelProvider(fragment, factory)[GuardianHomeViewModel::class.java]

    @Provides
    fun provideStudentHomeViewModel(fragment: StudentHomeFragment, factory: HomeViewModelFactory): StudentHomeViewModel =
        ViewModelProvider(fragment, factory)[StudentHomeViewModel::class.java]

    @Provides
    fun provideAdminHomeViewModel(fragment: AdminHomeFragment, factory: HomeViewModelFactory): AdminHomeViewModel =
        ViewModelProvider(fragment, factory)[AdminHomeViewModel::class.java]

    @Provides
    fun provideSchoolManagerHomeViewModel(fragment: SchoolManagerHomeFragment, factory: HomeViewModelFactory): SchoolManagerHomeViewModel =
        ViewModelProvider(fragment, factory)[SchoolManagerHomeViewModel::class.java]

    @Provides
    fun provideSchoolOwnerHomeViewModel(fragment: SchoolOwnerHomeFragment, factory: HomeViewModelFactory): SchoolOwnerHomeViewModel =
        ViewModelProvider(fragment, factory)[SchoolOwnerHomeViewModel::class.java]

    /**
     * The bus supervisor's home has its own factory, because HomeViewModelFactory would return a
     * SchoolOwnerHomeViewModel for this class.
     */
    @Provides
    fun provideBusSuperRolesHomeViewModel(
        fragment: BusSuperRolesHomeFragment,
        factory: BusSuperRolesHomeViewModelFactory
    ): BusSuperRolesHomeViewModel = ViewModelProvider(fragment, factory)[BusSuperRolesHomeViewModel::class.java]

    /**
     * Unscoped: each injection gets a new CustomTabsIntent with default settings.
     */
    @Provides
    fun provideCustomTabsIntent(): CustomTabsIntent = CustomTabsIntent.Builder().build()
}
