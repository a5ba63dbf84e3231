/*
 * The bus supervisor's shortcuts use the shared home shortcuts grid unchanged.
 */
package com.dratelin.home.bussuper

import com.dratelin.home.HomeShortcutsAdapter

class BusSuperRolesHomeAdapter(viewModel: BusSuperRolesHomeViewModel) : HomeShortcutsAdapter(viewModel)
