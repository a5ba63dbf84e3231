package com.dratelin.schools

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.core.Activities
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource

/**
 * A list of schools to switch to, with its search. A tapped school becomes the user's: once the
 * new token is kept, Main starts again as the new school and role; a refusal shows its error.
 */
abstract class BaseSchoolsFragment : BaseFragment() {

    override val layoutId = R.layout.fragment_schools

    protected abstract val adapter: SchoolsAdapter

    /** Keeps the schools whose name has [text], or all of them when it is empty. */
    protected abstract fun search(text: String)

    protected abstract fun changeSelectedSchool(position: Int): LiveData<Resource>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view_fragment_schools).adapter = adapter
        adapter.onItemClickListener = { _, position ->
            changeSelectedSchool(position).observe(viewLifecycleOwner, ::handleSwitchResource)
        }
        view.findViewById<SearchView>(R.id.search_view_fragment_schools)
            .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    search(newText.orEmpty())
                    adapter.notifyDataSetChanged()
                    return true
                }
            })
    }

    private fun handleSwitchResource(resource: Resource) {
        if (resource is Resource.Success<*>) {
            startActivity(intentTo(Activities.Main).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        } else if (resource is Resource.Error<*>) {
            showError(resource)
        }
    }

    protected fun showError(resource: Resource.Error<*>) {
        Toast.makeText(requireContext(), resource.error.message.toString(), Toast.LENGTH_LONG).show()
    }
}
