package com.dratelin.core.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.dratelin.core.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Base bottom sheet dialog fragment.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned only in the dialog's show listener; the close click, preventHiding and allowHiding
     * throw if used before the sheet is shown.
     */
    lateinit var behavior: BottomSheetBehavior<FrameLayout>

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
     * Null keeps the behavior's own peek height.
     */
    protected open val peekHeight: Int? = null

    protected open val defaultState: Int = BottomSheetBehavior.STATE_EXPANDED

    /**
     * Registered only while hiding is prevented: any drag is forced back to collapsed, so the
     * sheet cannot be swiped away.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * @see Fragment.onAttach
     */
    override fun onAttach(context: Context) {
        // Inject before super.onAttach so injected members are ready before any base lifecycle
        // code runs.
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
        // Must run before onCreateDialog builds the dialog, or the theme is not applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    /**
     * @see Fragment.onCreateView
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * @see Fragment.onViewCreated
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findView()
        initListeners()
    }

    /**
     * Find the view by their ids.
     */
    private fun findView() {
        // The close view is optional; without this id the field stays null and no listener is set.
        imageViewClose = view?.findViewById(R.id.image_view_bottom_sheet_close)
    }

    /**
     * Init listeners.
     */
    private fun initListeners() {
        imageViewClose?.setOnClickListener {
            // Hides through the behavior rather than dismiss, using the hideable flag set in the
            // show listener.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Set result to previous back stack.
     *
     * @param key The key of result.
     * @param value The value of result that will be sent to previous back stack.
     */
    protected fun <T> setResult(key: String, value: T) {
        // No-op when there is no previous entry.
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
        // The value is written before popping so the previous entry has it when it resumes.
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
        // Holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(isCancelable)
        dialog.setCancelable(isCancelable)
        // The sheet container exists only once the dialog is shown; !! throws if the layout lacks
        // design_bottom_sheet.
        dialog.setOnShowListener {
            val sheetLayout =
                dialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(sheetLayout!!)
            this.behavior = behavior
            // Hideable and draggable are set before the state, so a hidden defaultState is
            // accepted.
            this.behavior.isHideable = isHideAble()
            this.behavior.isDraggable = isDraggable()
            this.behavior.state = defaultState
            this.peekHeight?.let {
                this.behavior.peekHeight = it
            }
        }
        return dialog
    }

    open fun isHideAble(): Boolean {
        return true
    }

    open fun isDraggable(): Boolean {
        // Sheets that cannot be cancelled are, by default, not draggable either.
        return isCancelable
    }

    fun preventHiding() {
        imageViewClose?.isEnabled = false
        // The same callback instance is added here and removed in allowHiding.
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    fun allowHiding() {
        imageViewClose?.isEnabled = true
        behavior.removeBottomSheetCallback(bottomSheetCallback)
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
