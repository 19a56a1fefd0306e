/*
 * Maps a permission flag to a hint's visibility on SystemPermissionsActivity: true hides the
 * chosen text view with GONE, and false shows it. The hint views are nullable, so a missing view
 * is skipped by the safe call. Each call sets the visibility outright, so repeating a call with
 * the same flag leaves the view unchanged.
 */
package com.welmerex.terminal.user.view

import android.view.View

/**
 * Branch selects which hint reacts: 0 location, 1 camera, 3 local network, any other value photo.
 */
class SystemPermissionsVisibilityFunction(
    val activity: SystemPermissionsActivity,
    val branch: Int
) : (Boolean) -> Unit {
    override fun invoke(permission: Boolean) {
        when (branch) {
            3 -> {
                if (permission) {
                    activity.localNetworkText?.visibility = View.GONE
                } else {
                    activity.localNetworkText?.visibility = View.VISIBLE
                }
            }
            0 -> {
                if (permission) {
                    activity.locationText?.visibility = View.GONE
                } else {
                    activity.locationText?.visibility = View.VISIBLE
                }
            }
            1 -> {
                if (permission) {
                    activity.cameraText?.visibility = View.GONE
                } else {
                    activity.cameraText?.visibility = View.VISIBLE
                }
            }
            else -> {
                if (permission) {
                    activity.photoText?.visibility = View.GONE
                } else {
                    activity.photoText?.visibility = View.VISIBLE
                }
            }
        }
    }
}
