package com.dratelin.core.fragments

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.dratelin.core.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base dialog fragment.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    /**
     * Close image view.
     */
    var imageViewClose: ImageView? = null

    /**
     * Get the layout id that should be inflated by [onCreateView].
     *
     * @return The layout id that should be inflated.
     */
    @get:LayoutRes
    protected abstract val layoutId: Int

    /**
     * @see Fragment.onAttach
     */
    override fun onAttach(context: Context) {
        // Inject before super.onAttach so injected members are ready before base lifecycle code
        // runs.
        if (enableDependencyInjection()) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    /**
     * @see Fragment.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // For a dialog the container is normally null, so the inflated root is returned
        // unattached.
        return inflater.inflate(layoutId, container)
    }

    /**
     * @see Fragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findView()
        initListeners()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Find the view by their ids.
     */
    private fun findView() {
        // Same id as the bottom sheet's close view; the field stays null if the layout lacks it.
        imageViewClose = view?.findViewById(R.id.image_view_bottom_sheet_close)
    }

    /**
     * Init listeners.
     */
    private fun initListeners() {
        imageViewClose?.setOnClickListener {
            // A plain dialog has no sheet behavior, so closing dismisses directly.
            dismiss()
        }
    }

    /**
     * Set result to previous back stack.
     *
     * @param key The key of result.
     * @param value The value of result that will be sent to previous back stack.
     */
    protected fun <T> setResult(key: String, value: T) {
        val previousBackStackEntry = findNavController().previousBackStackEntry
        previousBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /**
     * Set result to previous back stack then go back to it.
     *
     * @param key The key of result.
     * @param value The value of result that will be sent to previous back stack.
     */
    protected fun <T> backWithResult(key: String, value: T) {
        val navController = findNavController()
        // The value is written before popping so the previous entry sees it on resume.
        navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
        navController.popBackStack()
    }

    /**
     * Get the result from current back stack.
     *
     * @param key The key of result.
     *
     * @return The liveData of result.
     */
    protected fun <T> onResult(key: String): LiveData<T>? {
        // Null when there is no current entry.
        return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built, so that this dialog gets the theme too.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
        // Holds because AppCompatDialogFragment creates an AppCompatDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as AppCompatDialog
        val window = dialog.window
        val wlp = window?.attributes
        wlp?.windowAnimations = R.style.enter_exit_animate
        // Window features must be requested before content is set, which happens after
        // onCreateDialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent so only the layout's own background is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(isCancelable)
        return dialog
    }

    fun preventHiding() {
        // Only the close view is disabled; there is no drag to block here.
        imageViewClose?.isEnabled = false
    }

    fun allowHiding() {
        imageViewClose?.isEnabled = true
    }

    /**
     * Check if dependency injection is enabled or not.
     *
     * @return True if enabled, false otherwise.
     */
    open fun enableDependencyInjection(): Boolean {
        return true
    }

    /**
     * Intentionally empty injection point.
     */
    @Inject
    fun setDummy(dummy: String) {
    }
}
