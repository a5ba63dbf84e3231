/*
 * Shortcuts adapter for the guardian home, adding nothing to HomeShortcutsAdapter.
 */
package com.dratelin.home.guardian

import com.dratelin.home.HomeShortcutsAdapter

class GuardianHomeAdapter(viewModel: GuardianHomeViewModel) : HomeShortcutsAdapter(viewModel)
