/*
 * Handles one RxJava emission for the child-protection detail screen, choosing its reaction by the
 * type given at construction. Types 0 and 1 report delete and query failures, and 2 reports a save
 * success and redraws the timers. Any other type flips the current device's notify flag and saves
 * the whole device list. That save shows a saving dialog, hands the result to
 * DeviceNotifySuccessConsumer or DeviceNotifyFailConsumer, and adds its disposable to the
 * activity's disposables.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.overseas.R
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

/**
 * 按 type 处理删除失败、查询失败、保存成功以及通知开关的点击
 */
class ChildProtectionDetailConsumer(val activity: ChildProtectionDetailActivity, val type: Int) : Consumer<Any> {

    override fun accept(any: Any) {
        when(type) {
            1-> {
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_query_fail))
                // Only the query-failure path calls delayBy, with 500.
                activity.delayBy(500L)
            }
            0-> {
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_delete_fail))
            }
            2-> {
                activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_save_success))
                // The timers shown after a save are rebuilt from the adapter, not read from the
                // emitted value.
                val timers = ChildProtectionUtils.collectGreenNetDeviceTimers(activity.mAdapter)
                activity.showTimers(timers)
            }
            else->{
                // Nothing is sent when activity.timers is null, and the !! on
                // currentGreenNetDevice throws if no device is selected.
                activity.timers?.also {timers->
                    val currentDeviceMac = activity.mViewModel.currentGreenNetDevice!!
                    // currentDeviceMac keeps the reference read before the loop, so the fail
                    // consumer can set the switch back from it.
                    val cloneDeviceMac = activity.mViewModel.currentGreenNetDevice!!.copy()
                    cloneDeviceMac.setNotifyEnable(!cloneDeviceMac.isNotifyEnable())
                    val response = GreenNetDeviceResponse()
                    val list = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
                    // The entry whose MAC matches the current device is replaced by the toggled
                    // clone: with three devices where the second matches, the list sent is [first,
                    // clone, third].
                    timers.forEach {timer->
                        if (MacAddressUtils.macAddressEquals(timer.mac, activity.mViewModel.currentGreenNetDevice?.mac)) {
                            activity.mViewModel.currentGreenNetDevice  = timer
                            list.add(cloneDeviceMac)
                        } else {
                            list.add(timer)
                        }
                    }
                    response.greenNetDevices!!.addAll(list)
                    activity.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_saving))
                    val disposable  = activity.mViewModel.setGreenNetDeviceListObservable(response)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(DeviceNotifySuccessConsumer(cloneDeviceMac, activity, list), DeviceNotifyFailConsumer(activity, currentDeviceMac))
                    activity.disposables.add(disposable)
                }
            }
        }
    }
}
