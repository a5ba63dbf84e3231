/*
 * Sets up the students' payments screen for injection. The fragment is exposed as a plain
 * Fragment, which scopes a StudentsPaymentsViewModel made by PaymentsViewModelFactory, and that
 * view model is then handed to the adapter.
 */
package com.dratelin.payments.students

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dratelin.payments.PaymentsViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * The view model and adapter of [StudentsPaymentsFragment], as PaymentSchoolSelectionModule gives
 * the school screen's.
 */
@Module
abstract class StudentsPaymentsModule {

    /**
     * Lets providers that ask for a Fragment receive the StudentsPaymentsFragment.
     */
    @Binds
    abstract fun bindFragment(fragment: StudentsPaymentsFragment): Fragment

    @Module
    companion object {
        /**
         * ViewModelProvider returns the instance the fragment already holds if there is one, so
         * the adapter and the fragment share it.
         */
        @Provides
        @JvmStatic
        fun provideViewModel(fragment: Fragment, factory: PaymentsViewModelFactory): StudentsPaymentsViewModel =
            ViewModelProvider(fragment, factory).get(StudentsPaymentsViewModel::class.java)

        @Provides
        @JvmStatic
        fun provideAdapter(viewModel: StudentsPaymentsViewModel): StudentsPaymentsAdapter =
            StudentsPaymentsAdapter(viewModel)
    }
}
