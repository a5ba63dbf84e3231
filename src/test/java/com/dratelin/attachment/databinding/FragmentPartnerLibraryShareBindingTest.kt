/*
 * Checks the generated binding for the partner-library share form on its own, without a fragment
 * or activity. Data flows in through the attachment variable and out through the handlers
 * variable. The test sets both and flushes with executePendingBindings before reading the two
 * fields. It then edits and clicks the views and compares the handler calls in order.
 */
package com.dratelin.attachment.databinding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.dratelin.R
import com.dratelin.attachment.share.PartnerLibraryShareHandler
import com.dratelin.data.models.digitallibrary.Attachment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FragmentPartnerLibraryShareBindingTest {

    @Test
    fun theFormShowsTheAttachmentAndReportsEditsAndClicks() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val form = FragmentPartnerLibraryShareBinding.inflate(inflater)
        val calls = mutableListOf<String>()
        form.handlers = object : PartnerLibraryShareHandler {
            override fun onTitleTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { calls += "title:$s" }
            override fun onDescriptionTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { calls += "description:$s" }
            override fun onPublishDateClicked() { calls += "date" }
            override fun onShareClicked() { calls += "share" }
        }
        form.attachment = Attachment(title = "Fractions", description = "Halves and quarters")
        // Applies the variables now rather than on the next frame, so the fields can be read
        // straight away.
        form.executePendingBindings()
        assertEquals("Fractions", form.partnerLibraryEditTxtTitle.text.toString())
        assertEquals("Halves and quarters", form.partnerLibraryDescriptionEditTxtTitle.text.toString())
        // Binding the attachment set the fields' text, which can already reach the text-change
        // handlers. Clearing here leaves only the edits and clicks below in the final check.
        calls.clear()

        form.partnerLibraryEditTxtTitle.setText("Decimals")
        form.partnerLibraryDescriptionEditTxtTitle.setText("Tenths")
        form.partnerLibraryPublishDateEditTxtTitle.performClick()
        form.partnerLibraryShareButton.performClick()
        // Each edit reaches its own handler with the new text, and each click reaches its handler,
        // in the order performed.
        assertEquals(listOf("title:Decimals", "description:Tenths", "date", "share"), calls)
    }
}
