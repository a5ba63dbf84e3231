/*
 * Views are looked up in onViewCreated, and their clicks open the photo picker with a callback per
 * slot, the watched-duration time sheet, or the validator. Once validation passes,
 * onValidationSucceeded reads image, file and subCoversImagesData, builds one AttachmentPayload
 * per file with the form's shared fields, and starts FileUploadService in the foreground with
 * them. The watched duration comes back as a fragment result under WATCHED_DURATION_KEY. Helper
 * functions read a content Uri's name and size and format a video's length.
 */
package com.dratelin.attachment.add

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dratelin.attachment.R
import com.dratelin.attachment.service.FileUploadService
import com.dratelin.core.fragments.BaseValidationFragment
import com.dratelin.core.utils.android.PhotoPicker
import com.dratelin.data.models.attachment.chuncks.AttachmentPayload
import com.dratelin.navigation.NavigationActivityMainDirections
import com.jaiselrahman.filepicker.model.MediaFile
import com.mobsandgeeks.saripaar.QuickRule
import com.mobsandgeeks.saripaar.annotation.NotEmpty

/**
 * The teacher's form that adds an attachment: its title and description, a cover image, four
 * sub-cover images, a video and the part of it to be watched; the files go to
 * [FileUploadService] once the title is given and the video chosen.
 */
class AddAttachmentFragment : BaseValidationFragment() {

    override val layoutId: Int = R.layout.fragment_add_attachment

    private val args: AddAttachmentFragmentArgs by navArgs()
    /**
     * Set in onCreate, before onViewCreated adds the click listeners that use it.
     */
    private lateinit var photoPicker: PhotoPicker

    var image: MediaFile? = null
    var image1: MediaFile? = null
    var image2: MediaFile? = null
    var image3: MediaFile? = null
    var image4: MediaFile? = null
    var file: MediaFile? = null
    /**
     * Each entry becomes one sub_cover upload; null is treated as an empty list.
     */
    var subCoversImagesData: MutableList<MediaFile>? = ArrayList()

    @field:NotEmpty(message = "validation_fragment_add_attachment_title")
    var editTextTitle: EditText? = null

    var textViewAttachedImageName: TextView? = null
    var textViewAttachedMaterialImageNameOne: TextView? = null
    var textViewAttachedMaterialImageNameTwo: TextView? = null
    var textViewAttachedMaterialImageNameThree: TextView? = null
    var textViewAttachedMaterialImageNameFour: TextView? = null
    var textViewAttachedFileName: TextView? = null
    var videoReadProgressConstraintLayout: View? = null
    var videoReadProgressValueTextView: TextView? = null

    override fun enableDependencyInjection(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoPicker = PhotoPicker(this)
        // Registered in onCreate, so the listener exists before the time sheet opened from
        // onViewCreated can answer.
        setFragmentResultListener(WATCHED_DURATION_KEY, VideoWatchedDurationListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.text_view_fragment_add_attachment_title).text = args.title
        textViewAttachedImageName = view.findViewById(R.id.text_view_attached_image_name)
        textViewAttachedMaterialImageNameOne = view.findViewById(R.id.text_view_attached_material_image_name_one)
        textViewAttachedMaterialImageNameTwo = view.findViewById(R.id.text_view_attached_material_image_name_two)
        textViewAttachedMaterialImageNameThree = view.findViewById(R.id.text_view_attached_material_image_name_three)
        textViewAttachedMaterialImageNameFour = view.findViewById(R.id.text_view_attached_material_image_name_four)
        textViewAttachedFileName = view.findViewById(R.id.text_view_attached_file_name)
        videoReadProgressConstraintLayout = view.findViewById(R.id.video_read_progress_constraint_layout)
        videoReadProgressValueTextView = view.findViewById(R.id.video_read_progress_value_text_view)
        editTextTitle = view.findViewById(R.id.edit_text_fragment_add_attachment_title)
        // Attaches a rule to the video name view that passes only when file is set, so a title
        // without a video still fails.
        validator.put(textViewAttachedFileName!!, object : QuickRule<TextView>() {
            override fun isValid(view: TextView): Boolean = file != null
            override fun getMessage(context: Context): String = "validation_fragment_add_attachment_video"
        })

        // Each image slot passes its own callback class built with this fragment; the video view
        // uses pickVideo.
        textViewAttachedImageName?.setOnClickListener { photoPicker.pickImage(callback = AttachedImageSelector(this)) }
        textViewAttachedMaterialImageNameOne?.setOnClickListener { photoPicker.pickImage(callback = AttachedImageOneSelector(this)) }
        textViewAttachedMaterialImageNameTwo?.setOnClickListener { photoPicker.pickImage(callback = AttachedImageTwoSelector(this)) }
        textViewAttachedMaterialImageNameThree?.setOnClickListener { photoPicker.pickImage(callback = AttachedImageThreeSelector(this)) }
        textViewAttachedMaterialImageNameFour?.setOnClickListener { photoPicker.pickImage(callback = AttachedImageFourSelector(this)) }
        textViewAttachedFileName?.setOnClickListener { photoPicker.pickVideo(AttachedVideoSelector(this)) }
        // The time sheet answers under the key it was opened with (VideoWatchedDurationListener).
        videoReadProgressValueTextView?.setOnClickListener {
            findNavController().navigate(
                NavigationActivityMainDirections.timeHourMinuteSecondActionDirection(
                    WATCHED_DURATION_KEY, getString(R.string.label_fragment_add_attachment_watched_duration)
                )
            )
        }
        view.findViewById<View>(R.id.button_fragment_add_attachment_submit).setOnClickListener { validator.validate() }
    }

    /**
     * Falls back to the Uri's last path segment when the provider returns no row or a null name.
     */
    fun getFileNameFromUri(uri: Uri): String? =
        queryOpenable(uri, OpenableColumns.DISPLAY_NAME) ?: uri.lastPathSegment

    /**
     * SIZE is read as text and parsed; no row, a null value or non-numeric text all give 0.
     */
    fun getFileSizeFromUri(uri: Uri): Long =
        queryOpenable(uri, OpenableColumns.SIZE)?.toLongOrNull() ?: 0L

    /**
     * The video's length as minutes and seconds, e.g. "01:05".
     */
    fun getVideoDuration(file: MediaFile?): String {
        // For example, 3,725,000 ms gives 3725000 / 60000 = 62 minutes and 3725000 / 1000 % 60 = 5
        // seconds, so "62:05"; minutes never roll into hours. Missing metadata gives "00:00", any
        // exception gives an empty string, and finally releases the retriever in both cases.
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(requireContext(), file?.uri)
            val millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            String.format("%02d:%02d", millis / MILLIS_IN_MINUTE, millis / MILLIS_IN_SECOND % SECONDS_IN_MINUTE)
        } catch (exception: Exception) {
            ""
        } finally {
            retriever.release()
        }
    }

    /**
     * The projection has one column, so it sits at index 0. use closes the cursor, and a null
     * cursor or no first row gives null.
     */
    private fun queryOpenable(uri: Uri, column: String): String? =
        requireContext().contentResolver.query(uri, arrayOf(column), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }

    /**
     * Hands each picked file, with the form's data, to the upload service.
     */
    override fun onValidationSucceeded() {
        // Shared by every payload. Missing args become empty strings, and a missing view yields
        // the text "null", since Kotlin's toString on null returns that.
        val data = mapOf(
            "title" to editTextTitle?.text.toString(),
            "description" to view?.findViewById<EditText>(R.id.edit_text_fragment_add_attachment_description)?.text.toString(),
            "type" to args.type.orEmpty(),
            "course_id" to args.course?.courseId.orEmpty(),
            "watched_duration" to videoReadProgressValueTextView?.text.toString()
        )
        // Order is cover image, video, then sub-covers. For example, a cover, a video and two
        // sub-covers give four entries: image, video, sub_cover, sub_cover. Files not chosen are
        // left out.
        val files = listOfNotNull(image?.let { "image" to it }, file?.let { "video" to it }) +
            subCoversImagesData.orEmpty().map { "sub_cover" to it }
        // Each payload gets the shared data plus its own field and file name; on a key clash the
        // right-hand map wins.
        val payloads = files.map { (field, mediaFile) ->
            AttachmentPayload(
                data + mapOf("field" to field, FileUploadService.FILE_NAME to mediaFile.name.orEmpty()),
                mediaFile.uri.toString(), mediaFile.mimeType
            )
        }
        // putParcelableArrayListExtra takes an ArrayList. From API 26 a service started this way
        // must call startForeground soon after; ContextCompat uses startService on older versions.
        ContextCompat.startForegroundService(
            requireContext(),
            Intent(requireContext(), FileUploadService::class.java)
                .putParcelableArrayListExtra(FileUploadService.EXTRA_ATTACHMENT_PAYLOADS, ArrayList(payloads))
        )
    }

    companion object {
        /**
         * Used both to register the result listener and as the argument given to the time sheet,
         * so both sides use the same key.
         */
        const val WATCHED_DURATION_KEY = "videoWatchedDuration"
        private const val MILLIS_IN_SECOND = 1000L
        private const val MILLIS_IN_MINUTE = 60_000L
        private const val SECONDS_IN_MINUTE = 60L
    }
}
