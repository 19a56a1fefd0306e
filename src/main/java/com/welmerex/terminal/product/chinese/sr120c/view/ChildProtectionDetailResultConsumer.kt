/*
 * Reacts to the child-protection detail screen's Rx results, and the constructor's kind picks both
 * the branch and the type obj must have. Kinds 0 to 2 only report through the loading dialog or
 * redraw the timers. Any other kind flips the current device's notify flag, rebuilds the device
 * list around that change and saves it, handing the outcome to the notify success and fail
 * consumers.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import app.callbacks2.MacAddressUtils

class ChildProtectionDetailResultConsumer(
    private val activity: ChildProtectionDetailActivity,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(obj: Any) {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException when the stream delivers a different type,
                // so kind must match the stream this consumer is subscribed to.
                obj as Throwable
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_delete_fail))
            }

            1 -> {
                obj as Throwable
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_query_fail))
                activity.delayBy(500L)
            }

            2 -> {
                obj as QuickInstallResponse<*>
                activity.loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_save_success))
                // On a successful save the timers are rebuilt from the adapter's current rows, not
                // from the response body.
                activity.showTimers(ChildProtectionUtils.collectGreenNetTimers(activity.mAdapter))
            }

            else -> {
                obj as Unit
                // With no timers list, nothing is saved and no dialog is shown.
                activity.timers?.let { devices ->
                    // Taken before the list is rebuilt, so a failed save can restore the switch
                    val originalDevice = activity.viewModel.currentGreenNetDevice!!
                    // Only this flipped copy goes into the saved list; the loop sets the current
                    // device to the matching list entry instead.
                    val notifyNewDevice = activity.viewModel.currentGreenNetDevice!!.copy()
                    notifyNewDevice.setNotifyEnable(!notifyNewDevice.isNotifyEnable())

                    val response = GreenNetDeviceResponse()
                    val newDevices = ArrayList<GreenNetDevice>()
                    devices.forEach { device ->
                        val mac = device.mac
                        val currentGreenNetDevice = activity.viewModel.currentGreenNetDevice
                        // Example: timers A, B, C with B current and notify off give newDevices A,
                        // B-copy with notify on, C, so only the matching MAC is replaced and order
                        // is kept.
                        if (MacAddressUtils.macAddressEquals(mac, currentGreenNetDevice?.mac)) {
                            activity.viewModel.currentGreenNetDevice = device
                            newDevices.add(notifyNewDevice)
                        } else {
                            newDevices.add(device)
                        }
                    }
                    response.greenNetDevices!!.addAll(newDevices)

                    activity.loadingDialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_saving))
                    val disposable = activity.viewModel.setGreenNetDeviceListObservable(response)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ChildProtectionNotifySuccessConsumer(activity, notifyNewDevice, newDevices),
                            ChildProtectionNotifyFailConsumer(activity, originalDevice)
                        )
                    activity.disposables.add(disposable)
                }
            }
        }
    }
}
