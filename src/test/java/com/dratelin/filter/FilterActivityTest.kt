/*
 * Checks the filter screen end to end, starting it for a result from a fragment. open calls
 * FilterActivity.start from that fragment, takes the intent Robolectric recorded on the host and
 * builds the filter activity from it. The test then hands the filter's result code and intent back
 * to the host, which routes them to Caller. The first round chooses a subject with the done menu
 * item. The second round taps All, which closes the screen at once. FilterActivity's static
 * helpers are asked to read each answer.
 */
package com.dratelin.filter

import android.content.Intent
import android.widget.CheckedTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.R
import com.dratelin.data.models.chat.Role
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class FilterActivityTest {

    /**
     * Each laid-out row is a CheckedTextView, so its text and checked state can be read directly.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }

    /** A screen that starts the filter and keeps the result it gets back. */
    class Caller : Fragment() {
        /**
         * Null until a result is delivered. Each delivery overwrites it, so the second round reads
         * its own answer.
         */
        var result: Triple<Int, Int, Intent?>? = null

        @Deprecated("as the callers of FilterActivity receive it")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = Triple(requestCode, resultCode, data)
        }
    }

    /** Starts the filter from [caller] as the app's screens do, and opens it. */
    private fun open(host: FragmentActivity, caller: Fragment): Pair<FilterActivity, ShadowActivity.IntentForResult> {
        // Two roles are offered, and Science is passed as the current choice.
        FilterActivity.start(caller, arrayOf(Role("1", "Mathematics"), Role("2", "Science")), Role("2", "Science"))
        // The request was started from the fragment, so it is recorded on the fragment's host
        // activity.
        val request = shadowOf(host).nextStartedActivityForResult
        return Robolectric.buildActivity(FilterActivity::class.java, request.intent).setup().get() to request
    }

    @Test
    fun returnsTheChosenFilterOrAll() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val caller = Caller()
        host.supportFragmentManager.beginTransaction().add(caller, "caller").commitNow()

        val (filter, request) = open(host, caller)
        val list = filter.findViewById<RecyclerView>(R.id.recycler_view_activity_filter)
        // An All row is put before the offered roles, and the current choice starts out checked.
        assertEquals(listOf("All", "Mathematics", "Science"), rows(list).map { it.text.toString() })
        assertEquals(listOf(false, false, true), rows(list).map { it.isChecked })
        rows(list)[1].performClick()
        shadowOf(filter).clickMenuItem(R.id.item_menu_activity_filter_done)
        // Passing the filter's result back through the host lets it reach Caller's
        // onActivityResult with the request code that start used.
        shadowOf(host).receiveResult(request.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val (code, result, chosen) = caller.result!!
        assertTrue(FilterActivity.isDone(code, result, chosen))
        assertEquals("1", FilterActivity.getSelectedFilter(chosen)?.filterId)

        val (again, second) = open(host, caller)
        // Row 0 is All, and tapping it closes the screen without a tap on done.
        rows(again.findViewById(R.id.recycler_view_activity_filter))[0].performClick()
        assertTrue(again.isFinishing)
        shadowOf(host).receiveResult(second.intent, shadowOf(again).resultCode, shadowOf(again).resultIntent)
        val (allCode, allResult, all) = caller.result!!
        // An All answer is recognised by isAll and not by isDone.
        assertTrue(FilterActivity.isAll(allCode, allResult, all))
        assertFalse(FilterActivity.isDone(allCode, allResult, all))
    }
}
