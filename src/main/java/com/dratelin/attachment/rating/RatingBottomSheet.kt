/*
 * Shows a rating bar and a submit button in a bottom sheet, using the layout that layoutId names.
 * onViewCreated looks up both views and then attaches their listeners, so the listeners only work
 * once the view exists. Pressing submit passes the bar's current rating to the callback that
 * show() stored, then clicks the base class's imageViewClose.
 */
package com.dratelin.attachment.rating

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentManager
import com.dratelin.attachment.R
import com.dratelin.core.fragments.BaseBottomSheetDialogFragment
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/**
 * Opened through show(), which sets the callback before the sheet is displayed. A sheet that the
 * system restores has no callback, so it closes.
 */
internal class RatingBottomSheet : BaseBottomSheetDialogFragment() {

    private var ratingBar: MaterialRatingBar? = null
    private var buttonSubmit: Button? = null
    /**
     * Held only in memory and never saved to the instance state, so only show() sets it.
     */
    private var callback: ((Float) -> Unit)? = null

    override val layoutId: Int = R.layout.bottom_sheet_rating

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (callback == null) dismiss()
        findViews()
        initListeners()
    }

    private fun findViews() {
        ratingBar = view?.findViewById(R.id.rating_bar_bottom_sheet_rating)
        buttonSubmit = view?.findViewById(R.id.button_bottom_sheet_rating_submit)
    }

    private fun initListeners() {
        ratingBar?.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (fromUser) {
                // Truncates rating changes made by the user to whole stars, so 3.5 becomes 3.0. A
                // rating set in code reports fromUser as false, so this does not run again.
                ratingBar.rating = rating.toInt().toFloat()
            }
        }
        buttonSubmit?.setOnClickListener {
            // Falls back to 0 if the rating bar was not found in the layout.
            callback?.invoke(ratingBar?.rating ?: 0f)
            imageViewClose?.callOnClick()
        }
    }

    override fun enableDependencyInjection(): Boolean = false

    companion object {
        fun show(
            supportFragmentManager: FragmentManager,
            callback: (rating: Float) -> Unit
        ) {
            val ratingBottomSheet = RatingBottomSheet()
            ratingBottomSheet.callback = callback
            // Uses an empty string as the fragment tag.
            ratingBottomSheet.show(supportFragmentManager, "")
        }
    }
}
