/*
 * Lists the guardian's children and switches the app to the one tapped. The view model loads and
 * keeps the children, and a success installs an adapter over that kept list. A tap on a restricted
 * child shows its status message; any other tap saves the child to prefs and restarts Main in a
 * new task.
 */
package com.dratelin.home.guardian

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseToolbarActivity
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.home.HomeViewModelFactory
import com.dratelin.home.R
import javax.inject.Inject

/**
 * The guardian's children: choosing one restarts Main on that child's home, as the guardian home
 * does; a restricted child shows its status message instead.
 */
@Screen("Parent Child")
class ParentChildActivity : BaseToolbarActivity() {

    @Inject
    lateinit var viewModelFactory: HomeViewModelFactory

    /**
     * Lazy, so the injected factory is first read in onCreate; if the lateinit is still unset
     * then, it throws.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[GuardianHomeViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parent_child)
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar_activity_parent_child)
        val list = findViewById<RecyclerView>(R.id.recycler_view_activity_parent_child)
        // The getter calls request on every access, so the screen observes one load here. Loading
        // shows or hides the progress bar by its show flag, and each Success installs a fresh
        // adapter.
        viewModel.parentChildList.observe(this) {
            when (it) {
                is Resource.Loading -> progressBar.visibility = if (it.show) View.VISIBLE else View.GONE
                is Resource.Success<*> -> list.adapter =
                    GuardianStudentHomeAdapter(viewModel).also { adapter -> adapter.onItemClickListener = ::onStudentClicked }
                is Resource.Error<*> -> Toast.makeText(this, it.error.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun onStudentClicked(v: View, position: Int) {
        if (viewModel.isRestrict(position)) {
            AlertDialog.Builder(this)
                .setMessage(viewModel.getStatusMsg(position))
                .setPositiveButton(R.string.close, null)
                .show()
        } else {
            // Saved first, so prefs.childId and childSchoolId, which the payment link request
            // reads, name this child.
            viewModel.saveChildIdAndImage(position)
            // CLEAR_TASK together with NEW_TASK ends this task, so Back cannot lead to screens of
            // the previous child.
            startActivity(intentTo(Activities.Main).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
