/*
 * Reports the progress of a quick-install request through a loading dialog held in a shared
 * reference. onStart must run first, since it creates the dialog and stores it. onSuccess and
 * onError then dismiss that dialog or show a failure on it, and they do nothing if no dialog was
 * stored. Kind 0 loads the current WAN settings into the activity's address fields. Any other kind
 * treats the call as a configure step and, on success, goes on to save a static router WAN setup.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.dialog.RxUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.product.action.QuickInstallCallback
import app.dispatch.SwitchLambda
import kotlin.jvm.internal.Ref

class StaticIpCallback(
    private val dialogRef: Ref.ObjectRef<LoadingDialog?>,
    private val activity: StaticIpActivity,
    private val kind: Int
) : QuickInstallCallback {

    override fun onError(t: Throwable) {
        when (kind) {
            0 -> {
                dialogRef.element?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_data_fail)
                )
            }
            else -> {
                // A configuration started locally shows a failure text on the dialog, while a
                // remote one only closes the dialog with no message.
                if (!activity.viewModel.isRemoteInvoke()) {
                    dialogRef.element?.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_config_internet_access_loading_configured_to_connect_try
                        )
                    )
                } else {
                    dialogRef.element?.dismissSafely()
                }
            }
        }
    }

    override fun onStart() {
        when (kind) {
            0 -> {
                dialogRef.element =
                    RxUtils.showLoading(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_data)
                    )
            }
            else -> {
                dialogRef.element =
                    RxUtils.showLoading(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring)
                    )
            }
        }
    }

    override fun onSuccess(data: QuickInstallData) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if kind 0 is used with a request whose result
                // is not a WanResponse.
                val response = data as WanResponse
                dialogRef.element?.dismissSafely()
                val ipAddress = response.ipAddress
                // Null fields are written as an empty string, so a missing value clears the input
                // instead of keeping the old text.
                val empty = ""
                activity.mIpView.inputView.setText(ipAddress ?: empty)
                // Moves the caret to the end of the IP text, which is position 0 when the field is
                // empty.
                activity.mIpView.inputView.setSelection(activity.mIpView.inputView.text?.length ?: 0)

                activity.mSubnetView.inputView.setText(response.subnetMask ?: empty)
                activity.mGatewayView.inputView.setText(response.gateway ?: empty)
                activity.mFirstDnsView.inputView.setText(response.dns1 ?: empty)
                activity.mAlternativeView.inputView.setText(response.dns2 ?: empty)
            }
            else -> {
                val viewModel = activity.viewModel
                // Forwards the boolean result to a SwitchLambda that is given the same dialog
                // reference and activity, so the dialog opened in onStart can still be reached
                // after the update finishes.
                val callback: (Boolean) -> Unit =
                    { SwitchLambda(dialogRef, activity, 8)(it) }
                viewModel.updateWanInfoWithWired(
                    activity.disposables,
                    ProductNetworkWorkMode.ROUTER,
                    ProductAddressType.STATIC,
                    callback
                )
            }
        }
    }
}
