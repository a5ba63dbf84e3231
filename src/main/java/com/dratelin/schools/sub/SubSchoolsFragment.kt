/*
 * A schools list backed by SubSchoolsViewModel. Search and selection go to the view model, while
 * the base class handles clicks, search events and results.
 */
package com.dratelin.schools.sub

import com.dratelin.core.Screen
import com.dratelin.schools.BaseSchoolsFragment
import com.dratelin.schools.SchoolsAdapter
import javax.inject.Inject

/**
 * The schools handed to it in its "schools" argument.
 */
@Screen("Sub Schools")
class SubSchoolsFragment : BaseSchoolsFragment() {

    @Inject
    lateinit var viewModel: SubSchoolsViewModel

    /**
     * Lazy, so the lateinit viewModel is injected before the bound references are taken.
     */
    override val adapter by lazy {
        SchoolsAdapter(viewModel::getSchoolCount, viewModel::getSchool, viewModel::getSelectedSchoolId)
    }

    override fun search(text: String) {
        // The search text must be set before filtering reads it.
        viewModel.currentSearchValue = text
        viewModel.getFilteredSchoolList()
    }

    override fun changeSelectedSchool(position: Int) = viewModel.changeSelectedSchool(position)
}
