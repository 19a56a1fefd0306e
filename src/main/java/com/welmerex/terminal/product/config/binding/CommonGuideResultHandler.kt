/*
 * Receives the results of the guide screen's two router checks and chooses the next screen. Type 1
 * and every other non-zero type handle the uplink check. When the uplink is up, that handler
 * starts the WiFi readiness check and passes in a type 0 handler, so both checks run in a chain.
 * The checking state stays visible until the chain ends on a failure, a navigation, or the
 * readiness result.
 */
package com.welmerex.terminal.product.config.binding

import android.content.Intent
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.welmerex.terminal.product.lib.business.HgBaseResponse
import com.welmerex.terminal.product.lib.business.HgUplinkResponse
import kotlin.Result

class CommonGuideResultHandler(
    private val activity: ConfigCommonGuideActivity,
    private val type: Int
) : Function1<Result<Any>, Unit> {
    override fun invoke(result: Result<Any>) {
        when (type) {
            0 -> {
                // The indicator is hidden first, so it is cleared on both success and failure.
                activity.showCheckState(false)
                result.onSuccess {
                    // The safe call sends a null response to the internet access screen. For
                    // example, netState "1" opens WiFi settings, while "0" or null does not.
                    if ("1" == (it as HgBaseResponse?)?.netState) {
                        activity.startActivity(Intent(activity, ConfigWifiSettingsActivity::class.java))
                    } else {
                        activity.startActivity(Intent(activity, ConfigCommonInternetAccessActivity::class.java))
                    }
                }.onFailure {
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_binding_needs_connect_current_router_wifi))
                }
            }
            else -> {
                result.onSuccess {
                    // This cast is not a safe call, so a null response throws here.
                    if ((it as HgUplinkResponse).isUplink()) {
                        // The indicator is not hidden on this path, because the type 0 handler
                        // hides it when the second check finishes.
                        activity.viewModel.fetchWiFiReadyStatus(
                            activity.disposables,
                            CommonGuideResultHandler(activity, 0)
                        )
                    } else {
                        activity.showCheckState(false)
                        activity.startActivity(Intent(activity, ConfigCommonConnectionMethodActivity::class.java))
                    }
                }.onFailure {
                    activity.showCheckState(false)
                    CommonUtils.showToast(CommonUtils.getString(activity, R.string.product_router_binding_needs_connect_current_router_wifi))
                }
            }
        }
    }
}
