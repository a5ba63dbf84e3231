/*
 * Lists schools with their children and opens a payment page for the chosen school. On view
 * creation it finds its views, routes the adapter's school-id callback to a payment-link request,
 * and loads the students. Swipe-to-refresh and the error view's retry repeat that load. Both
 * requests return LiveData of Resource, and both drive the same progress bar. The adapter reads
 * from the same view model, so after a load it only needs notifyDataSetChanged.
 */
package com.dratelin.payments.school_selection

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dratelin.core.Screen
import com.dratelin.core.custom.views.ErrorView
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.utils.android.openSimpleWebView
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.home.PaymentUrlResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.payments.R
import javax.inject.Inject

@Screen("PaymentsFragment")
class PaymentSchoolSelectionFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_payment_school_selection

    private var progressBar: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: ErrorView? = null

    @Inject
    lateinit var viewModel: PaymentSchoolSelectionViewModel

    @Inject
    lateinit var adapter: PaymentSchoolAdapter

    @Inject
    lateinit var prefs: Prefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViews must run first, because the later setup steps use these fields and do nothing
        // while they are null.
        findViews()
        setupRecyclerView()
        setupSwipeRefreshListener()
        getStudents()
    }

    private fun findViews() {
        progressBar = view?.findViewById<ProgressBar>(R.id.progress_bar_fragment_students_payments)
        recyclerView = view?.findViewById<RecyclerView>(R.id.recycler_view_fragment_students_payments)
        swipeRefreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_fragment_students_payments)
        errorView = view?.findViewById<ErrorView>(R.id.error_view_fragment_students_payments)
    }

    private fun setupRecyclerView() {
        adapter.setOnItemClickListener {
            getPaymentLink(it)
        }

        recyclerView?.adapter = adapter
    }

    private fun getPaymentLink(schoolId: String) {
        // Observes the LiveData returned for this request, scoped to the view lifecycle so updates
        // stop when the view is destroyed.
        viewModel.getPaymentLink(schoolId).observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (it.show) {
                        progressBar?.visibility = View.VISIBLE
                    } else {
                        progressBar?.visibility = View.GONE
                    }
                }
                is Resource.Success<*> -> openPaymentView(it)
                is Resource.Error<*> -> showErrorMessage(it)
            }
        }
    }

    private fun showErrorMessage(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message.toString(), Toast.LENGTH_LONG).show()
    }

    private fun openPaymentView(resource: Resource.Success<*>) {
        val paymentUrl = getPaymentUrl(resource)
        // getPaymentUrl returns an empty string when there is no wrapper, no PaymentUrlResponse or
        // no url.
        if (paymentUrl.isEmpty()) {
            Toast.makeText(requireContext(), "Payment link is unavailable", Toast.LENGTH_LONG).show()
            return
        }
        paymentUrl.openSimpleWebView(requireContext(), getString(R.string.title_menu_activity_main_navigation_view_online_claims_invoices))
    }

    private fun getPaymentUrl(resource: Resource): String {
        // The casts expect a Success to carry a BaseWrapper whose data is a PaymentUrlResponse,
        // and any other type throws ClassCastException.
        val paymentUrlResponse = (resource as Resource.Success<*>).data as BaseWrapper<*>?
        val data = paymentUrlResponse?.data as PaymentUrlResponse?
        val url = data?.url ?: return ""
        // Appends the stored token as a query parameter, so for url u and token T the result is
        // u?authtoken=T.
        return "$url?authtoken=${prefs.authenticationToken}"
    }

    private fun setupSwipeRefreshListener() {
        swipeRefreshLayout?.setOnRefreshListener {
            getStudents()
        }
    }

    private fun getStudents() {
        viewModel.getStudents().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    if (it.show) {
                        errorView?.visibility = View.GONE
                        progressBar?.visibility = View.VISIBLE
                        recyclerView?.visibility = View.GONE
                    } else {
                        progressBar?.visibility = View.GONE
                        // When loading ends, the swipe spinner also stops, whatever the result.
                        swipeRefreshLayout?.isRefreshing = false
                        recyclerView?.visibility = View.VISIBLE
                    }
                }
                is Resource.Success<*> -> {
                    // The adapter takes its count and its rows from the view model, so a full
                    // refresh makes it read them again.
                    adapter.notifyDataSetChanged()
                }
                is Resource.Error<*> -> {
                    // Refreshing here as well makes the list show the count the view model reports
                    // even after a failed load.
                    adapter.notifyDataSetChanged()
                    errorView?.visibility = View.VISIBLE
                    errorView?.setError(it)
                    // Retry runs the whole load again, and the error view is hidden once Loading
                    // starts.
                    errorView?.setOnRetryClickListener {
                        getStudents()
                    }
                }
            }
        }
    }
}
