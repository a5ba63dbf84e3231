/*
 * Fragments extending this get their view by inflating layoutId in onCreateView. Unless
 * enableDependencyInjection is overridden to return false, Dagger injects them when they attach.
 */
package com.dratelin.core.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection

/**
 * The base of the app's fragments: injects in onAttach and inflates [layoutId].
 */
abstract class BaseFragment : Fragment() {

    @get:LayoutRes
    protected abstract val layoutId: Int

    override fun onAttach(context: Context) {
        if (enableDependencyInjection()) {
            // Injection runs before super.onAttach, so injected fields are already set when the
            // rest of the fragment's lifecycle starts.
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutId, container, false)

    open fun enableDependencyInjection(): Boolean {
        return true
    }
}
