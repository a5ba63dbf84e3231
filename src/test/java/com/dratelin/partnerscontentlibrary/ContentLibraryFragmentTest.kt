package com.dratelin.partnerscontentlibrary

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.backend.Backend
import com.dratelin.data.models.parentlibrary.Grade
import com.dratelin.data.models.parentlibrary.ParentLibraryFilter
import com.dratelin.partnerscontentlibrary.databinding.RowTeleschoolBinding
import com.dratelin.partnerscontentlibrary.filter.PartnerLibraryFilterFragmentArgs
import com.google.gson.JsonObject
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContentLibraryFragmentTest {

    private lateinit var list: RecyclerView

    @Before
    fun start() {
        AppRun.startBackend()
        AppRun.signIn("HNSteacher1")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ContentLibraryFragment()).commitNow()
        list = activity.findViewById(R.id.recycler_view_fragment_content_library)
        AppRun.idleUntil { titles().size == 4 }
        val filter = ParentLibraryFilter(partnerId = "7", grade = Grade(id = "5"))
        activity.supportFragmentManager.setFragmentResult(
            ContentLibraryFragment.FILTER_RESULT_KEY, PartnerLibraryFilterFragmentArgs(filter).toBundle()
        )
        AppRun.idleUntil { titles().size == 2 }
    }

    @After
    fun reset() = Backend.reset()

    @Test
    fun theFiltersItemsAreListedALikeAndARateReachTheBackendAndOpeningCountsAView() {
        assertEquals(listOf("Fractions with pizza", "Fractions on the number line"), titles())
        assertTrue(Backend.requests.any { it.path == "partners_library/content" && it.param("grade_id") == "5" && it.param("partner_id") == "7" })

        row(1).linearLayoutRowDigitalLibraryLike.performClick()
        AppRun.idleUntil { item("502").getAsJsonArray("liked_by").size() == 1 }
        assertEquals("103", item("502").getAsJsonArray("liked_by").single().asString)
        assertTrue(liked(row(1)))

        row(1).linearLayoutRowDigitalLibraryRate.performClick()
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val stars = sheet.findViewById<MaterialRatingBar>(com.dratelin.attachment.R.id.rating_bar_bottom_sheet_rating)
        stars.onRatingBarChangeListener.onRatingChanged(stars, 4.5f, true)
        sheet.findViewById<View>(com.dratelin.attachment.R.id.button_bottom_sheet_rating_submit).performClick()
        AppRun.idleUntil { texts(row(1).root).contains("Rating 4") }
        assertEquals(4.0, item("502").getAsJsonObject("rates").get("103").asDouble, 0.0)
        assertFalse(row(1).linearLayoutRowDigitalLibraryRate.isEnabled)

        row(0).root.performClick()
        assertEquals("https://cdn.learnly.example/501.mp4", AppRun.nextStartedActivity()?.dataString)
        AppRun.idleUntil { texts(row(0).root).contains("13 views") }
        assertTrue(texts(row(0).root).contains("13 views"))
    }

    @Test
    fun aLikeTheBackendRefusesIsTakenBack() {
        Backend.state.getAsJsonObject("library").getAsJsonArray("items").remove(item("501"))
        row(0).linearLayoutRowDigitalLibraryLike.performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Not found" }
        assertFalse(liked(row(0)))
    }

    private fun row(position: Int): RowTeleschoolBinding =
        (list.findViewHolderForAdapterPosition(position) as ContentLibraryAdapter.ViewHolder).viewDataBinding as RowTeleschoolBinding

    private fun titles(): List<String> = (0 until list.childCount).mapNotNull {
        list.findViewHolderForAdapterPosition(it)?.itemView?.let { row -> texts(row).let { texts -> texts.getOrNull(texts.indexOf("Title") + 1) } }
    }

    /** The like's label is in the primary colour once the user likes the item. */
    private fun liked(row: RowTeleschoolBinding): Boolean =
        (row.linearLayoutRowDigitalLibraryLike.getChildAt(1) as TextView).currentTextColor ==
            list.context.getColor(R.color.colorPrimary)

    private fun texts(view: View): List<String> = AppRun.visibleTexts(view)

    private fun item(id: String): JsonObject = Backend.state.getAsJsonObject("library").getAsJsonArray("items")
        .map { it.asJsonObject }.first { it.get("id").asString == id }
}
