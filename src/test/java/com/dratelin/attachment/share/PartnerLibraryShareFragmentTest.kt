/*
 * Shares a digital-library attachment with students through PartnerLibraryShareFragment, added by
 * itself to a plain activity. The attachment arrives in the fragment's arguments and fills the
 * title. The test then edits the title and description and supplies a publish date through the
 * fragment-result key that the date picker would use. Share must show a toast and record one entry
 * in the backend's shared_contents.
 */
package com.dratelin.attachment.share

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.dratelin.AppRun
import com.dratelin.attachment.R
import com.dratelin.backend.Backend
import com.dratelin.data.models.digitallibrary.Attachment
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PartnerLibraryShareFragmentTest {

    @Before
    fun start() = AppRun.startBackend()

    @After
    fun reset() = Backend.reset()

    @Test
    fun theEditedTitleDescriptionAndPickedDateAreShared() {
        AppRun.signIn("HNSteacher1")
        val item = Attachment(id = "502", contentCode = "LRN-502", title = "Fractions on the number line")
        // The attachment goes in under the fragment's ATTACHMENT key, which is where it reads its
        // starting values.
        val form = PartnerLibraryShareFragment().apply { arguments = bundleOf(PartnerLibraryShareFragment.ATTACHMENT to item) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its view exists for the lookups below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()
        fun field(id: Int) = form.requireView().findViewById<TextView>(id)
        val title = field(R.id.partner_library_edit_txt_title)
        val publishDate = field(R.id.partner_library_publish_date_edit_txt_title)
        // The title is filled from the argument once the fragment has bound it; waiting keeps the
        // edit below from being overwritten.
        AppRun.idleUntil { title.text.isNotEmpty() }

        title.text = "Fractions, step by step"
        field(R.id.partner_library_description_edit_txt_title).text = "Watch before Sunday"
        // Stands in for the date picker by sending a Date under "data" on the publish-date key.
        // GregorianCalendar months start at 0, so month 5 is the sixth month, which is the month
        // in the formatted text.
        activity.supportFragmentManager.setFragmentResult(
            PartnerLibraryShareFragment.PUBLISH_DATE_KEY, bundleOf("data" to GregorianCalendar(2024, 5, 1).time)
        )
        AppRun.idleUntil { publishDate.text.isNotEmpty() }
        // The date is shown as year-month-day with two-digit month and day.
        assertEquals("2024-06-01", publishDate.text.toString())
        assertEquals("Fractions, step by step", title.text.toString())

        field(R.id.partner_library_share_button).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Shared with your students", ShadowToast.getTextOfLatestToast())
        // Exactly one share is recorded.
        val shared = Backend.state.getAsJsonArray("shared_contents").single().asJsonObject
        // user_id 103 is the signed-in teacher's id, the same id the Microsoft sign-in test
        // expects for that teacher.
        assertEquals(
            listOf("103", "502", "LRN-502", "Fractions, step by step", "Watch before Sunday", "2024-06-01"),
            listOf("user_id", "attachment_id", "content_code", "title", "description", "publish_date").map { shared.get(it).asString }
        )
    }
}
