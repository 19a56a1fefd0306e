/*
 * Works as a QuickInstallCallback in two modes chosen by index. Mode 0 loads the current PPPoE
 * account into the form, and any other value applies a wired PPPoE WAN setup in router mode.
 * onStart puts a new loading dialog into the shared ObjectRef with a message for that mode.
 * onSuccess and onError then read the same reference, so if onStart has not run, the safe calls
 * find null and no dialog is dismissed or marked as failed.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.dialog.RxUtils
import app.product.action.QuickInstallCallback
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.PppoeResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.dispatch.SwitchLambda
import kotlin.jvm.internal.Ref

internal class PppoeCallback(private val loadingDialog: Ref.ObjectRef<Any?>, private val activity: PppoeActivity, private val index: Int) : QuickInstallCallback {
    override fun onSuccess(data: QuickInstallData) {
        when (index) {
            0 -> {
                // In mode 0, data must be a PppoeResponse, or the cast throws ClassCastException.
                val response = data as PppoeResponse
                (loadingDialog.element as LoadingDialog?)?.dismissSafely()

                // A null account or password becomes an empty string, so the field is cleared
                // instead of keeping old text.
                val name = response.account ?: ""
                val password = response.password ?: ""

                activity.mAccountView.inputView.setText(name)
                // Puts the cursor after the account text. Empty or null text gives position 0.
                activity.mAccountView.inputView.setSelection(activity.mAccountView.inputView.text?.length ?: 0)
                activity.mPasswordView.inputView.setText(password)
            }

            else -> activity.viewModel.updateWanInfoWithWired(
                activity.disposables,
                ProductNetworkWorkMode.ROUTER,
                ProductAddressType.PPPOE,
                { SwitchLambda(loadingDialog, activity, 11).invoke(it) }
            )
        }
    }

    /**
     * Each mode shows its own failure message on the dialog that onStart stored. This method does
     * not dismiss the dialog.
     */
    override fun onError(t: Throwable) {
        when (index) {
            0 -> (loadingDialog.element as LoadingDialog?)?.showFailure(
                com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_loading_data_fail
                )
            )

            else -> (loadingDialog.element as LoadingDialog?)?.showFailure(
                com.bumptech.glide.CommonUtils.getString(
                    activity,
                    R.string.product_router_config_internet_access_loading_configured_to_connect_try
                )
            )
        }

    }

    /**
     * Replaces any dialog reference already held in the ObjectRef. The earlier dialog is not
     * closed here.
     */
    override fun onStart() {
        when (index) {
            0 -> loadingDialog.element = RxUtils.showLoading(
                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_data)
            )

            else -> loadingDialog.element = RxUtils.showLoading(
                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring)
            )
        }
    }
}
