/*
 * Does the same job as the connect handler for the access type screen. The type 2 instance acts as
 * the DHCP apply callback. On success it changes the dialog's tip and runs the unbind with retry.
 * Its results go to a type 0 instance and a type 1 instance that share the same dialog. The type 0
 * instance dismisses the dialog and opens WiFi settings; the type 1 instance reports a failure.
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

class InternetAccessTypeConnectHandler(
    private val dialog: LoadingDialog,
    private val activity: ConfigCommonInternetAccessTypeActivity,
    private val type: Int
) : Consumer<Any>, QuickInstallCallback {
    /**
     * Does nothing, because the dialog is shown before applyDhcpInfo is called.
     */
    override fun onStart() {
    }

    /**
     * Failure leaves the dialog open so its message can be read.
     */
    override fun onError(e: Throwable) {
        dialog.showFailure(CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_configured_to_connect_try))
    }

    override fun onSuccess(data: QuickInstallData) {
        dialog.setTips(CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_connecting))
        val viewModel = activity.viewModel
        // The subscription joins the activity's disposables, and its results are delivered on the
        // main thread.
        activity.disposables.add(
            ConfigManagerViewModel.unbindDeviceWithRetry(1, 2L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(InternetAccessTypeConnectHandler(dialog, activity, 0), InternetAccessTypeConnectHandler(dialog, activity, 1))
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
