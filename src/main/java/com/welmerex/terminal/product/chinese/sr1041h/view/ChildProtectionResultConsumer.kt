/*
 * Handles results of the child-protection detail screen's Rx calls, and the selector fixed at
 * construction picks the branch. Selectors 0 to 2 treat the value as an error and show a delete,
 * query or save failure in the activity's loading dialog; selector 1 also calls delayBy. Selector
 * 3 reacts to a Unit event by building a device list with the current device's notify flag
 * flipped, then saving that list with its own success and failure consumers. Any other selector
 * copies the temporary timer into the view model's timer and then opens the ruler page.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class ChildProtectionResultConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val selector: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (selector) {
            0 -> {
                // The cast result is not used; it only checks the type, and a value that is not a
                // Throwable throws ClassCastException.
                t as Throwable
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_delete_fail))
            }
            1 -> {
                t as Throwable
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_query_fail))
                activity.delayBy(500L)
            }
            2 -> {
                t as Throwable
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_save_fail))
            }
            3 -> {
                t as Unit
                // toggles the notification flag of the current device and saves the whole device list
                val clone = activity.device.copy()
                clone.setNotifyEnable(!activity.device.isNotifyEnable())

                val target = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
                // Entries are matched by MAC through macAddressEquals, so an entry with the
                // current device's MAC is replaced by the clone and the list order is kept; if
                // nothing matches, the list is saved unchanged.
                activity.timerList.forEach {
                    if (app.callbacks2.MacAddressUtils.macAddressEquals(clone.mac, it.mac)) {
                        target.add(clone)
                    } else {
                        target.add(it)
                    }
                }

                activity.loadingDialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_saving))

                val c1 = activity.viewModel.setGreenDevices(GreenNetDeviceResponse(target))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        NotifySaveSuccessConsumer(activity, clone, target),
                        NotifySaveFailConsumer(activity)
                    )
                // The subscription is added to activity.disposables so that it is held with the
                // activity's other subscriptions.
                activity.disposables.add(c1)
            }
            else -> {
                t as Unit
                activity.viewModel.timer.value = activity.viewModel.getTempDeviceTimer()
                activity.openRulerPage(257)
            }
        }

    }
}
