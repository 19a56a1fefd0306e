/*
 * Rx consumer for the settings fragment's rows, choosing the target screen by kind: 0 internet
 * access type, 1 Wi-Fi settings, 2 administrator settings, and any higher kind firmware upgrade.
 * Each branch first casts the emission to Unit, so a non-Unit value throws ClassCastException.
 */
package com.welmerex.terminal.product.cross.xr2142t

import android.content.Intent
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.view.ProductAdministratorSettingsActivity
import com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.cross.xr2142t.view.InternetAccessTypeActivity
import com.welmerex.terminal.product.cross.xr2142t.view.WifiSettingsActivity
import io.reactivex.rxjava3.functions.Consumer

internal class SettingsClickConsumer(
    private val settingsFragment: Xr2142tProductSettingsFragment,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        when (kind) {
            0 -> {
                t as Unit
                with(settingsFragment) {
                    // A child mesh node does not offer the internet access settings.
                    if (hasTopology) {
                        // Shows a toast instead of opening the screen, leaving the user on the
                        // settings page.
                        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(settingsFragment, R.string.product_device_wifi_child_mesh_forbidden_function))
                    } else {
                        startActivity(Intent(context, InternetAccessTypeActivity::class.java))
                    }
                }
            }
            1 -> {
                t as Unit
                settingsFragment.startActivity(Intent(settingsFragment.context, WifiSettingsActivity::class.java))
            }
            2 -> {
                t as Unit
                settingsFragment.startActivity(Intent(settingsFragment.context, ProductAdministratorSettingsActivity::class.java))
            }
            else -> {
                t as Unit
                settingsFragment.startActivity(Intent(settingsFragment.context, FirmwareUpgradeActivity::class.java))
            }
        }
    }
}
