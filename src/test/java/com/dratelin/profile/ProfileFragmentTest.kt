/*
 * Checks the profile fragment's personal tab against the local Backend: field checks and saving,
 * picking a city, changing the picture, opening the public profile and fields locked for a
 * student. openProfile() signs in, hosts this test's ProfileFragment in a bare FragmentActivity
 * and waits for the user's name to be filled. Edits go through submit(), which clears earlier
 * toasts, clicks the submit button and returns the next toast's text. Saved values are read back
 * with Backend.userNamed().
 */
package com.dratelin.profile

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dratelin.AppRun
import com.dratelin.R
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.home.HomeRun
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet
import com.google.android.material.tabs.TabLayout
import java.io.File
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    /**
     * Kept so the last test can recreate the activity.
     */
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var host: FragmentActivity
    /**
     * JUnit makes a new test instance for each test, so each test hosts a fresh fragment.
     */
    private val profile = ProfileFragment()

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    /** The profile as its destination shows it, once the user's data is in its fields. */
    private fun openProfile(userName: String) {
        AppRun.signIn(userName)
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host = controller.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
        // A filled name field means the user's data has loaded.
        AppRun.idleUntil { text(R.id.personal_fragment_name).isNotEmpty() }
    }

    private fun field(id: Int): EditText = host.findViewById(id)

    /**
     * Empty when the view is missing or has no text.
     */
    private fun text(id: Int): String = host.findViewById<TextView>(id)?.text?.toString().orEmpty()

    private fun submit(): String? {
        // Cleared so a toast from an earlier submit is not taken for this one's.
        ShadowToast.reset()
        host.findViewById<TextView>(R.id.button_profile_submit).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Null if no toast came while waiting.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun checksTheFieldsSavesTheEditAndShowsItReadBack() {
        openProfile("HNSteacher1")
        assertEquals("Personal", host.findViewById<TabLayout>(R.id.profile_tab_layout).getTabAt(0)!!.text)
        assertEquals("lina.haddad@hillside.example", text(R.id.personal_fragment_edit_text_email))

        field(R.id.personal_fragment_edit_text_phone).setText("1234")
        // A four-digit phone is refused with the phone error.
        assertEquals(host.getString(R.string.err_phone_number), submit())
        field(R.id.personal_fragment_edit_text_phone).setText("0791234567")
        field(R.id.personal_fragment_edit_text_email).setText("lina@school")
        // With the phone now valid, this email is refused with the email error.
        assertEquals(host.getString(R.string.err_email), submit())

        field(R.id.personal_fragment_edit_text_email).setText("lina.h@hillside.example")
        field(R.id.personal_fragment_edit_text_address).setText("12 Garden Street")
        assertEquals(host.getString(R.string.personal_edited_successfully), submit())
        // Clearing the address and waiting for it to fill again shows the saved value read back.
        field(R.id.personal_fragment_edit_text_address).setText("")
        AppRun.idleUntil { text(R.id.personal_fragment_edit_text_address).isNotEmpty() }
        assertEquals("12 Garden Street", text(R.id.personal_fragment_edit_text_address))
        // The backend keeps the new phone.
        assertEquals("0791234567", Backend.userNamed("HNSteacher1")!!.get("phone").asString)
    }

    @Test
    fun picksTheCityChangesThePictureAndOpensThePublicProfile() {
        openProfile("HNSteacher1")
        host.findViewById<TextView>(R.id.personal_fragment_edit_text_city).performClick()
        val sheet = { profile.childFragmentManager.fragments.filterIsInstance<AddCountryCityBottomSheet>().firstOrNull() }
        val countries = { sheet()?.view?.findViewById<ListView>(R.id.list_view_add_country_city_countries) }
        // The city sheet's country list must hold two countries.
        AppRun.idleUntil { (countries()?.adapter?.count ?: 0) == 2 }
        countries()!!.performItemClick(null, 0, 0)
        // Country 0, then city 1, gives Irbid, saved as city id 12.
        sheet()!!.requireView().findViewById<ListView>(R.id.list_view_add_country_city_cities).performItemClick(null, 1, 0)
        assertEquals("Irbid", text(R.id.personal_fragment_edit_text_city))
        submit()
        assertEquals("12", Backend.userNamed("HNSteacher1")!!.get("city_id").asString)

        var newPicture: String? = null
        // The new picture is announced by a local broadcast carrying its path.
        LocalBroadcastManager.getInstance(host).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                newPicture = intent.getStringExtra("newUserProfileImage")
            }
        }, IntentFilter("USER_IMAGE_CHANGED"))
        // 64 bytes, so the backend's picture size can be checked against the file's length.
        val photo = File(host.cacheDir, "me.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Tapping the picture opens a dialog whose item 0 asks to pick an image.
        host.findViewById<View>(R.id.personal_fragment_image).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val pick = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The file's URI comes back as the pick's result.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        AppRun.idleUntil { newPicture != null }
        assertEquals(photo.path, newPicture)
        // The backend's size for the picture equals the 64 bytes written.
        assertEquals(64, Backend.userNamed("HNSteacher1")!!.get("profile_picture_size").asInt)

        host.findViewById<TextView>(R.id.public_profile_button).performClick()
        val publicProfile = AppRun.nextStartedActivity()!!
        assertEquals(Activities.PublicProfile.action, publicProfile.action)
        // The public profile opens on this user's id, 103.
        assertEquals("103", publicProfile.getStringExtra("userId"))

        // Open as the activity is recreated, the sheet has no listener and closes.
        host.findViewById<TextView>(R.id.personal_fragment_edit_text_city).performClick()
        AppRun.idleUntil { sheet() != null }
        // host now points to the recreated activity, whose fragment tree is searched.
        host = controller.recreate().get()
        assertTrue(AppRun.idleUntil { HomeRun.allFragments(host.supportFragmentManager).none { it is AddCountryCityBottomSheet } })
    }

    @Test
    fun keepsTheFieldsTheSchoolLocks() {
        openProfile("HNSstudent1")
        // For a student the phone is locked while the email stays editable.
        assertFalse(field(R.id.personal_fragment_edit_text_phone).isEnabled)
        assertTrue(field(R.id.personal_fragment_edit_text_email).isEnabled)
    }
}
