/*
 * Receives a fragment result holding a watched Date and writes it into the progress label as
 * minutes and seconds.
 */
package com.dratelin.attachment.add

import android.os.Bundle
import com.dratelin.core.utils.android.getHour
import com.dratelin.core.utils.android.getMinute
import com.dratelin.core.utils.android.getSecond
import java.util.Date

class VideoWatchedDurationListener(private val fragment: AddAttachmentFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        // Expects a Date under "data". A missing value or any other type makes the cast throw.
        val videoWatchedDuration = bundle["data"] as Date
        // Hours fold into minutes. For example, 1 h 5 min 9 s gives 65 and 9, shown as "65:09".
        val duration =
            String.format("%02d:%02d", videoWatchedDuration.getHour() * 60 + videoWatchedDuration.getMinute(), videoWatchedDuration.getSecond())
        fragment.videoReadProgressValueTextView?.text = duration
    }
}
