/*
 * Handles taps on the child protection detail list. A row tap opens the rule editor for that row's
 * timer. A tap on a row's switch flips the rule and sends the full timer list to the device. A tap
 * on the swipe-delete button removes the rule. If no rules remain, it removes the whole device
 * instead. Each request shows a loading dialog stored in the activity, and its subscription is
 * added to the activity's disposables. The outcome goes to a separate consumer, which updates the
 * dialog and the list.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.view.View
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDetailBean
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import app.callbacks2.MacAddressUtils

class ChildProtectionItemClickListener(private val activity: ChildProtectionDetailActivity) :OnItemClickListener, OnItemChildClickListener {
    /**
     * The adapter argument is ignored, and the row is read from the activity's own mAdapter at
     * that position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = activity.run {
        val multiItemEntity = mAdapter.data[position] as MultiItemEntity
        // Only detail beans open the rule editor, so taps on other entity types do nothing.
        if (multiItemEntity is RouterChildProtectionDetailBean) {
            startRulerActivity(258, multiItemEntity.greenNetDeviceTimer)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = activity.run {
        if (view.id == R.id.switch_view_item_switch ) { // 启用或关闭开关
            val currentDevice = viewModel.currentGreenNetDevice!!
            val item = mAdapter.data[position] as RouterChildProtectionDetailBean
            // The old state is kept so that ChildProtectionRestoreEnableConsumer can put the
            // switch back if the save fails. The flag is flipped before the request so the
            // collected list already carries the new value.
            val state = item.greenNetDeviceTimer.isEnable()
            item.greenNetDeviceTimer.setEnable(!state)
            val timersResponse = GreenNetDeviceTimerResponse()
            // Every timer currently in the adapter is sent, including the one just toggled,
            // because the request replaces the device's whole timer list.
            timersResponse.greenNetDeviceTimers!!.addAll(ChildProtectionUtils.collectGreenNetTimers(mAdapter))
            loadingDialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_saving))
            // A device without a MAC is sent with an empty string. The subscription is observed on
            // the main thread because the consumers touch views.
            disposables.add(viewModel.setDeviceTimerObservable(currentDevice.mac ?: "", timersResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChildProtectionDetailResultConsumer(activity, 2),
                    ChildProtectionRestoreEnableConsumer(activity, item, state)
                ))

        } else if (view.id == R.id.fl_recycler_item_swipe_menu_delete){
            val currentDevice = viewModel.currentGreenNetDevice!!
            // Collects the timers of all other detail rows, which is the list the device should
            // keep after this rule is removed.
            val deviceTimerList = mAdapter.data.withIndex()
                .filter { (i, item) -> // 获取非当前项的规则列表
                    position != i && item is RouterChildProtectionDetailBean
                }
                .map {
                    (it.value as RouterChildProtectionDetailBean).greenNetDeviceTimer
                }.toCollection(ArrayList())
            // When the deleted rule was the last one, the whole device is removed from the child
            // protection device list instead of saving an empty timer list.
            if (deviceTimerList.size <= 0) { // 无规则了，直接删除当前设备
                val newDeviceList = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
                // Without a device list, nothing is sent and no loading dialog appears.
                if (timers == null) return@run
                timers?.forEach {
                    val mac = it.mac
                    // Keeps every device except the current one, compared by MAC.
                    if (!MacAddressUtils.macAddressEquals(mac, viewModel.currentGreenNetDevice?.mac)) {
                        newDeviceList.add(it)
                    }
                }
                val netDevicesResponse = GreenNetDeviceResponse()
                netDevicesResponse.greenNetDevices!!.addAll(newDeviceList)
                loadingDialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_deleting))
                disposables.add(viewModel.setGreenNetDeviceListObservable(netDevicesResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChildProtectionDeviceDeleteConsumer(activity, newDeviceList),
                        ChildProtectionDetailResultConsumer(activity, 0)))

            } else {  // 还有多余规则，直接删除多余规则
                // This snapshot is taken before the request and still includes the rule being
                // deleted. On failure, ChildProtectionDeleteFailConsumer redraws it so the list
                // matches the device again.
                val currentTimers = ChildProtectionUtils.collectGreenNetTimers(mAdapter)
                val timersResponse = GreenNetDeviceTimerResponse()
                timersResponse.greenNetDeviceTimers!!.addAll(deviceTimerList)
                loadingDialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_deleting))
                disposables.add(viewModel.setDeviceTimerObservable(currentDevice.mac ?: "", timersResponse)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ChildProtectionDeviceUpdateConsumer(activity, currentDevice, deviceTimerList),
                        ChildProtectionDeleteFailConsumer(activity, currentTimers)))

            }
        }
    }
}
