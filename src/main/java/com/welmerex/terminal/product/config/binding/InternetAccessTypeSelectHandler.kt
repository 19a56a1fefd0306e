/*
 * Handles the access type screen. Types 0 to 2 choose DHCP, PPPoE or static IP by checking the
 * matching item and enabling the next step button. Any other type acts on the current choice.
 * PPPoE and static IP each open their form and close this screen. DHCP stays on this screen, shows
 * a loading dialog and applies the settings through a type 2 InternetAccessTypeConnectHandler.
 */
package com.welmerex.terminal.product.config.binding

import android.content.Intent
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.common.ConfigPppoeActivity
import com.welmerex.terminal.product.config.common.ConfigStaticIpActivity
import io.reactivex.rxjava3.functions.Consumer

class InternetAccessTypeSelectHandler(
    private val activity: ConfigCommonInternetAccessTypeActivity,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                // clearItemChecks runs before the chosen item is checked, so whatever it resets
                // cannot undo the new check.
                activity.clearItemChecks()
                activity.dhcpItem.isChecked = true
                activity.nextStepItem.isEnabled = true
            }
            1 -> {
                activity.clearItemChecks()
                activity.pppoeItem.isChecked = true
                activity.nextStepItem.isEnabled = true
            }
            2 -> {
                activity.clearItemChecks()
                activity.staticIpItem.isChecked = true
                activity.nextStepItem.isEnabled = true
            }
            else -> {
                // The checks are tested in order PPPoE, static IP, then DHCP, so the first checked
                // item wins. If no item is checked, nothing happens.
                if (activity.pppoeItem.isChecked) {
                    activity.startActivity(Intent(activity, ConfigPppoeActivity::class.java))
                    // The activity finishes so the user does not come back to this screen from the
                    // form.
                    activity.finish()
                } else if (activity.staticIpItem.isChecked) {
                    activity.startActivity(Intent(activity, ConfigStaticIpActivity::class.java))
                    activity.finish()
                } else if (activity.dhcpItem.isChecked) {
                    // Unlike the other two branches, this one keeps the activity open, because the
                    // loading dialog and its callback depend on it.
                    val dialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring))
                    val viewModel = activity.viewModel
                    viewModel.applyDhcpInfo(activity.disposables,
                                            InternetAccessTypeConnectHandler(dialog, activity, 2))
                }
            }
        }
    }
}
