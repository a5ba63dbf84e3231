package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

abstract class BaseBottomSheetDialogBindingFragment : BaseBottomSheetDialogFragment() {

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
            // Inflate unattached, because the dialog fragment adds the returned root to its own
            // container.
            viewDataBinding = DataBindingUtil.inflate(
                inflater, layoutId, container, false
            )
            viewDataBinding?.root
        } else {
            // Falls back to plain inflation of layoutId, unattached; viewDataBinding stays null,
            // so bind passes null.
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    /**
     * Mimic kotlin syntax to get the [ViewDataBinding] easily with variable.
     */
    inline fun <reified T : ViewDataBinding> bind(binding: T?.() -> Unit) {
        // as? yields null instead of throwing when no binding exists or it is of a different type.
        binding.invoke(viewDataBinding as? T?)
        // Applies the lambda's changes immediately rather than on the next frame.
        viewDataBinding?.executePendingBindings()
    }

    /**
     * @see Fragment.onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        viewDataBinding = null
    }

    /**
     * Intentionally empty injection point.
     */
    @Inject
    fun setDummy7(dummy: String) {
    }
}
