/*
 * Shortcuts adapter for the student home, adding nothing to HomeShortcutsAdapter.
 */
package com.dratelin.home.student

import com.dratelin.home.HomeShortcutsAdapter

class StudentHomeAdapter(viewModel: StudentHomeViewModel) : HomeShortcutsAdapter(viewModel)
