package com.dratelin.data.binding

import androidx.databinding.DataBindingComponent

/**
 * Hands the bindings the app's [BindingAdapters]; installed with
 * `DataBindingUtil.setDefaultComponent` when the app starts.
 */
class AppDataBindingComponent : DataBindingComponent {
    private val bindingAdapters = BindingAdapters()

    override fun getBindingAdapters(): BindingAdapters = bindingAdapters
}
