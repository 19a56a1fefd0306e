/*
 * Drives the loading dialog and form for two static IP operations, chosen by kind. Kind 0 reads
 * the WAN settings and fills the IP, subnet, gateway and DNS fields. Any other kind follows an
 * applied configuration by asking the view model to update wired WAN info as router mode with a
 * static address. The dialog sits in a shared Ref, so the caller and this callback see the same
 * instance. It is set in onStart and then used by onSuccess and onError.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.dialog.RxUtils
import app.product.action.QuickInstallCallback
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref

class StaticIpCallback(
    val dialogRef: Ref.ObjectRef<LoadingDialog?>,
    val activity: StaticIpActivity,
    val kind: Int
) : QuickInstallCallback {
    override fun onStart() {
        when (kind) {
            // onStart must run first, because the later calls use the dialog stored here; without
            // it they leave the dialog alone through the null-safe calls.
            0 -> dialogRef.element = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_data))

            else -> dialogRef.element = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring))
        }
    }

    override fun onSuccess(data: QuickInstallData) {
        when (kind) {
            0 -> {
                // Kind 0 expects the data to be a WanResponse; any other type throws
                // ClassCastException.
                val qd = data as WanResponse
                dialogRef.element?.dismissSafely()

                // Null fields show as empty text, and the cursor is moved to the end of the IP
                // text.
                activity.mIpView.inputView.setText(qd.ipAddress ?: "")
                activity.mIpView.inputView.setSelection(activity.mIpView.inputView.text?.length ?: 0)
                activity.mSubnetView.inputView.setText(qd.subnetMask ?: "")
                activity.mGatewayView.inputView.setText(qd.gateway ?: "")
                activity.mFirstDnsView.inputView.setText(qd.dns1 ?: "")
                activity.mAlternativeView.inputView.setText(qd.dns2 ?: "")
            }

            else -> {
                // Success is shown only from this update's completion block, after which
                // delayBy(500L) is called on the activity.
                activity.viewModel.updateWanInfoWithWired(
                    activity.disposables,
                    ProductNetworkWorkMode.ROUTER,
                    ProductAddressType.STATIC
                ) {
                    dialogRef.element
                        ?.showSuccess(CommonUtils.getString(activity, R.string.product_router_config_send_to_server_success))
                    activity.delayBy(500L)
                }
            }
        }
    }

    /**
     * Each kind shows its own failure text on the same dialog.
     */
    override fun onError(t: Throwable) {
        when (kind) {
            0 -> dialogRef.element
                ?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_data_fail))

            else -> {
                dialogRef.element
                    ?.showFailure(
                        CommonUtils.getString(
                            activity,
                            R.string.product_router_config_internet_access_loading_configured_to_connect_try
                        )
                    )
            }
        }
    }
}
