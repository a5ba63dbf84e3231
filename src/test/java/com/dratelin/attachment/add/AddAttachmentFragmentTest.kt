/*
 * Exercises the add-attachment form in a teacher's Main: validation on an empty submit, then
 * picking files, setting a watched duration and uploading through FileUploadService. Files reach
 * the form as content Uris from PickedFilesProvider, which start registers so the resolver can
 * name and type them. Each pick answers the picker that the form starts for a result. Submit
 * starts the upload service, which the test then builds and starts itself. notificationsUntil
 * steps the main looper while recording the progress notification, and Backend.state and
 * Backend.requests then show what was uploaded.
 */
package com.dratelin.attachment.add

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.navigation.findNavController
import com.dratelin.AppRun
import com.dratelin.attachment.R
import com.dratelin.attachment.service.FileUploadService
import com.dratelin.backend.Backend
import com.dratelin.core.Activities
import com.dratelin.core.utils.android.getCurrentFragment
import com.dratelin.data.models.courses.Course
import com.dratelin.home.HomeRun
import com.dratelin.main.MainActivity
import com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeHourMinuteSecondBottomSheetFragment
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AddAttachmentFragmentTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        AppRun.startBackend()
        // Registered per test, so the form's queries on a picked Uri reach this provider for
        // display name, size and type.
        Robolectric.setupContentProvider(PickedFilesProvider::class.java, PickedFilesProvider.AUTHORITY)
    }

    @After
    fun reset() = Backend.reset()

    @Test
    fun anEmptyFormNamesWhatIsMissingAndSendsNothing() {
        val main = signedInMain()
        val form = openForm(main, AddAttachmentFragmentArgs("Add a video", "video"))

        form.requireView().findViewById<View>(R.id.button_fragment_add_attachment_submit).performClick()
        assertEquals("Please enter the title.", form.editTextTitle!!.error?.toString())
        assertEquals("Please choose the video.", form.textViewAttachedFileName!!.error?.toString())
        // generateSequence stops at the first null, so this drains every service start recorded
        // and checks that none was the upload service.
        assertFalse(generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .any { it.component?.className == FileUploadService::class.java.name })
    }

    @Test
    fun thePickedFilesAreUploadedInChunksARePickedSubCoverOnceWhileTheNotificationShowsTheProgress() {
        // The size is just over five megabytes, so the video does not go up in a single piece.
        val image = ByteArray(1000) { it.toByte() }
        // The bytes vary with position, so the decoded comparison below fails if chunks are lost
        // or reordered.
        val video = ByteArray(5 * 1024 * 1024 + 100) { (it % 251).toByte() }
        val imageUri = PickedFilesProvider.pick(context, "cover.png", image)
        val videoUri = PickedFilesProvider.pick(context, "lesson.mp4", video)
        // The duration is in milliseconds: 65000 is 65 seconds, which the form shows as 01:05
        // after the file name.
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(context, videoUri), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000"
        )
        val main = signedInMain()
        val form = openForm(main, AddAttachmentFragmentArgs("Add a video", "video", Course("c-1")))

        pick(main, form.textViewAttachedImageName!!, imageUri)
        // Picked twice into the same slot; the second pick replaces the first, so only the cover's
        // bytes are uploaded as the sub cover.
        pick(main, form.textViewAttachedMaterialImageNameOne!!, PickedFilesProvider.pick(context, "first.png", ByteArray(10)))
        pick(main, form.textViewAttachedMaterialImageNameOne!!, imageUri)
        pick(main, form.textViewAttachedFileName!!, videoUri)
        // Opens the time sheet, whose title must be the watched-duration label.
        form.videoReadProgressValueTextView!!.performClick()
        val sheet = HomeRun.dialog<TimeHourMinuteSecondBottomSheetFragment>(main)!!.requireView()
        assertEquals(main.getString(R.string.label_fragment_add_attachment_watched_duration),
            sheet.findViewById<TextView>(com.dratelin.R.id.fragment_select_time_txt_view_title).text.toString())
        // Sets 1 hour, 5 minutes and 7 seconds, which the form shows as 65:07. The hours are
        // folded into minutes: 1 × 60 + 5 = 65.
        mapOf(com.dratelin.R.id.hours to 1, com.dratelin.R.id.minutes to 5, com.dratelin.R.id.seconds to 7)
            .forEach { (id, value) -> sheet.findViewById<NumberPicker>(id).value = value }
        sheet.findViewById<View>(com.dratelin.R.id.fragment_select_time_img_view_select).performClick()
        // Lets the sheet's result reach the form before its fields are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("cover.png", form.textViewAttachedMaterialImageNameOne!!.text.toString())
        assertEquals("Video = lesson.mp4\n01:05", form.textViewAttachedFileName!!.text.toString())
        assertEquals("65:07", form.videoReadProgressValueTextView!!.text.toString())
        assertEquals(View.VISIBLE, form.videoReadProgressConstraintLayout!!.visibility)

        form.requireView().findViewById<EditText>(R.id.edit_text_fragment_add_attachment_title).setText("Fractions")
        form.requireView().findViewById<View>(R.id.button_fragment_add_attachment_submit).performClick()
        val upload = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == FileUploadService::class.java.name }
        // The service is built and started here from the recorded intent, with flags 0 and start
        // id 1.
        Robolectric.buildService(FileUploadService::class.java, upload).create().startCommand(0, 1)

        val done = "Upload complete: Your files were uploaded."
        // Each distinct step the upload notification showed, ending with the completion text.
        assertEquals(
            listOf("File upload: 0/100", "File upload: 33/100", "File upload: 50/100", "File upload: 66/100",
                "File upload: 100/100", done),
            notificationsUntil(done)
        )
        val files = Backend.state.getAsJsonArray("uploaded_files").map { it.asJsonObject }
        // The upload order is image, then video, then sub cover; data and metadata below are read
        // by index in that order.
        assertEquals(listOf("image", "video", "sub_cover"), files.map { it.get("field").asString })
        assertEquals(listOf("image/png", "video/mp4", "image/png"), files.map { it.get("content_type").asString })
        // The form's title, type, course and watched duration travel with the video entry.
        assertEquals("Fractions|video|c-1|65:07", files[1].let {
            listOf("title", "type", "course_id", "watched_duration").joinToString("|") { name -> it.get(name).asString }
        })
        assertArrayEquals(image, Base64.getDecoder().decode(files[0].get("data").asString))
        assertArrayEquals(video, Base64.getDecoder().decode(files[1].get("data").asString))
        assertArrayEquals(image, Base64.getDecoder().decode(files[2].get("data").asString))
        // The number of chunk-part requests the backend recorded for these three files.
        assertEquals(4, Backend.requests.count { it.path == "attachments/chunks/part" })
    }

    /** A teacher's Main, signed in on the login screen. */
    private fun signedInMain(): MainActivity {
        AppRun.signIn("HNSteacher1")
        return AppRun.launch(MainActivity::class.java, Intent(Activities.Main.action))
    }

    /** Opens the form at its destination in Main's graph. */
    private fun openForm(main: MainActivity, args: AddAttachmentFragmentArgs): AddAttachmentFragment {
        // Navigates Main's graph straight to the form with the given arguments, skipping the
        // screens that normally lead there.
        main.findNavController(com.dratelin.R.id.fragment_activity_main_navigation).navigate(com.dratelin.R.id.addAttachmentFragment, args.toBundle())
        AppRun.idleUntil { getCurrentFragment(main) is AddAttachmentFragment }
        return getCurrentFragment(main) as AddAttachmentFragment
    }

    /** Taps the field, and answers the picker it opens with the file. */
    private fun pick(activity: Activity, field: TextView, uri: Uri) {
        // The tap makes the form start a picker for a result, which Robolectric records.
        field.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Answers that picker with RESULT_OK and the Uri as data, then idles so the form shows the
        // name.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The upload notification's title and text, each time they change, up to [last]. */
    private fun notificationsUntil(last: String): List<String> {
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        val shown = mutableListOf<String>()
        // A wall-clock bound of 60 seconds; if it is reached, the list ends early and the
        // comparison in the test fails.
        val deadline = System.currentTimeMillis() + 60_000
        while (shown.lastOrNull() != last && System.currentTimeMillis() < deadline) {
            // One task at a time, so each intermediate state of notification 1 can be sampled.
            shadowOf(Looper.getMainLooper()).runOneTask()
            // Records title and text only when they differ from the last entry, so repeated
            // updates with the same progress appear once.
            notifications.getNotification(1)?.extras?.let {
                "${it.getCharSequence(Notification.EXTRA_TITLE)}: ${it.getCharSequence(Notification.EXTRA_TEXT)}"
            }?.takeIf { it != shown.lastOrNull() }?.let { shown += it }
        }
        return shown
    }
}
