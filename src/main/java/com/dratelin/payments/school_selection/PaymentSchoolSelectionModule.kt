/*
 * Dagger wiring for the payment school-selection screen: it binds the concrete fragment as
 * Fragment, gets the view model from that fragment's ViewModelProvider using
 * PaymentsViewModelFactory, and gives that same view model to a new PaymentSchoolAdapter.
 */
package com.dratelin.payments.school_selection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dratelin.payments.PaymentsViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
abstract class PaymentSchoolSelectionModule {

    @Binds
    abstract fun bindFragment(fragment: PaymentSchoolSelectionFragment): Fragment

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideViewModel(
            fragment: Fragment,
            factory: PaymentsViewModelFactory
        ): PaymentSchoolSelectionViewModel {
            // Because the provider is scoped to the fragment, injecting again for the same
            // fragment returns the existing view model instead of building a new one.
            return ViewModelProvider(fragment, factory).get(PaymentSchoolSelectionViewModel::class.java)
        }

        @Provides
        @JvmStatic
        fun provideActivityAdapter(
            viewModel: PaymentSchoolSelectionViewModel
        ): PaymentSchoolAdapter {
            return PaymentSchoolAdapter(viewModel)
        }
    }
}
