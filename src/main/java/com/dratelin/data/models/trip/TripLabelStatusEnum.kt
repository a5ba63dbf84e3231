/*
 * Gives each trip state a label string resource and a color resource for its background, both
 * resolved against the caller's Context when the row is drawn.
 */
package com.dratelin.data.models.trip

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dratelin.data.R

/**
 * Where a trip stands, shown as a label on its row.
 */
enum class TripLabelStatusEnum(private val titleRes: Int, private val backgroundRes: Int) {
    UPCOMING(R.string.trip_label_upcoming, R.color.colorTripLabelUpcoming),
    STARTED(R.string.trip_label_started, R.color.colorTripLabelStarted),
    ENDED(R.string.trip_label_ended, R.color.colorTripLabelEnded);

    /**
     * Resolves through the given Context, so the text follows that Context's locale.
     */
    fun getTitle(context: Context): String? = context.getString(titleRes)

    fun getBackground(context: Context): Drawable? = ContextCompat.getDrawable(context, backgroundRes)
}
