/*
 * Drives the loading dialog that appears after DHCP settings are applied from the internet access
 * screen. The instance built with type 2 acts as the apply callback. When it succeeds, it updates
 * the dialog and starts the unbind with retry. It subscribes two new instances that share the same
 * dialog: type 0 for success and type 1 for error. Their accept moves on to WiFi settings or shows
 * a failure.
 */
package com.welmerex.terminal.product.config.binding

import android.content.Intent
import app.product.action.QuickInstallCallback
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class InternetAccessConnectHandler(
    private val dialog: LoadingDialog,
    private val activity: ConfigCommonInternetAccessActivity,
    private val type: Int
) : Consumer<Any>, QuickInstallCallback {
    /**
     * Left empty because the caller has already shown the loading dialog.
     */
    override fun onStart() {
    }

    /**
     * Shows a failure and keeps the dialog on screen instead of dismissing it.
     */
    override fun onError(e: Throwable) {
        dialog.showFailure(CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_configured_to_connect_try))
    }

    override fun onSuccess(data: QuickInstallData) {
        dialog.setTips(CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_connecting))
        val viewModel = activity.viewModel
        // Results come back on the main thread, because the consumers change the dialog and start
        // an activity.
        activity.disposables.add(
            ConfigManagerViewModel.unbindDeviceWithRetry(1, 2L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(InternetAccessConnectHandler(dialog, activity, 0), InternetAccessConnectHandler(dialog, activity, 1))
        )
    }

    override fun accept(t: Any) {
        when (type) {
            0 -> {
                dialog.dismissSafely()
                activity.startActivity(Intent(activity, ConfigWifiSettingsActivity::class.java))
            }
            else -> {
                dialog.showFailure(CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_failed_to_connect_try))
            }
        }
    }
}
