/*
 * Shows the parent's students in a list and opens a payment web page for the student tapped. Once
 * the view exists, the views are looked up, the adapter gets a click handler and pull-to-refresh
 * is wired. The student list is then loaded by observing the view model's Resource states. A tap
 * resolves the student through the view model, requests a payment link and adds the stored auth
 * token to it before opening it in a web view. Loading, success and error states switch the
 * progress bar, refresh spinner, list and error view.
 */
package com.dratelin.payments.students

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.openSimpleWebView
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.PaymentUrlResponse
import com.dratelin.data.models.parent.ParentChildWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.payments.R
import javax.inject.Inject

@Screen("PaymentsFragment")
class StudentsPaymentsFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: StudentsPaymentsViewModel

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var adapter: StudentsPaymentsAdapter

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null
    private var searchView: SearchView? = null

    override val layoutId: Int = R.layout.fragment_students_payments

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are bound first because the later steps use the nullable view fields, and safe
        // calls would silently skip any that are still null.
        findViews()
        setupRecyclerView()
        setupSwipeRefreshListener()
        getStudents()
    }

    private fun findViews() {
        progressBar = view?.findViewById(R.id.progress_bar_fragment_students_payments)
        recyclerView = view?.findViewById(R.id.recycler_view_fragment_students_payments)
        swipeRefreshLayout =
            view?.findViewById(R.id.swipe_refresh_layout_fragment_students_payments)
        errorView = view?.findViewById(R.id.error_view_fragment_students_payments)
    }

    private fun setupRecyclerView() {
        // The tapped position is resolved through the view model rather than the adapter, and each
        // click starts a new payment-link request observed on the view lifecycle.
        adapter.onItemClickListener = { _, position ->
            val student = viewModel.getStudent(position)
            getPaymentLink(student)
        }
        recyclerView?.adapter = adapter
    }

    private fun getPaymentLink(student: ParentChildWrapper) {
        viewModel.getPaymentLink(student).observe(viewLifecycleOwner) {
            handlePaymentLinkResource(it)
        }
    }

    internal fun handlePaymentLinkResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                // Unlike the student load, this branch never hides the list; only the progress bar
                // and error view change.
                if (resource.show) {
                    errorView?.visibility = View.GONE
                    progressBar?.visibility = View.VISIBLE
                } else {
                    progressBar?.visibility = View.GONE
                    swipeRefreshLayout?.isRefreshing = false
                }
            }
            is Resource.Success<*> -> {
                openPaymentView(resource)
            }
            is Resource.Error<*> -> {
                showErrorMessage(resource)
            }
        }
    }

    private fun showErrorMessage(
        resource: Resource.Error<*>
    ) {
        Toast.makeText(requireContext(), resource.error.message.toString(), Toast.LENGTH_LONG)
            .show()
    }

    private fun getPaymentUrl(resource: Resource): String {
        // The cast is unchecked, so a success is assumed to carry a BaseWrapper of
        // PaymentUrlResponse; a missing wrapper or url gives an empty string.
        @Suppress("UNCHECKED_CAST") val data =
            resource as Resource.Success<BaseWrapper<PaymentUrlResponse>>
        val url = data.data?.data?.url ?: return ""
        // For url "pay" and token T the result is "pay?authtoken=T"; the token is joined with "?",
        // so a query already in the url is not merged.
        return url + "?authtoken=" + prefs.authenticationToken
    }

    private fun openPaymentView(resource: Resource.Success<*>) {
        val url = getPaymentUrl(resource)
        // An empty url means none came back, so nothing opens and no message is shown.
        if (url.isEmpty()) return
        url.openSimpleWebView(
            requireContext(),
            getString(R.string.title_menu_activity_main_navigation_view_online_claims_invoices)
        )
    }

    private fun setupSwipeRefreshListener() {
        swipeRefreshLayout?.setOnRefreshListener { getStudents() }
    }

    internal fun getStudents() {
        viewModel.getStudents().observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                if (it.show) {
                    errorView?.visibility = View.GONE
                    progressBar?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                } else {
                    progressBar?.visibility = View.GONE
                    swipeRefreshLayout?.isRefreshing = false
                    recyclerView?.visibility = View.VISIBLE
                }
            } else if (it is Resource.Success<*>) {
                // Success passes no list to the adapter here; it only triggers a full redraw, and
                // hiding the progress comes from a separate Loading state with show false.
                adapter.notifyDataSetChanged()
            } else if (it is Resource.Error<*>) {
                errorView?.visibility = View.VISIBLE
                errorView?.setError(it)
                // Retry calls getStudents again, which registers another observer on whatever the
                // view model returns.
                errorView?.setOnRetryClickListener { getStudents() }
            }
        }
    }
}
