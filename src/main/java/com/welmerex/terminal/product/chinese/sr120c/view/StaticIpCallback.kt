/*
 * Drives the static IP screen through a quick-install request in one of two modes, chosen by type.
 * Type 0 loads the current WAN settings into the address, mask, gateway and DNS fields, and any
 * other value applies the configuration. Each mode shows its own loading text on start and its own
 * failure text on error, using the dialog kept on the activity. After a successful apply it calls
 * updateWanInfoWithWired for router mode with static addressing and passes the result to
 * UiEventHandler. As a Boolean consumer it also turns the title bar's right button on or off.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.dialog.RxUtils
import app.product.action.QuickInstallCallback
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WanResponse
import io.reactivex.rxjava3.functions.Consumer

class StaticIpCallback(
    private val activity: StaticIpActivity,
    private val type: Int,
) : QuickInstallCallback, Consumer<Boolean> {

    override fun onStart() {
        val view = activity
        when (type) {
            0 -> {
                val msg = CommonUtils.getString(view, R.string.product_router_loading_data)
                activity.loadingDialog = RxUtils.showLoading(msg)
            }
            else -> {
                val msg = CommonUtils.getString(view, R.string.product_router_config_internet_access_configuring)
                activity.loadingDialog = RxUtils.showLoading(msg)
            }
        }
    }

    override fun onError(e: Throwable) {
        val view = activity
        when (type) {
            0 -> {
                val msg = CommonUtils.getString(view, R.string.product_router_loading_data_fail)
                // The safe call skips the failure text if onStart never created a dialog.
                activity.loadingDialog?.showFailure(msg)
            }
            else -> {
                val msg = CommonUtils.getString(view, R.string.product_router_config_internet_access_loading_configured_to_connect_try)
                activity.loadingDialog?.showFailure(msg)
            }
        }
    }

    override fun onSuccess(data: QuickInstallData) {
        val view = activity
        when (type) {
            0 -> {
                view.loadingDialog?.dismissSafely()
                // In load mode the data has to be a WanResponse or the cast throws, and each null
                // field becomes empty text.
                data as WanResponse
                view.mIpView.inputView.setText(data.ipAddress ?: "")
                // Moves the cursor to the end of the loaded IP; an empty field gives position 0.
                view.mIpView.inputView.run {
                    setSelection(text?.length ?: 0)
                }
                view.mSubnetView.inputView.setText(data.subnetMask ?: "")
                view.mGatewayView.inputView.setText(data.gateway ?: "")
                view.mFirstDnsView.inputView.setText(data.dns1 ?: "")
                view.mAlternativeView.inputView.setText(data.dns2 ?: "")
            }
            else -> {
                view.viewModel
                    .updateWanInfoWithWired(
                        view.disposables,
                        ProductNetworkWorkMode.ROUTER,
                        ProductAddressType.STATIC,
                        UiEventHandler(view, 2)
                    )
            }
        }
    }

    override fun accept(t: Boolean) {
        val view = activity
        view.setTitleBarRightEnabled(t ?: false)
    }
}
