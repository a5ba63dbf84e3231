/*
 * Wires a code-entry screen to TwoFactorAuthenticationViewModel. onCreate starts a code request at
 * once and shows the server's reply or error in the message view. Each tap on submit then sends
 * the typed text to be checked. While a check is loading the button is disabled; a success opens
 * the screen named by the next_intent extra in a new task, and an error is shown on the code
 * field.
 */
package com.dratelin.authentication.twofactor

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.dratelin.authentication.R
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseActivity
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.Resource
import javax.inject.Inject

/**
 * Asks the server to send the user a code, checks the code typed, and on success goes on to the
 * screen Login named in `next_intent`; a refused code shows the server's message.
 */
@Screen("Two Factor Authentication")
internal class TwoFactorAuthenticationActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: TwoFactorAuthenticationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_two_factor_authentication)
        val message = findViewById<TextView>(R.id.text_view_activity_two_factor_authentication_message)
        val code = findViewById<EditText>(R.id.edit_text_activity_two_factor_authentication_code)
        val submit = findViewById<Button>(R.id.button_activity_two_factor_authentication_submit)
        // Loading and any other state fall to the empty branch, so the message text changes only
        // on a reply or an error.
        viewModel.generateCode().observe(this) {
            when (it) {
                is Resource.Success<*> -> message.text = it.element<BaseWrapper<*>>()?.message
                is Resource.Error<*> -> message.text = it.error.message
                else -> {}
            }
        }
        submit.setOnClickListener {
            viewModel.checkCode(code.text.toString()).observe(this) {
                when (it) {
                    is Resource.Loading -> submit.isEnabled = !it.show
                    is Resource.Success<*> -> goToNextActivity()
                    is Resource.Error<*> -> code.error = it.error.message
                }
            }
        }
    }

    private fun goToNextActivity() {
        // The extra is used as the intent's action; NEW_TASK with CLEAR_TASK removes this task's
        // activities, so back does not return here.
        val intent = Intent(intent.getStringExtra("next_intent"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
}
