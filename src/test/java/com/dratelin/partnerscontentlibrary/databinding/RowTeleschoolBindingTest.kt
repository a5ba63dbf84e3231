/*
 * Inflates the teleschool row's data binding on its own, binds one website attachment and checks
 * what the card shows. It then clicks the avatar and reads the activity that starts.
 */
package com.dratelin.partnerscontentlibrary.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RowTeleschoolBindingTest {

    @Test
    fun anAttachmentFillsTheCardAndItsAvatarOpensThePublicProfile() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())
        val card = RowTeleschoolBinding.inflate(inflater)
        // A website attachment with 3 likes, 1 view and rate "4"; its grade is an empty string.
        card.library = Attachment(title = "Fractions", teacherFullName = "Mona Said", publishDate = "2024-05-02",
            userId = "u-9", contentType = AttachmentTypes.WEBSITE, likesCount = 3, views = 1, rate = "4", grade = "")
        // Pending bindings are applied now, so the views below already hold the attachment's
        // values.
        card.executePendingBindings()
        assertEquals("Mona Said", card.textViewRowDigitalLibraryUsername.text.toString())
        assertEquals("2024-05-02", card.textViewRowDigitalLibraryDate.text.toString())
        assertEquals("u-9", card.imageViewRowDigitalLibraryAvatar.userId)
        // With this attachment the open-in-browser button and the badge are visible and rating is
        // disabled.
        assertEquals(View.VISIBLE, card.buttonRowDigitalLibraryOpenInBrowser.visibility)
        assertEquals(View.VISIBLE, card.imageViewDigitalLibraryBadge.visibility)
        assertFalse(card.linearLayoutRowDigitalLibraryRate.isEnabled)
        val texts = mutableListOf<String>()
        // Walks the card's tree depth-first, collecting the text of each visible TextView.
        fun collect(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) texts += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(card.root)
        // Counts read as "3 likes", "Rating 4" and "1 view", singular for one view.
        assertTrue(texts.toString(), texts.containsAll(listOf("Fractions", "3 likes", "Rating 4", "1 view")))
        // No visible TextView may be empty, even with the grade given empty.
        assertFalse(texts.toString(), texts.contains(""))

        card.imageViewRowDigitalLibraryAvatar.performClick()
        // The avatar starts the public profile by action, passing the attachment's user id as
        // userId.
        val profile = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.dratelin.action.PUBLIC_PROFILE", profile.action)
        assertEquals("u-9", profile.getStringExtra("userId"))
    }
}
