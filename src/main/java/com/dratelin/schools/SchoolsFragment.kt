/*
 * Shows the user's schools, backed by an injected SchoolsViewModel. The view model supplies the
 * adapter's data, search and school switching, while the base class handles clicks and search
 * events.
 */
package com.dratelin.schools

import android.os.Bundle
import android.view.View
import com.dratelin.core.Screen
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * The schools the user belongs to, from the server.
 */
@Screen("Schools")
class SchoolsFragment : BaseSchoolsFragment() {

    @Inject
    lateinit var viewModel: SchoolsViewModel

    /**
     * Lazy, because the bound references read the lateinit viewModel, which exists only after
     * injection.
     */
    override val adapter by lazy {
        SchoolsAdapter(viewModel::getSchoolsCount, viewModel::getSchool, viewModel::getSelectedSchoolId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Errors are shown as toasts, and the list is redrawn when loading ends.
        viewModel.getSchoolsList().observe(viewLifecycleOwner) {
            if (it is Resource.Error<*>) {
                showError(it)
            } else if (it is Resource.Loading && !it.show) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun search(text: String) {
        // The text is stored on the view model before it filters. The base class then redraws the
        // list.
        viewModel.currentSearchValue = text
        viewModel.getFilteredSchoolList()
    }

    override fun changeSelectedSchool(position: Int) = viewModel.changeSelectedSchool(position)
}
