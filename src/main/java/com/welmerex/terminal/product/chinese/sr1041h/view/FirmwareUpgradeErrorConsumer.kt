/*
 * Handles errors from the firmware upgrade stream: it shows a failure toast, tells the activity
 * the upgrade has ended, then disposes the subscription held in the shared reference.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class FirmwareUpgradeErrorConsumer(
    val activity: FirmwareUpgradeActivity,
    val disposableRef: Ref.ObjectRef<Disposable?>,
    // every index value is handled the same way
    val index: Int
):Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // An ApiException with a non-null message shows that message; an ApiException without one,
        // or any other throwable, shows the localized upgrade-failed text.
        CommonUtils.showToast(if (it is ApiException) {
            it.exceptionBean?.msg ?: CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail)
        } else {
            CommonUtils.getString(activity, R.string.product_router_firmware_upgrade_loading_upgrade_fail)
        })
        activity.onUpgradeFinished()
        // The disposable is read through the Ref only when the error arrives, so the subscriber
        // must have stored it there; if it is still null, nothing is disposed.
        disposableRef.element?.dispose()
    }
}
