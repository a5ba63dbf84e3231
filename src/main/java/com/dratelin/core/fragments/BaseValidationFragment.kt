/*
 * Shows form validation results from a Saripaar Validator on fields, with this class registered as
 * the validator's listener, and clears each error again as the field's text changes. The validator
 * is built in onCreateView before the base view is created. onViewCreated then walks the whole
 * view tree once, attaching text watchers to text fields, a focus listener to editable ones and a
 * keyboard-hiding click listener to autocomplete fields. On failure, onValidationFailed puts each
 * message on the field's TextInputLayout or on the field itself, and the text watchers route later
 * edits to removeError, which undoes it. onValidationSucceeded is not implemented here, so
 * concrete subclasses must supply it.
 */
package com.dratelin.core.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.dratelin.core.utils.android.hideKeyboard
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import javax.inject.Inject

abstract class BaseValidationFragment : BaseBindingFragment(), Validator.ValidationListener {

    /**
     * Subclasses use this to run validation, and the results come back through this class's
     * listener methods; it is only assigned once onCreateView runs.
     */
    protected lateinit var validator: Validator
    private var lastFocusedField: TextInputLayout? = null

    @Inject
    fun setDummy5(dummy: String) {
        // Injection hook; the injected value is not used
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Runs before super so that validator is assigned by the time the view exists and
        // onViewCreated or subclass code can use it.
        setupValidator()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupValidator() {
        validator = Validator(this)
        validator.setValidationListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A root that is not a ViewGroup gives null here, and both walks then visit no children.
        val viewGroup = view as? ViewGroup
        initFocusAndTextChangeListener(viewGroup = viewGroup)
        handelAutoCompleteTextViewClickListener(viewGroup = viewGroup)
    }

    /**
     * Recurses depth first through nested groups, so autocomplete fields at any depth get the
     * listener; tapping one hides the soft keyboard.
     */
    private fun handelAutoCompleteTextViewClickListener(viewGroup: ViewGroup?) {
        for (index in 0 until (viewGroup?.childCount ?: 0)) {
            val view = viewGroup?.getChildAt(index)
            when (view) {
                is ViewGroup -> handelAutoCompleteTextViewClickListener(viewGroup = view)
                is AutoCompleteTextView -> view.setOnClickListener {
                    activity?.hideKeyboard()
                }
            }
        }
    }

    private fun initFocusAndTextChangeListener(viewGroup: ViewGroup?) {
        for (index in 0 until (viewGroup?.childCount ?: 0)) {
            val view = viewGroup?.getChildAt(index)
            // Branch order matters: EditText extends TextView, so it must be tested first to also
            // get the focus listener, and AutoCompleteTextView, itself an EditText, lands there
            // too.
            when (view) {
                is ViewGroup -> initFocusAndTextChangeListener(viewGroup = view)
                is EditText -> {
                    initFocusChangeListener(mView = view)
                    initTextChangeListener(view = view)
                }
                is TextView -> {
                    initTextChangeListener(view = view)
                }
            }
        }
    }

    private fun initFocusChangeListener(mView: View) {
        mView.setOnFocusChangeListener { view, hasFocus ->
            if (view is EditText && hasFocus) {
                if (view.parent?.parent is TextInputLayout)
                    lastFocusedField = view.parent?.parent as TextInputLayout
            }
        }
    }

    private fun initTextChangeListener(view: View) {
        if (view is EditText) {
            view.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clears the layout wrapping the field being edited. If the field is not
                    // wrapped in a TextInputLayout, this is null and nothing is cleared.
                    removeError(view.parent?.parent as? TextInputLayout)
                }
            })
        } else if (view is TextView) {
            view.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Non-editable text views pass themselves and land in removeError's TextView
                    // branch.
                    removeError(view)
                }
            })
        }
    }

    /**
     * Public so subclasses can clear an error by hand. A TextInputLayout gets an animated reset
     * with error mode switched off and a relayout; a TextView only loses its error and focus; any
     * other view, or null, is ignored.
     */
    fun removeError(view: View?) {
        when (view) {
            is TextInputLayout -> {
                beginDelayedTransition()
                view.error = null
                view.isErrorEnabled = false
                view.requestLayout()
            }
            is TextView -> {
                view.error = null
                view.clearFocus()
            }
        }
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>?) {
        beginDelayedTransition()
        errors?.forEach { error ->
            val errorMessage = error.getCollatedErrorMessage(requireContext())
            // The collated message is used as the name of a string resource in this package and
            // resolved to text, so validation rule messages must hold resource names.
            val resourceId = resources.getIdentifier(
                errorMessage, "string",
                context?.packageName
            )
            val message = context?.getString(resourceId)
            // The first matching branch wins: a field whose grandparent is a TextInputLayout shows
            // the message on that layout; otherwise the field shows it and takes focus, so with
            // several such errors the last one in the list ends up focused.
            when {
                error.view.parent?.parent is TextInputLayout -> {
                    val textInputLayout = error.view.parent?.parent as TextInputLayout
                    textInputLayout.isErrorEnabled = true
                    textInputLayout.error = message
                }
                error.view is EditText -> {
                    val editText = error.view as EditText
                    editText.error = message
                    editText.requestFocus()
                }
                error.view is TextView -> {
                    val textView = error.view as TextView
                    textView.error = message
                    textView.requestFocus()
                }
            }
        }
    }

    private fun beginDelayedTransition() {
        // Animates the next layout change of the fragment's root view, so errors appearing or
        // clearing are transitioned rather than applied at once.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
    }

    override fun isBindingEnabled(): Boolean {
        return false
    }
}
