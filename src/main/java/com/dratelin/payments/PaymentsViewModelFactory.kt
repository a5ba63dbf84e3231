/*
 * Builds the payment screens' view models from the shared repositories: StudentsPaymentsViewModel
 * for that exact class and PaymentSchoolSelectionViewModel for every other request.
 */
package com.dratelin.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.payments.school_selection.PaymentSchoolSelectionViewModel
import com.dratelin.payments.students.StudentsPaymentsViewModel
import javax.inject.Inject

/**
 * Builds the view models of the payment screens.
 */
class PaymentsViewModelFactory @Inject constructor(
    private val parentChildRepository: ParentChildRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass == StudentsPaymentsViewModel::class.java) {
            StudentsPaymentsViewModel(parentChildRepository, homeRepository) as T
        } else {
            // Within this factory, only this view model receives prefs.
            PaymentSchoolSelectionViewModel(parentChildRepository, homeRepository, prefs) as T
        }
}
