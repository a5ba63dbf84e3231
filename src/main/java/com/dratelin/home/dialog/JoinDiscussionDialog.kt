package com.dratelin.home.dialog

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.dratelin.home.R
import com.dratelin.home.databinding.DialogJoinDiscussionsBinding

/**
 * Invites the user to join the discussions: "add me" hands the email typed in to the
 * [AddMeListener] (a blank or malformed one shows an error and sends nothing), closing the dialog
 * declines.
 */
class JoinDiscussionDialog : DialogFragment() {

    /**
     * Answers the invitation; the activity that shows the dialog implements it.
     */
    interface AddMeListener {
        fun onAddMeJoinDiscussions(email: String?)
        fun onCancelJoinDiscussions()
    }

    private var listener: AddMeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? AddMeListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogJoinDiscussionsBinding.inflate(inflater, container, false)
        binding.animationIcon.setImageResource(R.drawable.ic_info)
        binding.closeIcon.setImageResource(R.drawable.ic_close)
        binding.title.setText(R.string.title_dialog_join_discussions)
        binding.description.setText(R.string.description_dialog_join_discussions)
        binding.emailInputLayout.hint = getString(R.string.hint_dialog_join_discussions_email)
        binding.gotItButton.setText(R.string.button_dialog_join_discussions_add_me)
        binding.gotItButton.setOnClickListener {
            val email = binding.emailField.text?.toString()?.trim().orEmpty()
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.emailField.error = getString(R.string.err_email)
                return@setOnClickListener
            }
            listener?.onAddMeJoinDiscussions(email)
            dismiss()
        }
        binding.closeIcon.setOnClickListener {
            listener?.onCancelJoinDiscussions()
            dismiss()
        }
        return binding.root
    }
}
