/*
 * Shows a chat page in a WebView once the view model supplies a link, and keeps a progress bar on
 * screen until the page's chat content is detected. onViewCreated looks up the views, obtains the
 * DownloadManager, builds its completion receiver and then collects uiState. A state with a
 * chatLink configures the WebView (JavaScript, DOM storage, a JavaScript bridge, page and chrome
 * clients) and loads the URL. Either a URL containing "channels/" or the injected script's call to
 * the bridge reveals the WebView. File-chooser requests wait in filePathCallback until
 * onActivityResult answers them, and downloads go to DownloadManager, whose receiver shows a toast
 * with the outcome.
 */
package com.dratelin.chat.chatWebview

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.dratelin.chat.R
import com.dratelin.core.fragments.BaseFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

class ChatWebViewFragment : BaseFragment() {

    /**
     * The script polls every 300 ms and also watches DOM mutations; the path that succeeds stops
     * only itself, and the 30-second timeout is never cleared. onContentLoaded can therefore run
     * several times, which is harmless because it only sets visibility. The fallback selectors,
     * such as any class containing "view", match broadly, so detection usually succeeds early.
     */
    companion object {
        // Calls AndroidInterface.onContentLoaded() once the chat view is rendered, or after 30 seconds at the latest
        private const val CHECK_IF_CHAT_IS_OPEN_SCRIPT = """
        (function() {
            function checkChannelView() {
                var elements = document.querySelectorAll('.channel-view');
                if (elements && elements.length > 0) {
                    AndroidInterface.onContentLoaded();
                    return true;
                }
                var altSelectors = [
                    '[class*="channel"]',
                    '[class*="view"]',
                    '.main-content',
                    '.content-area',
                    '#channel-view',
                    '.sidebar--menu'
                ];
                for (var i = 0; i < altSelectors.length; i++) {
                    var altElements = document.querySelectorAll(altSelectors[i]);
                    if (altElements && altElements.length > 0) {
                        AndroidInterface.onContentLoaded();
                        return true;
                    }
                }
                return false;
            }
            if (!checkChannelView()) {
                var checkInterval = setInterval(function() {
                    if (checkChannelView()) {
                        clearInterval(checkInterval);
                    }
                }, 300);
                var observer = new MutationObserver(function(mutations) {
                    if (checkChannelView()) {
                        observer.disconnect();
                    }
                });
                observer.observe(document.body, {
                    childList: true,
                    subtree: true,
                    attributes: true,
                    characterData: true
                });
                setTimeout(function() {
                    clearInterval(checkInterval);
                    observer.disconnect();
                    AndroidInterface.onContentLoaded();
                }, 30000);
            }
        })();
        """

        /**
         * onActivityResult matches this request code to route the picker result back to
         * filePathCallback.
         */
        private const val REQUEST_SELECT_FILE = 100
    }

    override val layoutId = R.layout.fragment_chat_webview

    @Inject
    lateinit var viewModel: ChatWebViewViewModel

    /**
     * These are set in findViews and cleared in onDestroyView, so every use goes through a safe
     * call.
     */
    internal var webView: WebView? = null
    internal var progressBar: ProgressBar? = null

    /**
     * At most one chooser request is pending. Once onShowFileChooser returns true, the callback
     * must be answered exactly once, with URIs or null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Both are assigned in setupDownloadReceiver, which runs before any page can start a download.
     */
    private lateinit var downloadManager: DownloadManager
    private lateinit var downloadCompleteReceiver: BroadcastReceiver

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and the download manager are ready before collection starts, because a state may
        // arrive at once and call loadWebView.
        findViews(view)
        setupDownloadReceiver()
        observeViewModel()
    }

    private fun findViews(view: View) {
        webView = view.findViewById(R.id.web_view)
        progressBar = view.findViewById(R.id.progress_bar)
    }

    private fun observeViewModel() {
        // Collection is tied to the view's lifecycle, so it stops when onDestroyView releases the
        // WebView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                when {
                    state.isLoading -> {
                        progressBar?.visibility = View.VISIBLE
                        webView?.visibility = View.GONE
                    }

                    state.chatLink != null -> {
                        // Each emission carrying a link reconfigures the WebView and reloads it.
                        // The WebView stays GONE until a content signal arrives.
                        loadWebView(state.chatLink!!)
                    }

                    state.isError -> {
                        progressBar?.visibility = View.VISIBLE
                        webView?.visibility = View.GONE
                    }
                }
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    internal fun loadWebView(url: String) {

        // If the view is already gone, nothing is configured or loaded.
        webView?.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                setSupportZoom(true)
            }

            // The script calls this object through the name "AndroidInterface". Bridge methods run
            // off the main thread, so the view changes are posted to the UI thread, and they are
            // skipped when the fragment has no activity.
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun onContentLoaded() {
                    activity?.runOnUiThread {
                        visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                    }
                }
            }, "AndroidInterface")

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // A finished URL containing "channels/" is treated as an open chat right away;
                    // otherwise the injected script decides.
                    if (url?.contains("channels/") == true) {
                        visibility = View.VISIBLE
                        progressBar?.visibility = View.GONE
                    }

                    // The script is injected after every finished page. trimIndent strips the raw
                    // string's indentation first.
                    view?.evaluateJavascript(CHECK_IF_CHAT_IS_OPEN_SCRIPT.trimIndent(), null)

                }

                @SuppressLint("SslError")
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Every SSL error cancels the load, so the page does not display.
                    handler?.cancel()
                }

            }

            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams
                ): Boolean {

                    // Any earlier pending request is answered with null first, so the previous
                    // chooser is not left waiting forever.
                    this@ChatWebViewFragment.filePathCallback?.onReceiveValue(null)
                    this@ChatWebViewFragment.filePathCallback = filePathCallback

                    val intent = fileChooserParams.createIntent()

                    // If the chooser activity cannot be started, the callback is dropped and false
                    // is returned, so WebView does not wait for a result.
                    return try {
                        this@ChatWebViewFragment.startActivityForResult(intent, REQUEST_SELECT_FILE)
                        true
                    } catch (e: Exception) {
                        this@ChatWebViewFragment.filePathCallback = null
                        false
                    }
                }
            }

            loadUrl(url)

            setDownloadListener { downloadUrl, userAgent, contentDisposition, mimetype, _ ->
                downloadFile(downloadUrl, userAgent, contentDisposition, mimetype)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SELECT_FILE) {
            // With no pending callback, for example one already answered, the result is ignored.
            val callback = filePathCallback ?: return

            // A cancelled or empty result passes null, which WebView treats as a dismissed
            // chooser; otherwise every picked item, or else data.data, is forwarded.
            val result = if (data == null || resultCode != Activity.RESULT_OK) null
            else data.clipData?.let { clip -> Array(clip.itemCount) { clip.getItemAt(it).uri } }
                ?: data.data?.let { arrayOf(it) }

            if (result != null) {
                callback.onReceiveValue(result)
            } else {
                callback.onReceiveValue(null)
            }

            // Clearing the field prevents a second answer and lets the next chooser start clean.
            filePathCallback = null
        }
    }


    /**
     * Queues a DownloadManager request that carries the WebView's cookies and user agent for the
     * URL, so the server receives the same session. The file is saved under the public Downloads
     * directory, and any exception while building or enqueuing the request ends in a "Download
     * failed" toast.
     */
    private fun downloadFile(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?
    ) {
        try {
            // Generic binary downloads are saved as PDF
            var fileMimeType = mimetype
            if (fileMimeType == "application/octet-stream") {
                fileMimeType = "application/pdf"
            }

            val request = DownloadManager.Request(Uri.parse(url))
            // The adjusted type is also passed here. For example, an octet-stream URL without a
            // disposition is named with "application/pdf" as the hint.
            val fileName =
                URLUtil.guessFileName(url, contentDisposition, fileMimeType)

            request.setMimeType(fileMimeType)

            val cookies = CookieManager.getInstance().getCookie(url)
            request.addRequestHeader("cookie", cookies)
            request.addRequestHeader("User-Agent", userAgent)

            request.setDescription("Downloading file...")
            request.setTitle(fileName)

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            downloadManager.enqueue(request)
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let { Toast.makeText(it, "Download failed", Toast.LENGTH_LONG).show() }
        }
    }


    private fun setupDownloadReceiver() {
        downloadManager =
            activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        downloadCompleteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing extra yields -1, which is queried as is. If no row comes back,
                // moveToFirst fails and no toast appears.
                val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: -1

                val query = DownloadManager.Query().setFilterById(id)
                val cursor = downloadManager.query(query)

                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    // Only the successful and failed statuses show a toast; other statuses are
                    // ignored.
                    when (cursor.getInt(columnIndex)) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            Toast.makeText(context, "Download completed", Toast.LENGTH_LONG).show()
                        }

                        DownloadManager.STATUS_FAILED -> {
                            Toast.makeText(context, "Download failed", Toast.LENGTH_LONG).show()
                        }
                    }
                }
                cursor.close()
            }
        }

        // The receiver is registered only on API 26 and above, and only while an activity is
        // attached.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            activity?.let {
                it.registerReceiver(
                    downloadCompleteReceiver,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED,
                )
            }

        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed and the references are dropped so that the fragment holds no
        // views after its view is gone.
        webView?.destroy()
        webView = null
        progressBar = null
        // The try covers the case where the receiver was never registered, such as below API 26 or
        // without an activity.
        try {
            activity?.unregisterReceiver(downloadCompleteReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }
}
