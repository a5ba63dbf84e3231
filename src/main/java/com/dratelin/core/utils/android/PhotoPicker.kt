/*
 * Lets a fragment get a Uri for an image, a video or either one from the device gallery, or for a
 * photo just taken with the camera, and hands it to a callback. Each public pick method stores its
 * callbacks in shared fields and then fires one of the result launchers, whose handlers call those
 * fields back. All launchers are registered in the constructor, and AndroidX only allows that
 * while the fragment is still being created, so the picker must be constructed early, such as in a
 * property initializer. The camera path goes through an optional source dialog, then a permission
 * check, then temp file creation, and finally the capture launch.
 */
package com.dratelin.core.utils.android

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.dratelin.data.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotoPicker(private val fragment: Fragment) {

    /**
     * Replaced by every pick call, so only the most recent caller's callback receives a result;
     * the empty default means a result with no prior pick does nothing.
     */
    private var onImageSelected: (imageUri: Uri) -> Unit = { }
    private var onVideoSelected: (videoUri: Uri) -> Unit = { }
    /**
     * Set in takePicture just before the camera launches; the camera result handler reads the Uri
     * from here, not from the returned Intent.
     */
    private var cameraImageUri: Uri? = null

    /**
     * In this and the other gallery launchers, cancelled results and results without a Uri are
     * dropped without calling back.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    onImageSelected(uri)
                }
            }
        }
    private val pickVideoLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { uri ->
                    onVideoSelected(uri)
                }
            }
        }
    private val pickImageAndVideoLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The content resolver's MIME type decides the callback: image/png goes to the
                // image callback, video/mp4 to the video one, and a missing or other type calls
                // neither.
                result.data?.data?.let { uri ->
                    val mimeType = fragment.requireContext().contentResolver.getType(uri)
                    if (mimeType?.startsWith("image") == true) {
                        onImageSelected(uri)
                    } else if (mimeType?.startsWith("video") == true) {
                        onVideoSelected(uri)
                    }
                }
            }
        }

    private val takePictureLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                cameraImageUri?.let { uri ->
                    onImageSelected(uri)
                }
            }
        }

    private val requestCameraPermissionLauncher: ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                takePicture()
            }
        }

    /**
     * With enableCamera the choice between gallery and camera goes to a dialog; otherwise the
     * gallery picker opens directly.
     */
    fun pickImage(enableCamera: Boolean = false, callback: (imageUri: Uri) -> Unit) {
        onImageSelected = callback
        if (enableCamera) {
            showImageSourceDialog()
        } else {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickImageLauncher.launch(intent)
        }
    }

    fun pickVideo(callback: (videoUri: Uri) -> Unit) {
        onVideoSelected = callback
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        pickVideoLauncher.launch(intent)
    }

    /**
     * Both callbacks are stored first, because the result handler only learns after the pick which
     * kind was chosen.
     */
    fun pickImageOrVideo(
        imageCallback: (imageUri: Uri) -> Unit,
        videoCallback: (videoUri: Uri) -> Unit
    ) {
        onImageSelected = imageCallback
        onVideoSelected = videoCallback
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*,video/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }
        pickImageAndVideoLauncher.launch(intent)
    }

    private fun showImageSourceDialog() {
        val options = arrayOf(
            fragment.requireContext().getString(R.string.title_message_gallery),
            fragment.requireContext().getString(R.string.title_message_camera)
        )

        AlertDialog.Builder(fragment.requireContext())
            .setTitle("")
            .setItems(options) { _, which ->
                when (which) {
                    0 -> {
                        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        pickImageLauncher.launch(pickIntent)
                    }
                    1 -> {
                        requestCameraPermission()
                    }
                }
            }
            .show()
    }

    private fun requestCameraPermission() {
        // If permission is already granted the camera starts at once; otherwise the system prompt
        // is shown and the permission launcher's callback continues the flow.
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            takePicture()
        } else {
            requestCameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    private fun takePicture() {
        val photoFile = createImageFile()
        // From API 24 a FileProvider content Uri is used; its authority is the package name plus
        // .files_provider and must match a provider declared in the app manifest, or getUriForFile
        // throws. Older versions pass a plain file Uri.
        val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                fragment.requireContext(),
                "${fragment.requireContext().packageName}.files_provider",
                photoFile
            )
        } else {
            Uri.fromFile(photoFile)
        }
        cameraImageUri = photoUri

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            // Lets the camera app write the photo through the content Uri it is given.
            addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        takePictureLauncher.launch(takePictureIntent)
    }

    private fun createImageFile(): File {
        // Names are IMG_ followed by year, month, day, an underscore, then hours, minutes and
        // seconds; createTempFile adds random digits before .jpg, so two photos taken within the
        // same second still get distinct files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "IMG_$timeStamp"
        val storageDir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }
}
