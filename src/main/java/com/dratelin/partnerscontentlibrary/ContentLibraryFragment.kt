/*
 * Shows the partner library as a paged list whose rows the adapter reads from the injected view
 * model, which also holds the chosen filter. loadPage records the page and a loading flag, then
 * observes the view model's result for that page and filter; success or error refreshes the whole
 * list and decides whether more pages remain. Scrolling to the bottom asks for the next page while
 * no load is running and the last page has not been reached, and a new filter result restarts at
 * page 1. Row clicks are dispatched by view id to like, rate or open actions.
 */
package com.dratelin.partnerscontentlibrary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.attachment.rating.RatingBottomSheet
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterFragmentArgs
import javax.inject.Inject

/**
 * The partners' content library: pages of content for the chosen filter, each row liked, rated
 * and opened from here.
 */
class ContentLibraryFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: ContentLibraryViewModel

    override val layoutId: Int = R.layout.fragment_content_library

    private var progressBar: ProgressBar? = null
    private var adapter: ContentLibraryAdapter? = null
    /**
     * Page most recently requested; the scroll listener asks for this number plus one.
     */
    private var pageNumber = 1
    /**
     * Set while a page request is in flight, so repeated scroll events do not stack requests for
     * the same page.
     */
    private var isLoading = false
    /**
     * Set when a page comes back empty or fails, and cleared only by a later successful load that
     * returns data.
     */
    private var isLastPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter screen hands back its arguments with the filter chosen there.
        setFragmentResultListener(FILTER_RESULT_KEY) { _, bundle ->
            viewModel.parentLibraryFilter = PartnerLibraryFilterFragmentArgs.fromBundle(bundle).parentLibraryFilter
            // Starts again from the first page, since the earlier pages were fetched for the old
            // filter.
            loadPage(1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_bar_fragment_content_library)
        // The adapter reads rows straight from the view model, so the notify calls below are all
        // it needs to refresh.
        adapter = ContentLibraryAdapter(viewModel).also { it.onItemClickListener = ::onItemClicked }
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_content_library).also {
            it.adapter = adapter
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the list cannot move further down.
                    // Example: with page 2 loaded and the end in view, loadPage(3) runs, and
                    // isLoading blocks repeats until page 3 answers.
                    if (!recyclerView.canScrollVertically(1) && !isLoading && !isLastPage) {
                        loadPage(pageNumber + 1)
                    }
                }
            })
        }
        // Passes the current filter, so the filter screen opens with it.
        view.findViewById<View>(R.id.button_fragment_content_library_filter).setOnClickListener {
            findNavController().navigate(
                R.id.partnerLibraryFilterFragment,
                PartnerLibraryFilterFragmentArgs(viewModel.parentLibraryFilter).toBundle()
            )
        }
        // Refreshes only the single row at the position the view model posts.
        viewModel.notifyAdapterItemLiveData.observe(viewLifecycleOwner) { adapter?.notifyItemChanged(it) }
        viewModel.toastLiveData.observe(viewLifecycleOwner) { message ->
            val text = if (message is Int) getString(message) else message?.toString()
            text?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        // State is set before observing, so a scroll event during the request already sees
        // isLoading.
        pageNumber = page
        isLoading = true
        // Each call observes the LiveData that getLibraryContent returns, tied to the view's
        // lifecycle so it stops when the view is destroyed.
        viewModel.getLibraryContent(page, viewModel.parentLibraryFilter).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> {
                    isLoading = false
                    // Missing or empty data marks the end: for example, page 4 returning an empty
                    // list sets isLastPage, and the scroll listener never asks for page 5.
                    isLastPage = resource.element<BaseWrapper<List<Attachment>>>()?.data.isNullOrEmpty()
                    adapter?.notifyDataSetChanged()
                }
                is Resource.Error<*> -> {
                    isLoading = false
                    // A failed page also ends paging, so scrolling at the bottom does not retry
                    // it.
                    isLastPage = true
                    adapter?.notifyDataSetChanged()
                    // Prefers the error's own text and falls back to its string resource.
                    val message = resource.error.message ?: getString(resource.error.resourceMessage)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun onItemClicked(view: View, position: Int) {
        // Dispatches on the clicked view's id; any id other than like or rate, including the
        // browser button, is treated as opening the item.
        when (view.id) {
            R.id.linear_layout_row_digital_library_like -> viewModel.onLikeClicked(position)
            // The rating sheet's callback passes the chosen rating on to the view model for this
            // position.
            R.id.linear_layout_row_digital_library_rate -> RatingBottomSheet.show(childFragmentManager) {
                viewModel.onSubmitRatingClicked(position, it)
            }
            else -> {
                // The view count is raised before the URL check, so it rises even when the item
                // has no URL and nothing opens.
                viewModel.increaseViewsCount(position)
                viewModel.getAttachment(position).attachmentUrl?.let {
                    // ACTION_VIEW lets the system pick an app for the URL; startActivity throws
                    // ActivityNotFoundException if no app can handle it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
    }

    companion object {
        /**
         * Key for the filter result listener; it must match the key used when that result is set.
         */
        const val FILTER_RESULT_KEY = "parentLibraryFilter"
    }
}
