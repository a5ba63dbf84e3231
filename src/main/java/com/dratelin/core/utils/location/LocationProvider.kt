package com.dratelin.core.utils.location

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dratelin.core.R

/**
 * Asks for the device's location permission on behalf of a screen.
 */
object LocationProvider {

    private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * [onGranted] when the app may use the location (asking first if needed); [onDenied] when the
     * user declined and may be asked again; when the user declined for good, a dialog offers the
     * app's settings: [onOpenSettings] once they are opened, [onRefused] when the user will not.
     */
    fun checkLocationPermissions(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
        onOpenSettings: () -> Unit,
        onRefused: () -> Unit
    ) {
        val activity = fragment.requireActivity()
        if (PERMISSIONS.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "location_permission_" + System.nanoTime(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            when {
                results.isNotEmpty() && results.values.all { it } -> onGranted()
                PERMISSIONS.any { fragment.shouldShowRequestPermissionRationale(it) } -> onDenied()
                else -> AlertDialog.Builder(activity)
                    .setMessage(R.string.message_location_permission_settings)
                    .setPositiveButton(R.string.button_location_permission_settings) { _, _ ->
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                        )
                        onOpenSettings()
                    }
                    .setNegativeButton(R.string.button_location_permission_refuse) { _, _ -> onRefused() }
                    .setCancelable(false)
                    .show()
            }
        }
        launcher.launch(PERMISSIONS)
    }
}
