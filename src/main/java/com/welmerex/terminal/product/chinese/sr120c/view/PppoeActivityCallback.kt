/*
 * Handles the start, success and failure of a quick-install request on the PPPoE screen. The value
 * of kind picks the job: 0 reads the saved account, and any other value saves it. The loading
 * dialog sits in a shared Ref. onStart creates it, and onSuccess or onError later dismiss it or
 * show a failure on that same instance. So onStart must run first, or those calls find null and do
 * nothing.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.PppoeResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.dialog.RxUtils
import app.dispatch.SwitchLambda
import app.product.action.QuickInstallCallback
import kotlin.jvm.internal.Ref

class PppoeActivityCallback(
    private val dialogRef: Ref.ObjectRef<LoadingDialog?>,
    private val activity: PppoeActivity,
    private val kind: Int
) : QuickInstallCallback {
    override fun onStart() {
        when (kind) {
            0 -> {
                dialogRef.element =
                    RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_data))
            }

            else -> {
                dialogRef.element =
                    RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring))
            }
        }
    }

    override fun onSuccess(data: QuickInstallData) {
        when (kind) {
            0 -> {
                // Unchecked narrowing: with kind 0 the data must be a PppoeResponse, or a
                // ClassCastException is thrown before the dialog is dismissed.
                data as PppoeResponse
                dialogRef.element?.dismiss()
                val account = data.account.orEmpty()
                val password = data.password.orEmpty()
                activity.mAccountView.inputView.apply {
                    setText(account)
                    // Puts the cursor after the last character, so "user01" gives selection 6; a
                    // null text falls back to 0.
                    setSelection(text?.length ?: 0)
                }
                activity.mPasswordView.inputView.setText(password)
            }

            else -> {
                // On a successful save the dialog is not dismissed here. The wired WAN info is
                // refreshed with ROUTER mode and PPPOE, and the result goes to SwitchLambda
                // together with the same dialogRef, the activity and 14.
                activity.viewModel.updateWanInfoWithWired(
                    activity.disposables,
                    ProductNetworkWorkMode.ROUTER,
                    ProductAddressType.PPPOE,
                    { SwitchLambda(dialogRef, activity, 14).invoke(it) }
                )
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                // Reuses the dialog opened in onStart, so the failure text replaces the loading
                // text in place.
                dialogRef.element?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_data_fail))
            }

            else -> {
                dialogRef.element?.showFailure(CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_configured_to_connect_try))
            }
        }
    }
}
