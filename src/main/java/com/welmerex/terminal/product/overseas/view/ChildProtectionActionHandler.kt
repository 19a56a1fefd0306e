/*
 * Routes RxJava callbacks for the child protection screen by the integer type given at
 * construction, so one class can serve as several success or error consumers. Types 0 and 2 show a
 * load failure, type 1 loads the device list, types 3 and 4 open
 * ChildProtectionDeviceListActivity, and any other type asks for delete confirmation. No branch
 * reads the emitted value.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import dialog.DialogFactory
import android.content.Intent
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionActionHandler(
    private val activity: ChildProtectionActivity,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                // The safe call means nothing is shown when the activity has no loading dialog.
                activity.loadingDialog?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail)
                )
            }
            1 -> {
                // Results are moved to the main thread before GreenNetDeviceLoadObserver touches
                // the dialog and LiveData. Errors go to a new handler of type 0, and the
                // subscription is held in activity.disposables.
                activity.viewModel.getGreenNetDeviceListObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        GreenNetDeviceLoadObserver(activity),
                        ChildProtectionActionHandler(activity, 0)
                    )
                    .addTo(activity.disposables)
            }
            2 -> {
                activity.loadingDialog?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail)
                )
            }
            3 -> {
                val intent = Intent(activity, ChildProtectionDeviceListActivity::class.java)
                activity.startActivity((intent))
            }
            4 -> {
                val intent = Intent(activity, ChildProtectionDeviceListActivity::class.java)
                activity.startActivity((intent))
            }
            else -> {
                // Every type outside 0 to 4 lands here. The confirm button runs
                // ActivityActionLambda with code 7, and no cancel callback is set here.
                val dialog = DialogFactory.createConfirmDialog(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_child_protection_delete_device_tip),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_delete_button),
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.user_settings_logout_cancel)
                )
                dialog.confirmCallback = ActivityActionLambda(activity, 7)
                dialog.showDialog()
            }
        }
    }
}
