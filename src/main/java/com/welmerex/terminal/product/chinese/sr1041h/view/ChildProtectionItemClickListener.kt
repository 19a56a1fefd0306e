/*
 * Handles taps on the child-protection rule list. A row tap stores that row's timer in the view
 * model and opens the rule page. A switch tap resends the whole timer list with that row's enable
 * flag inverted. A delete tap sends the list without that row; when that row was the last rule, it
 * removes the device from the device list instead. Each request first shows a loading dialog and
 * stores it on the activity, then adds its subscription to the activity's disposables.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.view.View
import app.callbacks2.MacAddressUtils
import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionDetailViewBean
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTimerResponse

class ChildProtectionItemClickListener(val activity: ChildProtectionDetailActivity) :
    OnItemClickListener, OnItemChildClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only rows of type ChildProtectionDetailViewBean carry a timer; taps on other row types
        // do nothing.
        val bean = activity.adapter.data[position]
        if (bean is ChildProtectionDetailViewBean) {
            activity.viewModel.timer.value = bean.greenNetDeviceTimer
            activity.openRulerPage(258)
        }
    }

    /**
     *   开启或关闭时间按钮
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.switch_view_item_switch) {
            // The request carries the device's full timer list, so every rule row is added, not
            // only the tapped one.
            var list = ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>()
            activity.adapter.data.forEachIndexed { index, bean ->
                if (bean is ChildProtectionDetailViewBean) {
                    if (index == position) {
                        // The tapped row goes out with its enable flag inverted; the others go out
                        // as they are.
                        val state = bean.greenNetDeviceTimer.isEnable()
                        val greenNetDeviceTimer = bean.greenNetDeviceTimer.copy()
                        greenNetDeviceTimer.setEnable(!state)
                        list.add(greenNetDeviceTimer)
                    } else {
                        val greenNetDeviceTimer = bean.greenNetDeviceTimer.copy()
                        list.add(greenNetDeviceTimer)
                    }
                }
            }

            // The dialog is kept on the activity so the result consumers can reach it through the
            // activity.
            activity.loadingDialog =
                RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_saving))
            // A missing MAC is sent as an empty string. Results are observed on the main thread
            // because the consumers touch views and set view model values.
            val disposable = activity.viewModel
                .setGreenDeviceTimers(
                    activity.device.mac ?: "",
                    GreenNetDeviceTimerResponse(list)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    TimersSaveSuccessConsumer(
                        activity,
                        list
                    ), ChildProtectionResultConsumer(activity, 2)
                )
            // Kept in the activity's disposables so the subscription can be disposed with the
            // activity.
            activity.disposables.add(disposable)
        } else if (view.id == R.id.fl_recycler_item_swipe_menu_delete) {
            //处理删除数据
            val deleteList = ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>() //记录原先的数据 用于删除失败后恢复界面数据
            // Snapshot of every rule, including the one being deleted;
            // ChildProtectionDeleteErrorHandler republishes it if the request fails.
            activity.adapter.data.forEach {
                if (it is ChildProtectionDetailViewBean) {
                    deleteList.add(it.greenNetDeviceTimer.copy())
                }
            }
            val serverDeleteList = ArrayList<GreenNetDeviceTimerResponse.GreenNetDeviceTimer>()
            // Keeps every rule row except the tapped position. For example, rules at positions 0,
            // 1 and 2 with a tap on 1 send rules 0 and 2.
            serverDeleteList.addAll(activity.adapter.data.mapIndexedNotNull { index, entity ->    //删除某个策略后 服务端接收的策略列表
                if (index != position && entity is ChildProtectionDetailViewBean) {
                    entity.greenNetDeviceTimer.copy()
                } else {
                    null
                }
            })
            // Empty means the tapped row was the only rule, so the whole device entry is removed
            // rather than sending an empty timer list.
            if (serverDeleteList.isEmpty()) {
                //如果删除完了策略 最后一条策略执行删除设备操作
                val list = ArrayList<GreenNetDeviceResponse.GreenNetDevice>()
                // Rebuilds the device list without any entry whose MAC matches this device.
                activity.timerList.forEach {
                    if (!MacAddressUtils.macAddressEquals(it.mac, activity.device.mac)) {
                        list.add(it)
                    }
                }
                activity.loadingDialog =
                    RxUtils.showLoading(
                        CommonUtils.getString(
                            activity,
                            R.string.product_router_loading_deleting
                        )
                    )
                // DeleteDeviceSuccessConsumer receives the reduced device list it was sent with.
                val disposable = activity.viewModel.setGreenDevices(GreenNetDeviceResponse(list))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        DeleteDeviceSuccessConsumer(
                            activity,
                            list
                        ), ChildProtectionResultConsumer(activity, 0)
                    )
                activity.disposables.add(disposable)
            } else {
                activity.loadingDialog =
                    RxUtils.showLoading(
                        CommonUtils.getString(
                            activity,
                            R.string.product_router_loading_deleting
                        )
                    )
                // On success the handler lowers the period count and shows the remaining rules. On
                // failure the error handler shows the failure and restores the snapshot.
                val disposable = activity.viewModel
                    .setGreenDeviceTimers(
                        activity.device.mac ?: "",
                        GreenNetDeviceTimerResponse(serverDeleteList)
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ChildProtectionDeleteSuccessHandler2(
                            activity,
                            serverDeleteList
                        ),
                        ChildProtectionDeleteErrorHandler(activity, deleteList)
                    )
                activity.disposables.add(disposable)
            }
        }
    }
}
