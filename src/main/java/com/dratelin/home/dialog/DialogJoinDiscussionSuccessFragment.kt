/*
 * Shows a one-button notice that the user joined the discussions. Its texts and icons are set in
 * code, and both the got-it button and the close icon only dismiss it.
 */
package com.dratelin.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dratelin.home.R
import com.dratelin.home.databinding.DialogJoinDiscussionsSucssesBinding

/**
 * Tells the user they joined the discussions.
 */
class DialogJoinDiscussionSuccessFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment places the returned root itself.
        val binding = DialogJoinDiscussionsSucssesBinding.inflate(inflater, container, false)
        binding.animationIcon.setImageResource(R.drawable.ic_info)
        binding.closeIcon.setImageResource(R.drawable.ic_close)
        binding.title.setText(R.string.title_dialog_join_discussions_success)
        binding.description.setText(R.string.description_dialog_join_discussions_success)
        binding.gotItButton.setText(R.string.button_dialog_join_discussions_got_it)
        // Neither control reports back to anything; dismissing is the only effect.
        binding.gotItButton.setOnClickListener { dismiss() }
        binding.closeIcon.setOnClickListener { dismiss() }
        return binding.root
    }
}
