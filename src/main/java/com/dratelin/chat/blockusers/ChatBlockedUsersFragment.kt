/*
 * Shows the chat users the current user has blocked and lets them unblock one after a confirmation
 * dialog. onViewCreated finds the views, wires retry and pull-to-refresh, and then requests the
 * list. Every view-model request returns LiveData of Resource, and all of it goes through
 * handleResource. Loading switches between the progress bar and the list, success rebuilds the
 * adapter over the view model, and errors go to the error view. View references live in nullable
 * fields that are cleared in onDestroyView.
 */
package com.dratelin.chat.blockusers

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.chat.R
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

@Screen("Chat Blocked Users")
class ChatBlockedUsersFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_chat_blocked_users
    @Inject
    lateinit var viewModel: ChatBlockedUsersViewModel

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ChatBlockedUsersAdapter? = null
    private var errorView: ErrorView? = null
    private var swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run before initListeners. The listeners are attached through safe calls,
        // so with null fields they would silently never be set.
        findViews()
        initListeners()
        getBlockedUsers()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_chat_blocked_users)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_chat_blocked_users)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_chat_blocked_users)
        errorView = view?.findViewById(R.id.error_view_fragment_chat_blocked_users)
    }

    private fun initListeners() {
        errorView?.setOnRetryClickListener { getBlockedUsers() }
        swipeRefreshLayout?.setOnRefreshListener { getBlockedUsers() }
    }

    private fun getBlockedUsers() {
        // Each call returns and observes a new LiveData, so every retry or pull-to-refresh adds
        // another observation tied to the view's lifecycle.
        viewModel.getBlockedUsers().observe(viewLifecycleOwner, Observer(this::handleResource))
    }

    /**
     * The toggle result goes through the same handleResource, so a successful unblock rebuilds the
     * adapter from the view model's current data.
     */
    private fun toggleUserBlockStatus(userBlockID: String?) {
        viewModel.toggleUserBlockStatus(userBlockID).observe(viewLifecycleOwner, Observer(this::handleResource))
    }

    internal fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> handleLoadingResource(resource)
            is Resource.Success<*> -> handleSuccessResource()
            is Resource.Error<*> -> handleErrorResource(resource)
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // When show is true, the list is hidden behind the progress bar. When it is false, the
        // swipe-refresh spinner is also stopped, so a pull-to-refresh ends with the load.
        if (resource.show) {
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            swipeRefreshLayout?.isRefreshing = false
            recyclerView?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }

    private fun handleSuccessResource() {
        // The success payload is ignored; the new adapter reads the data from the view model.
        initAdapter()
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        errorView?.setError(resource)
    }

    private fun initAdapter() {
        // A fresh adapter is built on each success, so its click listener has to be attached again
        // every time.
        adapter = ChatBlockedUsersAdapter(viewModel)
        initAdapterListener()
        recyclerView?.adapter = adapter
    }

    private fun initAdapterListener() {
        // Only the position is kept; the user is looked up in the view model when the dialog is
        // confirmed.
        adapter?.setOnItemClickListener { _, position -> showUnblockUserDialog(position) }
    }

    private fun showUnblockUserDialog(position: Int) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.title_menu_chat_blocked_users))
            .setMessage(
                getString(
                    R.string.message_chat_blocked_users_dialog,
                    getString(R.string.message_chat_unblock_word)
                )
            )
            .setPositiveButton(android.R.string.yes) { _, _ ->
                val blockedUser = viewModel.getBlockedUser(position)
                // If getBlockedUser returns null, the toggle request is still made, with a null
                // id.
                toggleUserBlockStatus(blockedUser?.id)
            }
            .show()
    }

    override fun onDestroyView() {
        // The views are released before super so the fragment holds no references to the destroyed
        // view hierarchy.
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
