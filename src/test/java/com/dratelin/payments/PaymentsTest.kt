/*
 * Follows a guardian's way to a child's payment link, from the home shortcut and, for a guardian
 * who is not active, from the drawer menu, against the local Backend. Each test launches the home
 * through HomeRun as a given user, reaches the students' payment list and clicks a child.
 * openedUrl() then checks that the simple web view activity was started and returns its url. The
 * last invoices_redirect request shows what was sent.
 */
package com.dratelin.payments

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratelin.AppApi
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.home.HomeRun
import com.dratelin.home.guardian.GuardianHomeFragment
import com.dratelin.payments.school_selection.PaymentSchoolSelectionFragment
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentsTest {

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    /** The page the app opened: the simple web view's url. */
    private fun openedUrl(): String? {
        // Asserts the started activity is WebViewActivity before its "url" extra is read.
        val opened = AppRun.awaitStartedActivity()!!
        assertEquals(WebViewActivity::class.java.name, opened.component?.className)
        return opened.getStringExtra("url")
    }

    @Test
    fun theHomesInvoicesBeforeAChildIsChosenGroupTheChildrenBySchoolAndOpenTheSchoolsPaymentLinkWithTheToken() {
        val main = HomeRun.launchAs("HNSguardian1")
        // A lambda, so each call finds the shortcuts of the home fragment shown at that time, even
        // after navigating back.
        val shortcuts = { HomeRun.home<GuardianHomeFragment>(main).requireView().findViewById<RecyclerView>(com.dratelin.home.R.id.recycler_view_fragment_home_shortcuts) }
        HomeRun.tapRow(shortcuts(), "Online invoices")
        assertTrue(getCurrentFragment(main) is PaymentSchoolSelectionFragment)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_students_payments)
        AppRun.idleUntil { list.childCount == 2 }
        // Two school rows in list order, each holding its children in a nested list.
        val schools = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.schoolName).text.toString() }
        assertEquals(listOf("Hillside National School", "Hillside International School"), schools)
        val children = list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerViewStudents)
        assertEquals(2, children.adapter!!.itemCount)

        children.getChildAt(0).performClick()
        // The link carries the stored authentication token as authtoken.
        assertEquals("https://pay.example/invoices/102?authtoken=${AppApi.prefs.authenticationToken}", openedUrl())
        // The request names school 1 for the first school's first child.
        assertEquals("1", Backend.requests.last { it.path == "invoices/invoices_redirect" }.param("school_id"))

        // Back on the home, its shortcuts show again.
        main.onBackPressedDispatcher.onBackPressed()
        HomeRun.settle()
        assertTrue("Online invoices" in HomeRun.texts(shortcuts()))
    }

    @Test
    fun theNonActiveGuardiansMenuOpensTheirChildsPaymentLink() {
        val main = HomeRun.launchAs("HNSguardian2")
        main.findViewById<NavigationView>(R.id.navigation_view_activity_main).menu
            .performIdentifierAction(R.id.item_menu_activity_main_navigation_view_non_active_student_payment, 0)
        // Lambdas re-query the list, which the menu action has to open first.
        val list = { main.findViewById<RecyclerView>(R.id.recycler_view_fragment_students_payments) }
        val name = { list()?.getChildAt(0)?.findViewById<TextView>(R.id.row_student_payments_name_txt_view)?.text?.toString() }
        AppRun.idleUntil { name() != null }
        assertEquals("Hana Ahmad", name())

        list().getChildAt(0).performClick()
        assertEquals("https://pay.example/invoices/204?authtoken=${AppApi.prefs.authenticationToken}", openedUrl())
        val sent = Backend.requests.last { it.path == "invoices/invoices_redirect" }
        // The request names school 1, student 204 and marks the guardian as not active.
        assertEquals(listOf("1", "204", "true"), listOf("school_id", "student_id", "is_non_active_guardian").map { sent.param(it) })
    }
}
