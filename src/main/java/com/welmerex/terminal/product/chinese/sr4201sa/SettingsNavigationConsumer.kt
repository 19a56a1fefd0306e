/*
 * Handles throttled settings-row clicks by kind: 0 opens internet access type, 1 Wi-Fi settings, 2
 * administrator settings, and 3 or any other kind firmware upgrade.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import android.content.Intent
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.InternetAccessTypeActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiSettingsActivity
import com.welmerex.terminal.product.cross.view.ProductAdministratorSettingsActivity
import io.reactivex.rxjava3.functions.Consumer

class SettingsNavigationConsumer(
    val fragment: Sr4201saProductSettingsFragment,
    val kind: Int
) : Consumer<Unit> {

    override fun accept(param: Unit) {
        when (kind) {
            0 -> {
                // childMeshMode comes from SettingsMeshStateHandler; it starts false, so before
                // the topology loads this row still navigates.
                if (fragment.childMeshMode) {
                    CommonUtils.showToast(
                        CommonUtils.getString(fragment, R.string.product_device_wifi_child_mesh_forbidden_function)
                    )
                    // In child mesh mode the user gets a toast instead and no activity starts.
                    return
                }
                fragment.startActivity(Intent(fragment.context, InternetAccessTypeActivity::class.java))
            }

            // Kind 1 has no child-mesh check; in that mode SettingsMeshStateHandler hides the
            // Wi-Fi row.
            1 -> fragment.startActivity(Intent(fragment.context, WifiSettingsActivity::class.java))

            2 -> fragment.startActivity(Intent(fragment.context, ProductAdministratorSettingsActivity::class.java))

            else -> fragment.startActivity(Intent(fragment.context, FirmwareUpgradeActivity::class.java))
        }
    }
}
