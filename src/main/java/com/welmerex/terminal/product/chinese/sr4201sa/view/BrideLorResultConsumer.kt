/*
 * An RxJava Consumer whose behaviour is fixed at construction by type, so one class serves as the
 * load and save callbacks of WifiSettingsAdvancedActivity. Type 0 takes a loaded
 * QuickInstallResponse, dismisses the loading dialog and pushes its data into the activity's
 * fields and view. Type 1 reports a load failure and closes the activity, type 2 reports a save
 * success and closes it, and any other value reports a save failure.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Unified [WifiSettingsAdvancedActivity] wifi advanced management callback.
 */
class BrideLorResultConsumer(
    private val activity: WifiSettingsAdvancedActivity,
    private val type: Int
) : Consumer<Any> {

    override fun accept(result: Any) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if a type-0 consumer gets anything but a
                // QuickInstallResponse; the lines below rely on the resulting smart cast.
                result as QuickInstallResponse<*>
                activity.loadingDialog?.dismissSafely()
                // With null data the dialog is still dismissed but nothing is bound, so the view
                // keeps what it showed before.
                if (result.data != null) {
                    activity.brideLorResponse = result.data as BrideLorResponse
                    // The standard-disable state from isMloCtrl is set before bindResponse fills
                    // the view.
                    activity.viewItem.setStandardDisable((result.data as BrideLorResponse).isMloCtrl())
                    // Stored beside the response being edited as a separate baseline built by
                    // getBrideLorListCopy.
                    activity.originalBrideLorResponse =
                        activity.viewModel.getBrideLorListCopy(result.data as BrideLorResponse)
                    activity.viewItem.bindResponse(activity.brideLorResponse)
                }
            }
            1 -> {
                activity.loadingDialog?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail))
                activity.finish()
            }
            2 -> {
                activity.loadingDialog?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success))
                activity.finish()
            }
            else -> {
                // Unlike types 1 and 2 there is no finish here, so the user stays on the screen
                // after a failed save.
                activity.loadingDialog?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
            }
        }
    }
}
