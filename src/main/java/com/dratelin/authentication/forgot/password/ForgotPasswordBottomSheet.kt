/*
 * Validates the user name on each send click and, when it is not blank, observes a new
 * password-reset request from LoginViewModel. While loading the button is disabled, a success
 * toasts the server's message and closes the sheet, and an error appears on the input field.
 */
package com.dratelin.authentication.forgot.password

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.dratelin.authentication.R
import com.dratelin.authentication.login.LoginViewModel
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * Asks for the user name and requests a new password for it; shows the server's reply.
 */
class ForgotPasswordBottomSheet : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: LoginViewModel

    override val layoutId = R.layout.bottom_sheet_forgot_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editTextUsername: EditText = view.findViewById(R.id.edit_text_bottom_sheet_forgot_password_username)
        val buttonSend: Button = view.findViewById(R.id.button_bottom_sheet_forgot_password_send)
        buttonSend.setOnClickListener {
            val username = editTextUsername.text.toString()
            // A blank or whitespace-only name shows the validation error and sends nothing.
            if (username.isBlank()) {
                editTextUsername.error = getString(R.string.validation_bottom_sheet_forgot_password_username)
                return@setOnClickListener
            }
            // Each click creates and observes a new request LiveData.
            viewModel.forgetPassword(username).observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> buttonSend.isEnabled = !resource.show
                    is Resource.Success<*> -> {
                        // The message can be null if the reply has no wrapper or no message.
                        Toast.makeText(requireContext(), resource.element<BaseWrapper<*>>()?.message, Toast.LENGTH_LONG).show()
                        dismiss()
                    }
                    is Resource.Error<*> -> editTextUsername.error = resource.error.message
                }
            }
        }
    }
}
