/*
 * Shows which permission groups are not granted and offers a button that opens the system settings
 * for this app. On each resume, from API 23 on, it checks location, camera, photo and network
 * permissions, and hands each result to SystemPermissionsVisibilityFunction with its own code from
 * 0 to 3. Doing the checks in onResume means the screen is checked again after the user comes back
 * from the settings page.
 */
package com.welmerex.terminal.user.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.TextView
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.R
import app.common.util.AppUtils
import java.util.concurrent.TimeUnit

class SystemPermissionsActivity : BaseWelmeRexActivity() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * These stay null until initView looks them up.
     */
    var locationText: TextView? = null
    var photoText: TextView? = null
    var cameraText: TextView? = null
    var localNetworkText: TextView? = null

    override fun getLayoutId(): Int = R.layout.user_app_system_permissions_activity

    override fun initView() {
        super.initView()

        locationText = findViewById<TextView>(R.id.tv_not_allowed_location)
        photoText = findViewById<TextView>(R.id.tv_not_allowed_photo)
        cameraText = findViewById<TextView>(R.id.tv_not_allowed_camera)
        localNetworkText = findViewById<TextView>(R.id.tv_not_allowed_local_network)


        // Looked up as nullable; when the layout has no such view, no click handling is set up.
        val systemPermissionSettings = findViewById<TextView?>(R.id.tv_system_permission_settings)

        if (null != systemPermissionSettings) {
            // throttleFirst keeps only the first click in each 500 ms window, so rapid taps open
            // settings once.
            val disposable = systemPermissionSettings.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                {
                    // Falls back to the general settings page when the app details page can't be
                    // opened.
                    runCatching {
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        // A package URI holding this app's package name selects this app's own
                        // details page.
                        intent.data = Uri.fromParts("package", packageName, null)
                        startActivity(intent)
                    }.onFailure {
                        // The fallback is wrapped too, so a failure there is swallowed and the
                        // click does nothing.
                        runCatching {
                            startActivity(Intent("android.settings.SETTINGS"))
                        }
                    }
                },
                IgnoreErrorConsumer.ignoreErrorTwentyNine
            )
            // Kept in disposables with the activity's other subscriptions.
            disposables.add(disposable)
        }
    }

    override fun onResume() {
        super.onResume()

        // Runtime permissions exist only from API 23; below it nothing is checked and the labels
        // keep their layout state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            AppUtils.checkAllPermissionsGranted(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ), SystemPermissionsVisibilityFunction(this, 0x0000)
            )

            AppUtils.checkAllPermissionsGranted(
                    arrayOf(Manifest.permission.CAMERA),
                    SystemPermissionsVisibilityFunction(this, 0x0001)
            )

            // An SDK above 32 means API 33 or later, where image access is READ_MEDIA_IMAGES;
            // older releases use the read and write storage pair.
            val requestPermissions = when (Build.VERSION.SDK_INT > 32) {
                true -> arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                )
                false -> arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            }
            AppUtils.checkAllPermissionsGranted(
                requestPermissions,
                SystemPermissionsVisibilityFunction(this, 0x0002)
            )

            AppUtils.checkAllPermissionsGranted(
                arrayOf(
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.ACCESS_NETWORK_STATE
                ), SystemPermissionsVisibilityFunction(this, 0x0003)
            )
        }
    }
}
