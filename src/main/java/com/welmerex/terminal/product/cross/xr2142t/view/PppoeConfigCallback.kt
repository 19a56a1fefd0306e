/*
 * QuickInstallCallback for PppoeActivity with two modes that share one loading-dialog box. Kind 0
 * loads the saved PPPoE account and password into the form. Any other kind follows a configuration
 * request by switching the WAN mode to router with PPPoE. The dialog sits in an ObjectRef, so
 * onSuccess, onError and SwitchLambda reach the same dialog that onStart opened.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import app.dialog.RxUtils
import app.product.action.QuickInstallCallback
import app.dispatch.SwitchLambda
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode
import com.welmerex.terminal.product.lib.business.PppoeResponse
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.device.WanInfoManager
import kotlin.jvm.internal.Ref

class PppoeConfigCallback(
    private val loadingDialogRef: Ref.ObjectRef<LoadingDialog?>,
    private val activity: PppoeActivity,
    private val kind: Int
) : QuickInstallCallback {
    override fun onStart() {
        when (kind) {
            0 -> {
                // Kind 0 shows a loading-data message; other kinds show a configuring message.
                loadingDialogRef.element = RxUtils.showLoading(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_data
                    )
                )
            }

            else -> {
                loadingDialogRef.element = RxUtils.showLoading(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_config_internet_access_configuring
                    )
                )
            }
        }

    }

    override fun onSuccess(data: QuickInstallData) {
        when (kind) {
            0 -> {
                val responseData = data as PppoeResponse
                // Only the load path dismisses the dialog here; the configure path passes the box
                // on to SwitchLambda.
                loadingDialogRef.element?.dismissSafely()
                // A null account or password becomes an empty string, so setText never receives
                // null.
                val username = responseData.account ?: ""
                val password = responseData.password ?: ""
                activity.mAccountView.inputView.setText(username)
                // Puts the cursor at the end of the filled-in account.
                activity.mAccountView.inputView.setSelection(activity.mAccountView.inputView.text?.length ?: 0)
                activity.mPasswordView.inputView.setText(password)
            }

            else -> {
                // Runs only after the configuration succeeded; the WAN-mode result goes to
                // SwitchLambda with the same dialog box and activity.
                WanInfoManager.applyCurrentWanMode(
                    activity.disposables,
                    ProductNetworkWorkMode.ROUTER,
                    ProductAddressType.PPPOE,
                    { SwitchLambda(loadingDialogRef, activity, 25)(it) }
                )
            }
        }

    }

    /**
     * The safe call skips the failure message if no dialog was stored.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                loadingDialogRef.element?.showFailure(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_loading_data_fail
                    )
                )
            }

            else -> {
                loadingDialogRef.element?.showFailure(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_config_internet_access_loading_configured_to_connect_try
                    )
                )
            }
        }

    }
}
