package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dratelin.core.R
import com.google.android.material.button.MaterialButton

/**
 * Shows why a screen's content could not be loaded, with a button that tries again.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val messageView = AppCompatTextView(context).apply { gravity = Gravity.CENTER }
    private val retryButton = MaterialButton(context).apply { setText(R.string.retry) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(messageView)
        addView(retryButton)
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        retryButton.setOnClickListener { listener() }
    }
}
