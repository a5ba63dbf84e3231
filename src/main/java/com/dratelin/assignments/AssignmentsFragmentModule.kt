/*
 * Builds the assignments view model from the repository, the prefs and the fragment's own
 * navigation arguments.
 */
package com.dratelin.assignments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import dagger.Module
import dagger.Provides

@Module
object AssignmentsFragmentModule {

    /**
     * The provider is scoped to the fragment, so the factory runs only when no instance exists
     * yet. Later requests get the same view model.
     */
    @Provides
    fun provideViewModel(fragment: AssignmentsFragment, assignmentsRepository: AssignmentsRepository, prefs: Prefs): AssignmentsViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The factory returns an AssignmentsViewModel whatever class is asked for.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AssignmentsViewModel(assignmentsRepository, prefs, AssignmentsFragmentArgs.fromBundle(fragment.requireArguments())) as T
        }).get(AssignmentsViewModel::class.java)
}
