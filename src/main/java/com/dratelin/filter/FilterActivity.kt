/*
 * Lets the user pick one Filterable from a list and returns the choice to the launching fragment
 * as an activity result. start puts the filters and the current selection in the intent and stores
 * isFirstFilterItemAll in companion state. FilterActivityModule reads the intent through
 * getFilters and getSelectedFilter to build the view model. The Done menu item returns the first
 * selected item; the adapter's callback instead returns an "all" marker. The caller tests the
 * result with isDone or isAll and reads the choice with getSelectedFilter(data).
 */
package com.dratelin.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.data.models.filter.Filterable
import javax.inject.Inject

internal class FilterActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModel: FilterViewModel

    private var recyclerViewFilter: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter)
        findViews()
        initAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_filter, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_activity_filter_done) {
            val intent = Intent()
            // Selection lives on the shared Filterable objects, set by
            // FilterViewModel.selectFilter; with nothing selected a null extra is put, which
            // isDone rejects.
            intent.putExtra(EXTRA_SELECTED_FILTER, viewModel.filters?.firstOrNull { it?.selected == true })
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Items other than Done fall through to the base class unchanged.
        return super.onOptionsItemSelected(item)
    }

    private fun findViews() {
        recyclerViewFilter = findViewById(R.id.recycler_view_activity_filter)
    }

    private fun initAdapter() {
        // Copies the value stored by start; a null passed to start becomes true here.
        viewModel.isFirstFilterItemAll = isFirstFilterItemAll ?: true
        // The lambda given to FilterAdapter closes the screen with the "all" result; only the
        // key's presence matters to isAll, so its value is empty.
        recyclerViewFilter?.adapter = FilterAdapter(viewModel) {
            val intent = Intent()
            intent.putExtra(EXTRA_ALL_CLICKED, "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {

        private const val REQUEST_CODE = 100
        private const val EXTRA_FILTERABLE = "filterable"
        private const val EXTRA_SELECTED_FILTER = "selectedFilter"
        private const val EXTRA_ALL_CLICKED = "all"
        /**
         * Kept in the companion rather than the intent, so it is static state: each onCreate reads
         * whatever the latest start call set, and it is back to true if the process is recreated.
         */
        private var isFirstFilterItemAll: Boolean? = true

        fun start(fragment: Fragment, filters: Array<Filterable?>?, selectedFilter: Filterable? = null, isFirstFilterItemAll: Boolean? = true) {
            this.isFirstFilterItemAll = isFirstFilterItemAll
            val intent = Intent(fragment.requireContext(), FilterActivity::class.java)
            // The Filterable array is stored as a Parcelable array; getFilters casts each element
            // back, turning anything not Filterable into null.
            intent.putExtra(EXTRA_FILTERABLE, filters)
            intent.putExtra(EXTRA_SELECTED_FILTER, selectedFilter)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        internal fun getFilters(activity: AppCompatActivity): Array<Filterable?>? {
            return activity.intent.getParcelableArrayExtra(EXTRA_FILTERABLE)
                ?.map { it as? Filterable }
                ?.toTypedArray()
        }

        internal fun getSelectedFilter(activity: AppCompatActivity): Filterable? {
            return activity.intent.getParcelableExtra(EXTRA_SELECTED_FILTER)
        }

        /**
         * True only for this screen's request code, RESULT_OK and a non-null selected filter, i.e.
         * Done with a selection.
         */
        fun isDone(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            return requestCode == REQUEST_CODE &&
                resultCode == Activity.RESULT_OK &&
                data != null &&
                data.extras?.containsKey(EXTRA_SELECTED_FILTER) == true &&
                data.extras?.getParcelable<Parcelable?>(EXTRA_SELECTED_FILTER) != null
        }

        /**
         * Recognised purely by the presence of the "all" key.
         */
        fun isAll(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            return requestCode == REQUEST_CODE &&
                resultCode == Activity.RESULT_OK &&
                data != null &&
                data.extras?.containsKey(EXTRA_ALL_CLICKED) == true
        }

        fun getSelectedFilter(data: Intent?): Filterable? {
            return data?.getParcelableExtra(EXTRA_SELECTED_FILTER)
        }
    }
}
