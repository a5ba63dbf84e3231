package com.dratelin.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import javax.inject.Inject

abstract class BaseBindingFragment : BaseFragment() {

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
            // Inflate with attachToParent false, because the fragment manager adds the returned
            // root to the container itself.
            viewDataBinding = DataBindingUtil.inflate(
                inflater, layoutId, container, false
            )
            viewDataBinding?.root
        } else {
            // With binding disabled, viewDataBinding stays null, so bind passes null to its
            // lambda.
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    /**
     * Mimic kotlin syntax to get the [ViewDataBinding] easily with variable.
     */
    inline fun <reified T : ViewDataBinding> bind(binding: T?.() -> Unit) {
        // as? yields null instead of throwing when no binding exists or it is of a different type.
        binding.invoke(viewDataBinding as? T?)
        // Applies the lambda's changes right away instead of on the next frame.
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
    fun setDummy4(dummy: String) {
    }
}
