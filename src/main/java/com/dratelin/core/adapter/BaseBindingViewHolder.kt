package com.dratelin.core.adapter

import androidx.databinding.ViewDataBinding

/**
 * An abstract view holder object to be extended instead of
 * [BaseViewHolder] when adding new view holder.
 *
 */

abstract class BaseBindingViewHolder(
    viewDataBinding: ViewDataBinding
) : BaseViewHolder(viewDataBinding.root) {

    var viewDataBinding: ViewDataBinding? = viewDataBinding

    /**
     * Applies the given block to the view data binding,
     * then executes the pending bindings.
     *
     * @param binding The block to run on the view data binding
     *
     */
    inline fun <T: ViewDataBinding> bind(binding: T.() -> Unit) {
        // The cast is unchecked, so a T that does not match the real binding fails inside the
        // block, not at this line.
        @Suppress("UNCHECKED_CAST")
        binding(viewDataBinding as T)
        // Applies the changes at once, so the row is correct before it is measured instead of on
        // the next frame.
        viewDataBinding?.executePendingBindings()
    }
}
