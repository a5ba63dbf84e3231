/*
 * Runs MainViewModel.logout() when yes is tapped and reacts to each Resource it emits. Loading
 * shows the progress bar and disables the yes button while its flag is set. Success opens the
 * splash screen in a cleared task, and Error shows the error's message as a long toast. The no
 * button only dismisses, and show() stores a callback that onDismiss runs when the sheet closes.
 */
package com.dratelin.main.logout

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.dratelin.core.Activities
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.core.intentTo
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.main.MainViewModel
import com.dratelin.main.R
import javax.inject.Inject

/**
 * Asks the user to confirm logging out. On yes the server ends the session, the app forgets it
 * ([MainViewModel.logout]) and starts again from the splash screen.
 */
class ConfirmLogoutBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: MainViewModel

    /**
     * Set only through show(); a sheet created any other way keeps null here, and onDismiss then
     * calls nothing.
     */
    private var onClosed: (() -> Unit)? = null

    override val layoutId = R.layout.bottom_sheet_confirm_logout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progressBar: ProgressBar = view.findViewById(R.id.progress_bar_bottom_sheet_confirm_logout)
        view.findViewById<Button>(R.id.button_bottom_sheet_confirm_logout_no).setOnClickListener { dismiss() }
        // Each tap calls logout() again and observes the new LiveData until the view is destroyed.
        view.findViewById<Button>(R.id.button_bottom_sheet_confirm_logout_yes).setOnClickListener { button ->
            viewModel.logout().observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        progressBar.visibility = if (resource.show) View.VISIBLE else View.GONE
                        // Disabling the tapped button while loading blocks a second request; a
                        // Loading with show false enables it again.
                        button.isEnabled = !resource.show
                    }
                    is Resource.Success<*> -> goToStart()
                    is Resource.Error<*> ->
                        Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun goToStart() {
        // CLEAR_TASK with NEW_TASK empties the current task first, so Back cannot reach screens
        // from the ended session.
        val intent = intentTo(requireContext(), Activities.Splash)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal of the shown sheet, including the no button's dismiss().
        onClosed?.invoke()
    }

    companion object {
        private const val TAG = "ConfirmLogoutBottomSheet"

        /**
         * Shows the sheet; [onClosed] runs when it goes away.
         */
        fun show(fragmentManager: FragmentManager, onClosed: () -> Unit) {
            ConfirmLogoutBottomSheet().apply { this.onClosed = onClosed }.show(fragmentManager, TAG)
        }
    }
}
