/*
 * An image view whose userId setter switches tapping on or off: a non-null id installs a listener
 * that opens the public profile screen with that id as the "userId" extra, and null removes the
 * listener.
 */
package com.dratelin.core.custom.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dratelin.core.Activities
import com.dratelin.core.intentTo

/**
 * A user's picture; a tap opens that user's public profile.
 */
class PublicProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var userId: String? = null
        set(value) {
            field = value
            setOnClickListener(value?.let { id ->
                OnClickListener { context.startActivity(intentTo(context, Activities.PublicProfile).putExtra("userId", id)) }
            })
            // This must come after setOnClickListener, because that call also makes the view
            // clickable; a null id has to leave the view unclickable.
            isClickable = value != null
        }
}
