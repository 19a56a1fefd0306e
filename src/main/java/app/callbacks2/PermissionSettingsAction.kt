/*
 * A fixed set of no-argument actions, chosen by a private type code and exposed only as companion
 * instances that callers pass as () -> Unit callbacks. Type 0 opens this app's details settings
 * screen. Types 2, 5 and 7 show a permission-denied toast. The remaining codes do nothing.
 */
package app.callbacks2

import android.content.Intent
import android.net.Uri
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.R

class PermissionSettingsAction private constructor(private val type: Int) : Function0<Unit> {

    override fun invoke() {
        when (type) {
            0 -> {
                try {
                    // If the details screen cannot be started or the current activity cannot be
                    // obtained, the general settings screen is tried; a second failure is ignored.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.setData(Uri.fromParts("package", CommonUtils.currentFragmentActivity().packageName, null))
                    CommonUtils.currentFragmentActivity().startActivity(intent)
                } catch (_: Throwable) {
                    try {
                        CommonUtils.currentFragmentActivity().startActivity(Intent("android.settings.SETTINGS"))
                    } catch (_: Throwable) {
                    }
                }
            }
            1 -> {}
            2 -> CommonUtils.showToast(CommonUtils.getString(R.string.permission_camera_check_tips_denied))
            3 -> {}
            4 -> {}
            5 -> CommonUtils.showToast(CommonUtils.getString(R.string.permission_notification_check_tips_denied))
            6 -> {}
            else -> CommonUtils.showToast(CommonUtils.getString(R.string.permission_storage_check_tips_denied))
        }
    }

    companion object {
        val APP_SETTINGS = PermissionSettingsAction(0)
        val NO_OP_CHECK = PermissionSettingsAction(1)
        val CAMERA_TIPS = PermissionSettingsAction(2)
        val NO_OP_SECOND = PermissionSettingsAction(3)
        val NO_OP_THIRD = PermissionSettingsAction(4)
        val NOTIFICATION_TIPS = PermissionSettingsAction(5)
        val NO_OP_FOURTH = PermissionSettingsAction(6)
        val STORAGE_TIPS = PermissionSettingsAction(7)
    }
}
