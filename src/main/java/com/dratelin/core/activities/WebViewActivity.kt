/*
 * Sets up a JavaScript-enabled web view from the intent's extras and sends blob downloads to the
 * handler that also serves as the page's script interface.
 */
package com.dratelin.core.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dratelin.core.R
import com.dratelin.core.utils.android.SimpleWebViewHandler
import com.dratelin.core.utils.android.WebViewHandlerInterface

/**
 * The app's web view: loads the "url" extra under the "title" extra. The page reaches the app as
 * "AndroidInterface" (file downloads from blob links, printing): through [SimpleWebViewHandler] in
 * a simple web view, through [WebViewHandlerInterface] otherwise.
 */
class WebViewActivity : BaseToolbarActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before supportActionBar is read, because the toolbar becomes the
        // action bar inside setContentView.
        setContentView(R.layout.activity_web_view)
        title = intent.getStringExtra(EXTRA_TITLE)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val webView: WebView = findViewById(R.id.web_view_activity_web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this web view.
        webView.webViewClient = WebViewClient()
        val blobScript: (String) -> String
        // Whichever handler is chosen also supplies the script used for blob downloads, so the
        // bridge and the download path stay on the same object.
        if (intent.getBooleanExtra(EXTRA_SIMPLE, false)) {
            val handler = SimpleWebViewHandler(this, webView)
            webView.addJavascriptInterface(handler, JAVASCRIPT_INTERFACE)
            blobScript = handler::getBase64StringFromBlobUrl
        } else {
            val handler = WebViewHandlerInterface(this, webView)
            webView.addJavascriptInterface(handler, JAVASCRIPT_INTERFACE)
            blobScript = handler::getBase64StringFromBlobUrl
        }
        // Downloads from any other URL scheme are ignored.
        webView.setDownloadListener { url, _, _, _, _ ->
            if (url.startsWith("blob:")) webView.loadUrl(blobScript(url))
        }
        // A missing url extra loads an empty string.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up closes this activity instead of opening a parent screen.
        finish()
        return true
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SIMPLE = "simple"
        private const val JAVASCRIPT_INTERFACE = "AndroidInterface"

        /**
         * Builds an explicit intent for this activity. title may be null, and simple chooses
         * SimpleWebViewHandler over WebViewHandlerInterface.
         */
        fun newIntent(context: Context, url: String, title: String?, simple: Boolean): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SIMPLE, simple)
    }
}
