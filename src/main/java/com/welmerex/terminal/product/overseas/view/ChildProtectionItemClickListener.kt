/*
 * Handles taps in the child-protection detail list for the view model's current device. Toggling a
 * row's switch flips that timer, then sends the device's full timer list. Deleting a row sends the
 * list without it, or, when it was the last timer, sends the device list without this device. Each
 * request shows a loading dialog, moves results to the main thread and hands them to the consumer
 * classes, and its subscription goes into activity.disposables. Tapping a row opens the rule
 * editor.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse.GreenNetDeviceTimer
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDetailBean
import app.callbacks2.MacAddressUtils

class ChildProtectionItemClickListener(val activity: ChildProtectionDetailActivity) :
    OnItemClickListener, OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.switch_view_item_switch -> {
                val viewModel = activity.mViewModel
                // currentGreenNetDevice must be set before any row action, or the !! throws.
                val device = viewModel.currentGreenNetDevice!!
                val timerAdapter = activity.mAdapter
                val viewItem = timerAdapter.data[position] as RouterChildProtectionDetailBean
                val enable = viewItem.greenNetDeviceTimer.isEnable()
                // The flip comes before collecting, so the request carries the new state; the
                // failure consumer gets the item and its old value.
                viewItem.greenNetDeviceTimer.setEnable(!enable)

                val request = GreenNetDeviceTimerResponse()
                request.greenNetDeviceTimers!!.addAll(
                    ChildProtectionUtils.collectGreenNetDeviceTimers(timerAdapter)
                )
                activity.loadingDialog = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_saving)
                )

                // observeOn moves both consumers to the main thread, as they touch the dialog and
                // views.
                val disposable = viewModel.setDeviceTimerObservable(device.mac ?: "", request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ChildProtectionDetailConsumer(activity, 2),
                        ChildProtectionSaveFailConsumer(activity, viewItem, enable)
                    )
                activity.disposables.add(disposable)
            }
            R.id.fl_recycler_item_swipe_menu_delete -> {
                val viewModel = activity.mViewModel
                val device = viewModel.currentGreenNetDevice!!
                val newPageTimers = arrayListOf<GreenNetDeviceTimer>()
                val timerAdapter = activity.mAdapter
                // Keeps every row but the tapped position and drops rows that are not timer beans;
                // for example, rows [A, B, C] with position 1 give [A, C].
                newPageTimers.addAll(
                    timerAdapter.data.withIndex().filter { position != it.index }.map { it.value }
                        .filterIsInstance<RouterChildProtectionDetailBean>()
                        .map { it.greenNetDeviceTimer })
                when {
                    newPageTimers.size > 0 -> {
                        // Collected from the adapter, which this branch never changes, so it still
                        // holds the deleted timer for the error consumer to redraw.
                        val oldTimers = ChildProtectionUtils.collectGreenNetDeviceTimers(timerAdapter)
                        val request = GreenNetDeviceTimerResponse()
                        request.greenNetDeviceTimers!!.addAll(newPageTimers)
                        activity.loadingDialog = RxUtils.showLoading(
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_deleting)
                        )

                        val disposable = viewModel.setDeviceTimerObservable(device.mac ?: "", request)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                ChildProtectionDeleteSuccessConsumer(device, activity, newPageTimers),
                                ChildProtectionDeleteErrorConsumer(activity, oldTimers)
                            )
                        activity.disposables.add(disposable)
                    }
                    else -> {
                        // The last timer is gone: remove the device from the protected list
                        val newDevices = arrayListOf<GreenNetDevice>()
                        // activity.timers holds the device list here; when it is null, nothing is
                        // sent and no dialog opens.
                        activity.timers?.let { devices ->
                            devices.forEach {
                                // Devices are matched by MAC through macAddressEquals, not by
                                // object identity.
                                if (!MacAddressUtils.macAddressEquals(it.mac, viewModel.currentGreenNetDevice?.mac)) newDevices.add(it)
                            }

                            val request = GreenNetDeviceResponse()
                            request.greenNetDevices!!.addAll(newDevices)
                            activity.loadingDialog = RxUtils.showLoading(
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_deleting)
                            )

                            // The failure path reuses ChildProtectionDetailConsumer with 0, unlike
                            // the 2 passed after a switch save.
                            val disposable = viewModel.setGreenNetDeviceListObservable(request)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    ChildProtectionDeviceDeleteSuccessConsumer(activity, newDevices),
                                    ChildProtectionDetailConsumer(activity, 0)
                                )
                            activity.disposables.add(disposable)
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = activity.mAdapter.data[position]
        // Only timer-bean rows open the editor, which gets 258 and the row's timer; other row
        // types are ignored.
        if (entity is RouterChildProtectionDetailBean) activity.openRulerEditor(
            258, entity.greenNetDeviceTimer
        )
    }
}
