/*
 * Reuses the student class list; GuardianHomeViewModel is a StudentHomeViewModel.
 */
package com.dratelin.home.guardian

import com.dratelin.home.student.StudentHomeVcrAdapter

class GuardianHomeVcrAdapter(viewModel: GuardianHomeViewModel) : StudentHomeVcrAdapter(viewModel)
