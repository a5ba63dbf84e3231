/*
 * Checks that a dialog built on BaseDialogFragment keeps its window style when its activity is
 * recreated. It compares a text snapshot of the window taken before and after.
 */
package com.dratelin.core.fragments

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.dratelin.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A minimal subclass with a real layout that skips dependency injection, so it can be shown
 * without the app's object graph.
 */
class JoinDialog : BaseDialogFragment() {
    override val layoutId = R.layout.dialog_join_discussions
    override fun enableDependencyInjection() = false
}

@RunWith(RobolectricTestRunner::class)
class BaseDialogFragmentTest {

    /** The shown dialog's window size and whether it floats. */
    private fun shown(): String {
        shadowOf(Looper.getMainLooper()).idle()
        val window = ShadowDialog.getLatestDialog().window!!
        return "${window.isFloating} ${window.attributes.width}x${window.attributes.height}"
    }

    @Test
    fun aDialogRestoredWithItsActivityHasTheStyleItFirstHad() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        JoinDialog().show(controller.get().supportFragmentManager, "")
        val first = shown()
        // Recreation destroys the activity and restores the dialog fragment from saved state.
        controller.recreate()
        assertEquals(first, shown())
    }
}
