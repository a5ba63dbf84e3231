/*
 * Loads assignments of the selected tab's type one page at a time, narrowed by the search query
 * and by a course or a chosen filter. Each load gets a LiveData of Resource from the view model
 * and passes it to observe. On page 1, observe first drops the earlier pages. Every state then
 * goes to handleResource, which updates the spinner, the rows, the paging and the errors. Tab
 * changes, search submits, filter results, retries and the adapter's load-more callback all use
 * this one path.
 */
package com.dratelin.assignments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.filter.FilterActivity
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * The pages of homework or exams, searched by title and filtered by course.
 */
@Screen("Assignments")
class AssignmentsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AssignmentsViewModel

    private val args: AssignmentsFragmentArgs by navArgs()
    private var tabLayout: TabLayout? = null
    private var searchView: SearchView? = null
    private var progressBar: ProgressBar? = null
    private var errorView: ErrorView? = null
    private var adapter: AssignmentsAdapter? = null
    /**
     * Holds every page requested since the last first page, so that a reset can detach all of
     * their observers together.
     */
    private val pages = mutableListOf<LiveData<Resource>>()

    override val layoutId = R.layout.fragment_assignments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reads the course type from the arguments as the screen is created.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are found first because the listeners and the first load read tabLayout and
        // searchView. The first load runs last, so it sees the tab that initListeners selected.
        findViews()
        initAdapter(view.findViewById(R.id.recycler_view_fragment_assignments))
        initListeners(view)
        getAssignments()
    }

    private fun findViews() {
        tabLayout = view?.findViewById(R.id.tab_layout_fragment_assignments)
        searchView = view?.findViewById(R.id.search_view_fragment_assignments)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_assignments)
        errorView = view?.findViewById(R.id.error_view_fragment_assignments)
    }

    private fun initAdapter(recyclerView: RecyclerView) {
        adapter = AssignmentsAdapter(viewModel)
        recyclerView.adapter = adapter
        // The adapter passes the next page number. The load keeps the current tab, query and
        // course.
        adapter?.setOnLoadMoreListener { getAssignments(it) }
    }

    private fun initListeners(view: View) {
        // A homework or exam notification opens the list on its type.
        tabLayout?.getTabAt(TYPES.indexOfFirst { it.equals(args.selectedFilter, true) }.coerceAtLeast(0))?.select()
        // The listener is added after the initial select, so that select starts no load of its
        // own. For example, a selectedFilter of "exam" matches "Exam" at index 1. A null or
        // unknown value gives -1, which becomes 0, meaning Homework.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = getAssignments()
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                getAssignments()
                return false
            }

            // Typing alone loads nothing. A tab change still uses whatever text is in the search
            // box, even if it was not submitted.
            override fun onQueryTextChange(newText: String?) = false
        })
        view.findViewById<View>(R.id.button_fragment_assignments_filter).setOnClickListener {
            FilterActivity.start(this, viewModel.getFilters()?.let { arrayOf<Filterable?>(*it) }, viewModel.selectedFilter)
        }
    }

    @Deprecated("FilterActivity answers through onActivityResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // These reloads go through getAssignmentsListByFilter and start again at page 1. "All"
            // passes a null filter, and any other result is ignored.
            FilterActivity.isDone(requestCode, resultCode, data) ->
                observe(viewModel.getAssignmentsListByFilter(FilterActivity.getSelectedFilter(data)), FIRST_PAGE)
            FilterActivity.isAll(requestCode, resultCode, data) ->
                observe(viewModel.getAssignmentsListByFilter(null), FIRST_PAGE)
        }
    }

    private fun getAssignments(pageNumber: Int = FIRST_PAGE) {
        // A TabLayout reports -1 when no tab is selected. That value, or a missing tabLayout,
        // falls back to index 0.
        val type = TYPES[tabLayout?.selectedTabPosition?.coerceAtLeast(0) ?: 0]
        observe(viewModel.getAssignmentsList(type, searchView?.query, args.course?.courseId, pageNumber), pageNumber)
    }

    /**
     * A first page starts the list and its paging over, and no page of the list before it is shown;
     * a later page adds to it.
     */
    private fun observe(assignments: LiveData<Resource>?, pageNumber: Int) {
        // A null LiveData loads nothing, and for page 1 it leaves the current list in place.
        assignments ?: return
        if (pageNumber == FIRST_PAGE) {
            // The old observers are removed before the list is cleared, so a late result for an
            // earlier query cannot add rows to the new list.
            pages.forEach { it.removeObservers(viewLifecycleOwner) }
            pages.clear()
            adapter?.resetPaging()
            adapter?.assignments?.clear()
            adapter?.notifyDataSetChanged()
        }
        pages.add(assignments)
        // The observer is tied to the view's lifecycle, so updates stop once the view is
        // destroyed.
        assignments.observe(viewLifecycleOwner, Observer(::handleResource))
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                // A loading state that shows the spinner hides any earlier error. A state that
                // hides the spinner leaves the error view as it was.
                if (resource.show) errorView?.visibility = View.GONE
                progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
            }
            is Resource.Success<*> -> {
                errorView?.visibility = View.GONE
                // The view model hands the page in a list of pages.
                if (resource.append) resource.element<List<List<Assignment>>>()?.forEach { adapter?.assignments?.addAll(it) }
                if (!resource.canLoadMore) adapter?.finishPaging()
                adapter?.notifyDataSetChanged()
                adapter?.finishLoading()
            }
            is Resource.Error<*> -> if (resource.append) {
                // A later page that fails ends the paging; the pages shown stay.
                adapter?.finishPaging()
                Toast.makeText(context, resource.error.message, Toast.LENGTH_LONG).show()
            } else {
                errorView?.visibility = View.VISIBLE
                // A failed first page puts the error view in place of the list. Retry reloads page
                // 1 with the current tab and query.
                errorView?.setError(resource)
                errorView?.setOnRetryClickListener { getAssignments() }
            }
        }
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the view and adapter references are dropped here. The
        // observers of the pages were tied to the view lifecycle that is ending.
        tabLayout = null
        searchView = null
        progressBar = null
        errorView = null
        adapter = null
        pages.clear()
        super.onDestroyView()
    }

    private companion object {
        const val FIRST_PAGE = 1
        /**
         * This list is indexed by tab position: 0 is Homework and 1 is Exam.
         */
        val TYPES = listOf("Homework", "Exam")
    }
}
