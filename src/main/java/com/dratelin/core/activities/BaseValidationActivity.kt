/*
 * Runs Saripaar checks on the subclass's annotated fields and turns each failure into an inline
 * EditText error or a long toast.
 */
package com.dratelin.core.activities

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

/**
 * An activity whose annotated fields are checked by a Saripaar [Validator]: each failed field shows
 * its message, which names a string resource.
 */
abstract class BaseValidationActivity : BaseActivity(), Validator.ValidationListener {

    protected lateinit var validator: Validator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The validator exists only after onCreate, so calling validate earlier hits an
        // uninitialized lateinit property.
        validator = Validator(this)
        validator.setValidationListener(this)
    }

    fun getParentView(): View? = findViewById(android.R.id.content)

    override fun onValidationSucceeded() {
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        for (error in errors) {
            // Each collated message must be the name of a string resource in this package;
            // otherwise getIdentifier gives 0 and getString throws.
            val message = getString(resources.getIdentifier(error.getCollatedErrorMessage(this), "string", packageName))
            val view = error.view
            if (view is EditText) {
                view.error = message
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
