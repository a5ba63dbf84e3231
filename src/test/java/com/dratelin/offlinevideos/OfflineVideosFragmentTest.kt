package com.dratelin.offlinevideos

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.offlinevideos.databinding.RowOfflineVideosBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OfflineVideosFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theSavedVideosAreListedAndOneIsDeleted() {
        save("501", "Fractions with pizza")
        save("504", "Adding fractions")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, OfflineVideosFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_fragment_offline_videos)
        fun rows() = (0 until list.childCount).mapNotNull {
            (list.getChildViewHolder(list.getChildAt(it)) as? OfflineVideosAdapter.ViewHolder)?.viewDataBinding as RowOfflineVideosBinding?
        }
        AppRun.idleUntil { rows().size == 2 }
        assertEquals(listOf("Fractions with pizza", "Adding fractions"), rows().map { it.textViewRowOfflineTitle.text.toString() })

        rows()[0].imageViewRowOfflineDelete.performClick()
        AppRun.idleUntil { rows().size == 1 }
        assertEquals("Adding fractions", rows().single().textViewRowOfflineTitle.text.toString())
        assertFalse(File(context.filesDir, "offline_videos/501").exists())
    }

    /** Saves a video for offline watching, as the app keeps it: the file and its attachment. */
    private fun save(id: String, title: String) {
        File(context.filesDir, "offline_videos/$id").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(100))
        File(context.filesDir, "offline_videos_info/$id.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"id": "$id", "title": "$title", "content_type": "VIDEO", "likes": "2"}""")
    }
}
