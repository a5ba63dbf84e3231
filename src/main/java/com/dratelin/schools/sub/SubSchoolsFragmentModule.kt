/*
 * Provides the schools from the fragment's arguments, and its SubSchoolsViewModel from
 * SubSchoolsViewModelFactory.
 */
package com.dratelin.schools.sub

import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.models.switchschools.School
import dagger.Module
import dagger.Provides

@Module
object SubSchoolsFragmentModule {

    @Provides
    fun provideSchools(fragment: SubSchoolsFragment): List<School> =
        fragment.requireArguments().getParcelableArray("schools").orEmpty().map { it as School }

    @Provides
    fun provideViewModel(fragment: SubSchoolsFragment, factory: SubSchoolsViewModelFactory): SubSchoolsViewModel =
        ViewModelProvider(fragment, factory).get(SubSchoolsViewModel::class.java)
}
