/*
 * Checks the blocked-users screen against the test backend. A student is signed in through Main so
 * that a chat token exists, and the fragment is then hosted alone in a bare activity. Its list
 * must show the blocked names the backend returns. Tapping a row and confirming the dialog
 * unblocks that user, which must drop the row and change the block list the backend stores.
 */
package com.dratelin.chat.blockusers

import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.home.HomeRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatBlockedUsersFragmentTest {

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    /**
     * Reads the name of every row the RecyclerView has laid out. childCount counts only attached
     * views, so this is the full list only once layout has caught up.
     */
    private fun names(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.text_view_row_thread_block_user_name).text.toString()
    }

    @Test
    fun listsTheBlockedUsersAndUnblocksTheOneTapped() {
        HomeRun.launchAs("HNSstudent1")
        AppRun.idleUntil { HomeRun.prefs.chatToken != null } // the main screen fetches it
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatBlockedUsersFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_fragment_chat_blocked_users)

        // The list loads asynchronously, so the test waits for both rows before reading their
        // names.
        AppRun.idleUntil { list.childCount == 2 }
        assertEquals(listOf("Lina Haddad", "Rana Saleh"), names(list))
        assertEquals("eng", Backend.requests.last { it.path == "users/blocked" }.headers["cllang"])

        // Tapping the first listed user opens a confirmation dialog, and its positive button is
        // pressed to unblock that user.
        list.getChildAt(0).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { list.childCount == 1 }
        assertEquals(listOf("Rana Saleh"), names(list))
        // The backend's chat.blocked entry under key 101 must now hold only 105.
        assertEquals(listOf("105"), Backend.state.getAsJsonObject("chat").getAsJsonObject("blocked")
            .getAsJsonArray("101").map { it.asString })
    }
}
