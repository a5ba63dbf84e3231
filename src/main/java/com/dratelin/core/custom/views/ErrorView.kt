package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dratelin.core.R
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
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

    /**
     * Shows the server's explanation of a refused request, else the message for the kind of failure.
     */
    fun setError(resource: Resource.Error<*>) {
        val error = resource.error
        messageView.text = (error as? NetworkException.Business)?.message?.takeIf { it.isNotEmpty() }
            ?: context.getString(error.resourceMessage)
    }

    fun setOnRetryClickListener(listener: () -> Unit) {
        retryButton.setOnClickListener { listener() }
    }
}
