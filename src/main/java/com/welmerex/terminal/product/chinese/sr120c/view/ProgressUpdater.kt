/*
 * On each timer tick it moves the upgrade progress bar from activity.updateCount toward 95 over 30
 * ticks and merges the latest per-device states from activity.updateList into the adapter rows. It
 * calls activity.startUpdate once every device in updateList reports state "2", or once the tick
 * count reaches 30.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil
import kotlin.math.floor

/**
 * 升级过程中按计时刷新进度与设备状态
 */
class ProgressUpdater(
    private val activity: FirmwareUpgradeActivity,
    private val tickCount: AtomicInteger,
) : Consumer<Any> {

    override fun accept(t: Any) {
        t as AtomicInteger

        // Example with updateCount 20: tick 15 gives (75 / 30) * 15 + 20 = 57.5, shown as 57 after
        // floor; tick 30 gives 95.
        val ttl = 30

        // 按计时次数推算进度，最高为 95
        var p = ((95f - activity.updateCount) / ttl) * tickCount.get() + activity.updateCount

        if (p < activity.updateCount) {
            p = ceil(activity.updateCount)
        }
        // Capped at 95, so the bar never reads complete from ticks alone.
        if (p >= 95f) p = 95f

        activity.mProgressButtonView.setProgress(floor(p).toInt())

        // 更新列表中的数据
        if (activity.updateList.isNotEmpty()) {

            val list = activity.adapter.data
            list.forEach { item ->

                if (item.serverBean != null) {
                    activity.updateList.forEach { update ->
                        if (item.isMainRouter) {
                            // The main router row takes any update whose routerDeviceID is null or
                            // empty; every row also takes an update with an equal routerDeviceID.
                            if (update.routerDeviceID.isNullOrEmpty()) {
                                item.localBean = update
                            }
                        }

                        if (item.localBean.routerDeviceID == update.routerDeviceID) {
                            item.localBean = update
                        }
                    }
                }
            }
            activity.adapter.replaceData(list)

            // 统计已完成升级的数量
            var completedCount = 0
            activity.updateList.forEach { item ->
                if (item.updateState == "2") {
                    completedCount++
                }
            }

            // 任务完成了
            if (completedCount == activity.updateList.size) {
                activity.startUpdate()
            } else {
                // Even with devices still unfinished, tick 30 or later triggers startUpdate.
                if (tickCount.get() >= 30) {
                    activity.startUpdate()
                }
            }
        } else {
            if (tickCount.get() >= 30) {
                activity.startUpdate()
            }
        }
    }
}
