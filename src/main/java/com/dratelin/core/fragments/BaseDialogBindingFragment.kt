package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDialogBindingFragment : BaseDialogFragment() {

    /**
     * Get the [ViewDataBinding].
     */
    var viewDataBinding: ViewDataBinding? = null

    /**
     * Check if [ViewDataBinding] is enabled or not.
     *
     * @return True if enabled, otherwise false.
     */
    open fun isBindingEnabled(): Boolean {
        return true
    }

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return if (isBindingEnabled()) {
            // Inflate unattached; the dialog fragment attaches the returned root itself.
            viewDataBinding = DataBindingUtil.inflate(
                inflater, layoutId, container, false
            )
            viewDataBinding?.root
        } else {
            // With binding disabled, viewDataBinding stays null and bind passes null to its
            // lambda.
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    /**
     * Mimic kotlin syntax to get the [ViewDataBinding] easily with variable.
     */
    inline fun <reified T : ViewDataBinding> bind(binding: T?.() -> Unit) {
        // as? gives null rather than throwing when no binding exists or its type differs.
        binding.invoke(viewDataBinding as? T?)
        // Applies pending changes now instead of on the next frame.
        viewDataBinding?.executePendingBindings()
    }

    /**
     * @see Fragment.onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not retain the destroyed views.
        viewDataBinding = null
    }
}
