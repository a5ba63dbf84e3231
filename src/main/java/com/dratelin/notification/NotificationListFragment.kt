/*
 * Shows the user's notifications as a paged list with pull-to-refresh. Each page request observes
 * a LiveData from the view model. Loading states toggle the spinner and list. Success builds the
 * adapter on first use or redraws it. Errors give a toast when items are already listed, and the
 * error view otherwise. Tapping an item marks it through the view model, may save announcement
 * data, switches the main navigation to the notification list, and passes the item's event and
 * parsed data to NavigationHandler.
 */
package com.dratelin.notification

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.notification.AnnouncementNotificationBody
import com.dratelin.data.models.notification.NotificationData
import com.dratelin.data.models.notification.notification_list.NotificationItem
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.notigation.NavigationHandler
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

@Screen("Notification List")
class NotificationListFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: NotificationListViewModel

    @Inject
    lateinit var navigationHandler: NavigationHandler
    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var adapter: NotificationListAdapter? = null
    private var errorView: ErrorView? = null

    override val layoutId = R.layout.fragment_notification_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        initListeners()
        getNotificationList()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_notification_list)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_notification_list)
        swipeRefreshLayout = view?.findViewById(R.id.swipe_refresh_layout_fragment_notification_list)
        errorView = view?.findViewById(R.id.error_view_fragment_notification_list)
    }

    private fun initListeners() {
        swipeRefreshLayout?.setOnRefreshListener {
            getNotificationList(NOTIFICATIO_DEFAULT_PAGE)
        }
    }

    /**
     * Page 1 resets the adapter's paging first, so a refresh or retry starts over. Other pages
     * come from the adapter's load-more listener. Each call observes the LiveData returned for
     * that page.
     */
    private fun getNotificationList(pageNumber: Int = NOTIFICATIO_DEFAULT_PAGE) {
        if (pageNumber == NOTIFICATIO_DEFAULT_PAGE) {
            adapter?.resetPaging()
        }
        viewModel.getUserNotifications(pageNumber)
            .observe(viewLifecycleOwner, Observer(::handleResource))
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                handleSuccessResource()
            }
            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
        }
    }

    /**
     * When show is true, the spinner replaces the list and the error view. When it is false, the
     * list returns and any swipe refresh ends.
     */
    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {
            errorView?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE
            swipeRefreshLayout?.isRefreshing = false
        }
    }

    /**
     * The adapter is built from the view model, so no data is passed here. The first success
     * creates and attaches the adapter, and later ones only redraw it. finishLoading runs on both
     * paths.
     */
    private fun handleSuccessResource() {
        if (adapter == null) {
            initAdapter()
            initAdapterListeners()
        } else {
            adapter?.notifyDataSetChanged()
        }
        adapter?.finishLoading()
    }

    private fun initAdapter() {
        adapter = NotificationListAdapter(viewModel)
        recyclerView?.adapter = adapter
        // The page number reported by the adapter is passed straight to getNotificationList.
        adapter?.setOnLoadMoreNotificationListener { getNotificationList(it) }
    }

    private fun initAdapterListeners() {
        if (adapter != null) {
            // The item is looked up by position again for each step. A missing hash becomes an
            // empty string before the status update.
            adapter?.onItemClickListener = { _, position ->
                val id = viewModel.getNotificationItem(position)?.hash ?: ""
                viewModel.updateNotificationStatus(id)

                // The data is converted to JSON and read back as an AnnouncementNotificationBody.
                // A failure there only skips saving announcement data, and navigation below still
                // runs.
                try {
                    val gson = Gson()
                    val json = gson.toJson(viewModel.getNotificationItem(position)?.data)
                    val appData = Gson().fromJson<AnnouncementNotificationBody>(json, AnnouncementNotificationBody::class.java)
                    // Announcement data is saved only when the data has a non-empty url. A missing
                    // hash is saved as an empty string.
                    if (!appData.url.isNullOrEmpty()) {
                        val hash = viewModel.getNotificationItem(position)?.hash ?: ""
                        viewModel.saveAnnouncementNotificationData(hash, appData.targetApp)
                    }
                } catch (e: Exception) {
                    print(e.message)
                }
                handelNotificationNavigation(viewModel.getNotificationItem(position))
            }
        }
    }


    /**
     * A null item does nothing. Otherwise the main graph navigates to the notification list with
     * single-top, so a copy already on top is reused. NavigationHandler then gets the event, with
     * an empty string for a null event and null data when parsing fails.
     */
    private fun handelNotificationNavigation(notificationItem: NotificationItem?) {
        notificationItem?.let {

            val mainNavOptions = NavOptions.Builder()
                .setLaunchSingleTop(true)
                .build()

            requireActivity().findNavController(com.dratelin.main.R.id.fragment_activity_main_navigation).navigate(
                R.id.item_menu_fragment_main_navigation_notification_list,
                null,
                mainNavOptions
            )

            val notificationData = parseNotificationData(notificationItem.data)
            navigationHandler.process(
                notificationItem.event ?: "",
                notificationData,
                requireActivity().findNavController(com.dratelin.main.R.id.fragment_activity_main_navigation)
            )
        }
    }

    /**
     * Converts any object to a JSON tree and maps it to NotificationData. Null input returns null.
     * A tree that is not a JSON object, or a failed mapping, is logged and also gives null.
     */
    fun parseNotificationData(rawData: Any?): NotificationData? {
        rawData ?: return null
        return try {
            val jsonObject = Gson()
                .toJsonTree(rawData)
                .asJsonObject
            val type = object : TypeToken<NotificationData>() {}.type
            Gson().fromJson<NotificationData>(jsonObject, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        // With a non-null adapter holding items, the list stays and only a toast appears. With no
        // adapter or zero items, the error view is shown, and its retry reloads from page 1.
        if (adapter?.getItemsCount() ?: 0 > 0) {
            Toast.makeText(context, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
        } else {
            errorView?.visibility = View.VISIBLE
            errorView?.setError(resource)
            errorView?.setOnRetryClickListener {
                getNotificationList()
            }
        }
        // This runs after errors as well as after success, so the adapter is not left in its
        // loading state.
        adapter?.finishLoading()
    }

    /**
     * The adapter is cleared along with the views, so the first success after the view is
     * recreated builds a new adapter.
     */
    override fun onDestroyView() {
        progressBar = null
        recyclerView = null
        adapter = null
        errorView = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    companion object {
        const val NOTIFICATIO_DEFAULT_PAGE = 1
    }
}
