/*
 * Checks the offline videos screen over files written straight into the app's files directory: the
 * listed titles, deleting a row and starting a player on a video. open() saves two videos with
 * save(), hosts OfflineVideosFragment in a bare activity and waits until both rows are attached.
 * rows() then reads the data-bound row views currently attached to the list.
 */
package com.dratelin.offlinevideos

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.offlinevideos.databinding.RowOfflineVideosBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfflineVideosFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Set by open(); rows() reads it, so open() must come first.
     */
    private lateinit var list: RecyclerView

    @Test
    fun theSavedVideosAreListedAndOneIsDeleted() {
        open()
        // Rows show in the order the two were saved.
        assertEquals(listOf("Fractions with pizza", "Adding fractions"), rows().map { it.textViewRowOfflineTitle.text.toString() })

        rows()[0].imageViewRowOfflineDelete.performClick()
        AppRun.idleUntil { rows().size == 1 }
        assertEquals("Adding fractions", rows().single().textViewRowOfflineTitle.text.toString())
        // Deleting the row also removes that video's file.
        assertFalse(File(context.filesDir, "offline_videos/501").exists())
    }

    @Test
    fun aTappedVideoStartsAPlayerOnItsFile() {
        open()
        rows()[1].root.performClick()
        val player = AppRun.nextStartedActivity()!!
        assertEquals(Intent.ACTION_VIEW, player.action)
        assertEquals("video/*", player.type)
        assertTrue(player.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("content://com.dratelin.files_provider/app_files/offline_videos/504", player.dataString)
    }

    /** Opens the screen on two saved videos, and waits for their rows. */
    private fun open() {
        save("501", "Fractions with pizza")
        save("504", "Adding fractions")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow() creates the fragment's view at once, so the list can be looked up on the
        // next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OfflineVideosFragment()).commitNow()
        list = activity.findViewById(R.id.recycler_view_fragment_offline_videos)
        AppRun.idleUntil { rows().size == 2 }
    }

    /**
     * Only rows attached to the list are read; holders of another type are dropped.
     */
    private fun rows() = (0 until list.childCount).mapNotNull {
        (list.getChildViewHolder(list.getChildAt(it)) as? OfflineVideosAdapter.ViewHolder)?.viewDataBinding as RowOfflineVideosBinding?
    }

    /** Saves a video for offline watching, as the app keeps it: the file and its attachment. */
    private fun save(id: String, title: String) {
        // The video file is named by its id, and its info JSON sits in a sibling directory under
        // the same id.
        File(context.filesDir, "offline_videos/$id").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(100))
        File(context.filesDir, "offline_videos_info/$id.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"id": "$id", "title": "$title", "content_type": "VIDEO", "likes": "2"}""")
    }
}
