/*
 * Gathers standalone Android helpers with no shared state: launching another app or its store
 * page, looking up resource IDs by name, rendering HTML text, building an assignment redirect URL,
 * showing a configurable snackbar, formatting the current UTC time and delaying work on the main
 * thread. openApp relies on isAppInstalled to choose between launching the app and opening its
 * store listing.
 */
package com.dratelin.data.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.dratelin.data.R
import com.dratelin.data.models.assignments.Assignment
import com.google.android.material.snackbar.Snackbar
import java.net.InetAddress
import java.net.NetworkInterface
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale

fun String.toNullableString(): String = this

fun openApp(context: Context, packageName: String) {
    // Launches the app only when isAppInstalled finds the package; otherwise shows a not-installed
    // toast and opens the store details page for the same package name.
    if (isAppInstalled(context, packageName)) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        context.startActivity(intent)
    } else {
        Toast.makeText(
            context,
            context.getString(R.string.not_installed),
            Toast.LENGTH_LONG
        ).show()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        context.startActivity(intent)
    }
}

fun isAppInstalled(context: Context?, packageName: String): Boolean {
    // Starts true, so a null context or package manager skips the lookup and reports the app as
    // installed; only NameNotFoundException sets it to false.
    var isInstalled = true
    context?.packageManager?.let {
        try {
            it.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("error", "error can't find")
            isInstalled = false
        }
    }

    return isInstalled
}

/**
 * Returns the first non-loopback address found: IPv4 as is, IPv6 uppercased without its zone
 * suffix, e.g. "fe80::1%wlan0" becomes "FE80::1"; any exception or no match gives an empty string.
 */
fun getLocalIPAddress(): String {
    try {
        val interfaces: List<NetworkInterface> =
            Collections.list(NetworkInterface.getNetworkInterfaces())
        for (networkInterface in interfaces) {
            val addresses: List<InetAddress> =
                Collections.list(networkInterface.inetAddresses)
            for (address in addresses) {
                val remp = !address.isLoopbackAddress
                if (remp) {
                    val host = address.hostAddress
                    val isIPv4 = host.indexOf(':') < 0
                    if (host.isEmpty() || !isIPv4) {
                        val delim =
                            host.indexOf('%') // drop ip6 zone suffix
                        return if (delim < 0) host.uppercase(Locale.getDefault()) else {
                            host.substring(0, delim).uppercase(Locale.getDefault())
                        }
                    }
                    return host
                }
            }
        }
    } catch (ex: Exception) {
        // for now eat exceptions
    }
    return ""
}

/**
 * Resources.getIdentifier returns 0 when no resource of that name exists in this package's
 * drawable type; the sibling functions below behave the same for their own types.
 */
fun String?.toDrawableResource(context: Context): Int =
    context.resources.getIdentifier(
        this,
        "drawable",
        context.packageName
    )

fun String?.toStringResource(context: Context): Int =
    context.resources.getIdentifier(
        this,
        "string",
        context.packageName
    )

fun Int.toStringResource(context: Context): String =
    context.getString(this)

fun String?.toColorResource(context: Context): Int =
    context.resources.getIdentifier(
        this,
        "color",
        context.packageName
    )

fun String?.toMenuResource(context: Context): Int =
    context.resources.getIdentifier(
        this,
        "menu",
        context.packageName
    )

fun String?.toNavigationResource(context: Context): Int =
    context.resources.getIdentifier(
        this,
        "navigation",
        context.packageName
    )

fun String?.toLayoutResource(context: Context): Int =
    context.resources.getIdentifier(
        this,
        "layout",
        context.packageName
    )

fun String.toHtml(): Spanned {
    // API 24 and above take an explicit legacy mode flag; older releases only offer the
    // single-argument form.
    val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }

    return message
}

fun getAssignmentUrl(
    assignment: Assignment?,
    authenticationToken: String?,
    type: String?,
    studentId: String?
): String {
    // Each %s gets the argument's string form, so a null assignment, token, type or student ID
    // appears as the text "null" in the query.
    return String.format(
        "https://me.school.example/courses/redirect_from_mobile?assignment_id=%s&Authtoken=%s&grade=%s&user_id=%s",
        assignment?.id,
        authenticationToken,
        type,
        studentId
    )
}

fun showSnackBar(
    view: View?,
    message: String?,
    maxLines: Int? = 5,
    buttonName: String? = null,
    duration: Int? = null,
    callback: (() -> Unit)? = null
) {
    if (view != null && message != null) {
        // Starts indefinite, so the bar stays until dismissed unless a duration is passed; the
        // action button is added only when a button name is given.
        val snackBar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
        if (buttonName != null) {
            snackBar.setAction(buttonName) {
                callback?.invoke()
            }
        }

        // The default of 5 lines applies unless the caller passes null; if no view has the
        // Material snackbar text ID, the limit is skipped.
        if (maxLines != null) {
            val mTextView =
                snackBar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView?
            mTextView?.maxLines = maxLines
        }

        if (duration != null) {
            snackBar.duration = duration
        }

        snackBar.show()
    }
}

fun getCurrentTime(): String {
    val current = LocalDateTime.now(ZoneOffset.UTC)

    // The time is UTC, from LocalDateTime.now(ZoneOffset.UTC), and 'Z' is a literal suffix, e.g.
    // "2024-01-02T03:04:05Z".
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    return current.format(formatter)
}

fun runAfterTimeOnMainLooper(delayMillis: Long, callback: () -> Unit) {
    // A new main-looper Handler is created per call, so the callback runs on the main thread after
    // delayMillis, and the caller gets no handle to cancel it.
    Handler(Looper.getMainLooper()).postDelayed(
        {
            callback()
        },
        delayMillis
    )
}
