/*
 * Drives one loading dialog through a PPPoE quick-install call: onStart stores it in the shared
 * dialogRef, and onSuccess and onError later dismiss it or turn it into a failure message. With
 * kind 0, a successful result fills the account and password fields. Any other kind follows
 * success with updateWanInfoWithWired in router mode with PPPoE addressing, and hands its result,
 * along with the same dialogRef, to SwitchLambda kind 6.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import app.dialog.RxUtils
import app.product.action.QuickInstallCallback
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.PppoeResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref
import app.dispatch.SwitchLambda

/**
 * Callback of the PPPoE page: kind 0 loads the saved account and password,
 * any other kind applies the PPPoE settings to the wired WAN.
 */
class PppoeInstallCallback(
    private val dialogRef: Ref.ObjectRef<LoadingDialog?>,
    private val activity: PppoeActivity,
    private val kind: Int
) : QuickInstallCallback {

    /**
     * The dialog is kept in dialogRef so the later callbacks reach it; if onStart never runs,
     * element stays null and their ?. calls do nothing.
     */
    override fun onStart() {
        when (kind) {
            0 -> {
                dialogRef.element = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_data)
                )
            }
            else -> {
                dialogRef.element = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring)
                )
            }
        }
    }

    override fun onSuccess(data: QuickInstallData) {
        when (kind) {
            0 -> {
                // Unchecked cast; any other QuickInstallData type throws ClassCastException here.
                data as PppoeResponse
                dialogRef.element?.dismissSafely()

                // A null account or password becomes an empty field instead of failing.
                val account = data.account ?: ""
                val password = data.password ?: ""

                activity.mAccountView.inputView.setText(account)
                // Puts the cursor after the last character of the account, at 8 for an
                // eight-character name.
                activity.mAccountView.inputView.setSelection(activity.mAccountView.inputView.text?.length ?: 0)
                activity.mPasswordView.inputView.setText(password)
            }
            else -> {
                // The dialog stays open here while the WAN update runs and is passed on through
                // dialogRef.
                activity.viewModel.updateWanInfoWithWired(
                    disposables = activity.disposables,
                    networkWorkModeMode = ProductNetworkWorkMode.ROUTER,
                    ipAddressType = ProductAddressType.PPPOE,
                    block = { SwitchLambda(dialogRef, activity, 6)(it) }
                )
            }
        }
    }

    override fun onError(error: Throwable) {
        when (kind) {
            0 -> {
                dialogRef.element?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_data_fail)
                )
            }
            else -> {
                // When the call is a remote invocation the dialog just closes with no message;
                // otherwise it shows the retry hint.
                if (activity.viewModel.isRemoteInvoke()) {
                    dialogRef.element?.dismissSafely()
                }
                else {
                    dialogRef.element?.showFailure(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_configured_to_connect_try)
                    )
                }
            }
        }
    }
}
