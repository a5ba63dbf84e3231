package com.dratelin.attachment.share

/**
 * Receives the edits and clicks of the partner-library share form.
 */
interface PartnerLibraryShareHandler {
    fun onTitleTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    fun onDescriptionTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    fun onPublishDateClicked()
    fun onShareClicked()
}
