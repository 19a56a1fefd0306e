/*
 * Runs a loading dialog around one of two PPPoE steps on PppoeActivity, chosen by type: 0 loads
 * account data into the form, and other values apply router mode with PPPoE. All three callbacks
 * share dialogRef. onStart stores the dialog there, and onSuccess and onError reach it through
 * that reference, so onStart must run first or they have no dialog to act on.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.PppoeResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.device.WanInfoManager
import app.dispatch.SwitchLambda
import app.product.action.QuickInstallCallback
import kotlin.jvm.internal.Ref
import app.dialog.RxUtils

class PppoeInstallCallback(

    val dialogRef: Ref.ObjectRef<LoadingDialog?>,

    val activity: PppoeActivity,

    val type: Int

) : QuickInstallCallback {

    override fun onSuccess(data: QuickInstallData) {
        when (type) {

            0 -> {

                val resp = data as PppoeResponse

                dialogRef.element?.dismissSafely()

                val user = resp.account ?: ""

                val psw = resp.password ?: ""

                activity.mAccountView.inputView.setText(user)

                // Puts the cursor after the last character of the account; a null text gives
                // position 0.
                activity.mAccountView.inputView.setSelection(
                    activity.mAccountView.inputView.text?.length ?: 0
                )

                activity.mPasswordView.inputView.setText(psw)
            }

            else -> {

                // The dialog is not dismissed here; dialogRef is passed to SwitchLambda type 18,
                // which receives the outcome of applying the WAN mode.
                WanInfoManager.applyCurrentWanMode(

                    activity.disposables,

                    ProductNetworkWorkMode.ROUTER,

                    ProductAddressType.PPPOE,

                    { SwitchLambda(dialogRef, activity, 18)(it) }
                )
            }
        }
    }

    override fun onError(e: Throwable) {
        when (type) {

            0 -> {

                // The dialog stays open and switches to a failure message, unlike the type 0
                // success path, which dismisses it.
                dialogRef.element?.showFailure(
                    CommonUtils.getString(activity, R.string.product_router_loading_data_fail)
                )
            }

            else -> {

                dialogRef.element?.showFailure(
                    CommonUtils.getString(activity, R.string.product_router_config_internet_access_loading_configured_to_connect_try)
                )
            }
        }
    }

    override fun onStart() {
        when (type) {

            0 -> {

                dialogRef.element = RxUtils.showLoading(
                    CommonUtils.getString(activity, R.string.product_router_loading_data)
                )
            }

            else -> {

                dialogRef.element = RxUtils.showLoading(
                    CommonUtils.getString(activity, R.string.product_router_config_internet_access_configuring)
                )
            }
        }
    }
}
