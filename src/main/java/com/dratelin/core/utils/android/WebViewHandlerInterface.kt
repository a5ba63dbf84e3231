/*
 * Connects a WebView page to Android printing and to saving blob downloads in the shared public
 * Downloads folder. The page's JavaScript, built by getBase64StringFromBlobUrl, posts a data URL
 * to getBase64FromBlobData, which WebView runs on its bridge thread rather than the main thread.
 * decodeBase64AndSaveFile checks storage permission, writes the decoded bytes under an unused name
 * and passes the file to notifyFileDownloaded, which posts a notification that opens it. printPage
 * moves to the UI thread, and printFromMainThread prints the WebView after the same permission
 * check. Both the download and the print stop early whenever the permission has to be requested
 * instead of already being held.
 */
package com.dratelin.core.utils.android

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.dratelin.data.R

import java.io.File
import java.io.FileOutputStream

class WebViewHandlerInterface(
    private val context: Context,
    private val webView: WebView
) {

    companion object {
        private const val BASE64_PREFIX = "data:application/octet-stream;base64,"
        private const val CHANNEL_ID = "download_weekly_plan"
        /**
         * Because the id is fixed, each new download notification replaces the previous one
         * instead of adding another.
         */
        private const val NOTIFICATION_ID = 1
        /**
         * The Activity's permission-result callback receives this value.
         */
        private const val REQUEST_CODE_PERMISSION = 10
    }

    @JavascriptInterface
    fun printPage() {
        // Without an Activity there is no UI thread to post to, so the call does nothing.
        if (context is Activity) {
            context.runOnUiThread {
                printFromMainThread()
            }
        }
    }

    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String) {
        decodeBase64AndSaveFile(base64Data)
    }

    private fun decodeBase64AndSaveFile(base64Data: String) {
        try {
            // Only data starting with the PDF MIME type is named downloadedFile.pdf. Every other
            // type is named weeklyPlan.xlsx.
            val (baseFileName, fileExtension) = if (base64Data.startsWith("data:application/pdf")) {
                "downloadedFile" to "pdf"
            } else {
                "weeklyPlan" to "xlsx"
            }

            // Remove metadata prefix
            val base64String = Regex("^data:(.*?);base64,").replace(base64Data, "")

            // Below API 29 writing needs storage permission. A missing one is requested and this
            // download stops, so the user must start it again once it is granted.
            if (!checkExternalStoragePermission()) return

            // This is the shared public Downloads folder, not an app-specific one. For example,
            // saving two PDFs gives downloadedFile.pdf and then downloadedFile_1.pdf.
            val publicDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val uniqueFileName =
                generateUniqueFileName(publicDir, "$baseFileName.$fileExtension")
            val file = File(publicDir, uniqueFileName)

            // Decode Base64 and write to file
            val pdfBytes = Base64.decode(base64String, Base64.DEFAULT)
            // use closes the stream even when write throws. Invalid Base64 also throws from
            // decode, and both cases go to the catch below.
            FileOutputStream(file).use { it.write(pdfBytes) }

            // The file normally exists after a successful write. This check gates the notification
            // on that.
            if (file.exists()) {
                notifyFileDownloaded(file)
            }
        } catch (e: Exception) {
            // Any decoding, provider or I/O exception ends here, and the user sees only a generic
            // toast.
            showToast(context.getString(R.string.something_went_wrong))
        }
    }

    private fun notifyFileDownloaded(file: File) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The authority must match a FileProvider declared in the manifest whose paths include
            // the public Downloads folder; otherwise getUriForFile throws and the caller's catch
            // takes over.
            setDataAndType(
                FileProvider.getUriForFile(
                    context,
                    "${context.applicationContext.packageName}.files_provider",
                    file
                ),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            )
            // Lets the app that opens the file read the content URI, which it could not reach
            // otherwise.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, every call reuses one PendingIntent and
        // replaces its URI with the newest file's.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // apply sets up the builder in place, and the notification is built only when notify is
        // called below.
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            setSmallIcon(android.R.drawable.sym_action_chat)
            setContentTitle("File Downloaded")
            setContentText("${file.name} File downloaded ")
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        // Channels exist only from API 26. Creating one with an id that already exists does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Download Notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
        showToast("File downloaded")
    }

    /**
     * Adds an underscore and a counter before the extension, so weeklyPlan.xlsx becomes
     * weeklyPlan_1.xlsx, then weeklyPlan_2.xlsx, until the name is free in directory.
     */
    private fun generateUniqueFileName(directory: File, baseFileName: String): String {
        val fileExtension = baseFileName.substringAfterLast('.', "")
        var fileName = baseFileName
        var count = 0
        while (File(directory, fileName).exists()) {
            count++
            fileName = baseFileName.removeSuffix(".$fileExtension") + "_$count.$fileExtension"
        }
        return fileName
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns a javascript: URL to load in the WebView. The script fetches the blob, reads it as a
     * data URL, stores it in the page variable base64data and passes it to the global
     * AndroidInterface, so this object must be registered under that name. A response with any
     * status other than 200 produces no callback.
     */
    fun getBase64StringFromBlobUrl(blobUrl: String): String {
        return """
            javascript: var xhr = new XMLHttpRequest();
            xhr.open('GET', '$blobUrl', true);
            xhr.setRequestHeader('Content-type','application/pdf');
            xhr.responseType = 'blob';
            xhr.onload = function(e) {
                if (this.status == 200) {
                    var blobPdf = this.response;
                    var reader = new FileReader();
                    reader.readAsDataURL(blobPdf);
                    reader.onloadend = function() {
                        base64data = reader.result;
                        AndroidInterface.getBase64FromBlobData(base64data);
                    }
                }
            };
            xhr.send();
        """.trimIndent()
    }

    @SuppressLint("NewApi")
    fun printFromMainThread() {
        webView.url
        // A missing permission is requested and this print is dropped, so the user must ask again
        // after granting it.
        if (checkExternalStoragePermission()) {
            // Handler() binds to the calling thread's looper. The caller must therefore be a
            // Looper thread, such as the UI thread reached through printPage, and the print starts
            // 300 ms later.
            Handler().postDelayed({
                val printManager =
                    context.getSystemService(Context.PRINT_SERVICE) as PrintManager
                // The adapter renders whatever the WebView shows when this delayed block runs.
                val printAdapter = webView.createPrintDocumentAdapter("Document")
                printManager.print(
                    "Document Printing",
                    printAdapter,
                    PrintAttributes.Builder().build()
                )
            }, 300)
        }
    }

    fun checkExternalStoragePermission(): Boolean {
        // From API 29 the check is skipped and true is returned. Below that, both downloads and
        // printing depend on this permission.
        if (Build.VERSION.SDK_INT >= 29) return true
        return if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Needs context to be an Activity. The request is asynchronous, so false is returned
            // before the user answers.
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_PERMISSION
            )
            false
        } else {
            true
        }
    }
}
