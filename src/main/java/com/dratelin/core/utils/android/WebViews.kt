package com.dratelin.core.utils.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import com.dratelin.core.activities.WebViewActivity
import com.dratelin.data.R

/**
 * Opens the url in the app's web view, whose page may download files and print.
 */
fun openWebView(url: String, context: Context, title: String?) {
    context.startActivity(WebViewActivity.newIntent(context, url, title, simple = false))
}

/**
 * Opens the url in the app's simple web view, as used for payments.
 */
fun openSimpleWebView(url: String, context: Context, title: String?) {
    context.startActivity(WebViewActivity.newIntent(context, url, title, simple = true))
}

@JvmName("openSimpleWebViewOf")
fun String.openSimpleWebView(context: Context, title: String?) = openSimpleWebView(this, context, title)

/**
 * Opens the url in a browser tab.
 */
fun String.openUrl(context: Context) {
    try {
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(this))
    } catch (exception: ActivityNotFoundException) {
        Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }
}
