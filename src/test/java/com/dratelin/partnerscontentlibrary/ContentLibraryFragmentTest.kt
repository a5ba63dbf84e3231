/*
 * Exercises the partners' content library fragment against the local Backend while signed in as a
 * teacher: applying a filter, opening an item, liking and unliking, a refused like, rating and a
 * thumbnail. start() hosts the fragment in a bare activity and waits until four titles are listed,
 * the starting list every test works from. Rows are reached through row(), which scrolls them into
 * view and returns their binding, and backend effects are read from the library items in
 * Backend.state through item(). Toasts and the rating dialog are read through Robolectric's
 * shadows.
 */
package com.dratelin.partnerscontentlibrary

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContentLibraryFragmentTest {

    private lateinit var activity: AppCompatActivity
    private lateinit var list: RecyclerView

    @Before
    fun start() {
        AppRun.startBackend()
        AppRun.signIn("HNSteacher1")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ContentLibraryFragment()).commitNow()
        list = activity.findViewById(R.id.recycler_view_fragment_content_library)
        // Every test relies on these four starting items.
        AppRun.idleUntil { titles().size == 4 }
    }

    @After
    fun reset() = Backend.reset()

    @Test
    fun theFiltersItemsAreListedAndOpeningOneCountsAView() {
        val filter = ParentLibraryFilter(partnerId = "7", grade = Grade(id = "5"))
        // The filter arrives as the filter screen would return it: a fragment result under the
        // fragment's key, built from the filter's navigation args.
        activity.supportFragmentManager.setFragmentResult(
            ContentLibraryFragment.FILTER_RESULT_KEY, PartnerLibraryFilterFragmentArgs(filter).toBundle()
        )
        AppRun.idleUntil { titles().size == 2 }
        assertEquals(listOf("Fractions with pizza", "Fractions on the number line"), titles())
        // The request must carry both chosen values.
        assertTrue(Backend.requests.any { it.path == "partners_library/content" && it.param("grade_id") == "5" && it.param("partner_id") == "7" })

        row(0).root.performClick()
        // Opening the item starts an activity on its video URL.
        assertEquals("https://cdn.learnly.example/501.mp4", AppRun.nextStartedActivity()?.dataString)
        // The row's view count rises to 13 after the open.
        AppRun.idleUntil { texts(row(0).root).contains("13 views") }
        assertTrue(texts(row(0).root).contains("13 views"))
    }

    @Test
    fun aLikeThenAnUnlikeCountUpAndBack() {
        assertTrue(texts(row(0).root).contains("1 likes"))
        row(0).linearLayoutRowDigitalLibraryLike.performClick()
        // Liking appends id 103 to liked_by, from one entry to two.
        AppRun.idleUntil { item("501").getAsJsonArray("liked_by").size() == 2 }
        assertEquals("103", item("501").getAsJsonArray("liked_by").last().asString)
        assertTrue(liked(row(0)))
        assertTrue(texts(row(0).root).contains("2 likes"))

        // A second click undoes the like, in the backend and on the row.
        row(0).linearLayoutRowDigitalLibraryLike.performClick()
        AppRun.idleUntil { item("501").getAsJsonArray("liked_by").size() == 1 }
        assertFalse(liked(row(0)))
        assertTrue(texts(row(0).root).contains("1 likes"))
    }

    @Test
    fun aLikeTheBackendRefusesIsTakenBack() {
        // With the item gone from the backend the like fails, and the row must end unliked with 1
        // like after a "Not found" toast.
        Backend.state.getAsJsonObject("library").getAsJsonArray("items").remove(item("501"))
        row(0).linearLayoutRowDigitalLibraryLike.performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "Not found" }
        assertFalse(liked(row(0)))
        assertTrue(texts(row(0).root).contains("1 likes"))
    }

    @Test
    fun aRatingOfNoStarsIsRefusedAndTheRowCanStillBeRated() {
        // Zero stars are refused with a toast, and the rate control stays enabled.
        rate(row(1), 0f)
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "The rate must be from 1 to 5" }
        assertTrue(row(1).linearLayoutRowDigitalLibraryRate.isEnabled)

        // 4.5 stars end up as 4: the backend stores 4.0 under user 103, the row shows "Rating 4",
        // and rating is then disabled.
        rate(row(1), 4.5f)
        AppRun.idleUntil { texts(row(1).root).contains("Rating 4") }
        assertEquals(4.0, item("502").getAsJsonObject("rates").get("103").asDouble, 0.0)
        assertFalse(row(1).linearLayoutRowDigitalLibraryRate.isEnabled)
    }

    @Test
    fun aVimeoRowShowsItsThumbnail() {
        val image = row(3).imageViewRowDigitalLibraryImage
        // The thumbnail counts as loaded once the image holds a bitmap.
        assertTrue(AppRun.idleUntil { image.drawable is BitmapDrawable })
    }

    /** Picks the stars in the row's rating sheet and submits them. */
    private fun rate(row: RowTeleschoolBinding, stars: Float) {
        row.linearLayoutRowDigitalLibraryRate.performClick()
        // The rating sheet shows as a dialog; the latest one is taken as it.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val bar = sheet.findViewById<MaterialRatingBar>(com.dratelin.attachment.R.id.rating_bar_bottom_sheet_rating)
        // The bar's listener is called directly and marked as from the user, as dragging the stars
        // would.
        bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true)
        sheet.findViewById<View>(com.dratelin.attachment.R.id.button_bottom_sheet_rating_submit).performClick()
    }

    /** The row at [position], scrolled onto the screen as the user scrolls to it. */
    private fun row(position: Int): RowTeleschoolBinding {
        // Scrolling and then waiting makes the view holder exist; the cast fails if it is another
        // holder type.
        list.scrollToPosition(position)
        AppRun.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return (list.findViewHolderForAdapterPosition(position) as ContentLibraryAdapter.ViewHolder).viewDataBinding as RowTeleschoolBinding
    }

    /** The titles of the listed items, scrolling to each row in turn. */
    private fun titles(): List<String> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
        list.scrollToPosition(position)
        // Idling the main looper lays out the row just scrolled to before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The title is the visible text right after the "Title" label; rows not laid out give null
        // and are dropped, so the list can be shorter than the adapter's count.
        list.findViewHolderForAdapterPosition(position)?.itemView?.let { row -> texts(row).let { texts -> texts.getOrNull(texts.indexOf("Title") + 1) } }
    }

    /** The like's label is in the primary colour once the user likes the item. */
    private fun liked(row: RowTeleschoolBinding): Boolean =
        (row.linearLayoutRowDigitalLibraryLike.getChildAt(1) as TextView).currentTextColor ==
            list.context.getColor(R.color.colorPrimary)

    private fun texts(view: View): List<String> = AppRun.visibleTexts(view)

    /**
     * Throws if the library has no item with that id.
     */
    private fun item(id: String): JsonObject = Backend.state.getAsJsonObject("library").getAsJsonArray("items")
        .map { it.asJsonObject }.first { it.get("id").asString == id }
}
