/*
 * Maps each call onto the firmware upgrade screen. A count read from the shared AtomicInteger
 * becomes a progress value between the activity's updateCount and 95. The activity's dataList
 * records are merged into its list adapter. Once every record has updateState "2", or once the
 * count reaches 86400 while there are no records, both activity subscriptions are disposed and
 * startUpdateImage is called. All state is read from and written to the activity, so its adapter,
 * lists and progress view must exist before the first call.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Consumer implementation for firmware upgrade progress updates.
 */
class FirmwareUpgradeProgressConsumer(
    private val activity: FirmwareUpgradeActivity,
    private val progressCounter: AtomicInteger
) : Consumer<AtomicInteger> {

    override fun accept(t: AtomicInteger) {
        // Each tick moves the progress a twentieth of the way from the start value towards 95
        var tempProgress = activity.updateCount + progressCounter.get() * ((95f - activity.updateCount) / 20)
        // This catches values below the start. For example, updateCount 97 gives a negative step:
        // 97 + 1 × (−2 / 20) = 96.9. That value is lifted to 97 and then capped to 95 below.
        if (tempProgress < activity.updateCount) {
            tempProgress = ceil(activity.updateCount.toDouble()).toFloat()
        }
        // This caps the display. For example, updateCount 15 reaches 15 + 20 × 4 = 95 on count 20,
        // and every later count stays at 95 until completion sets 99.
        if (tempProgress >= 95f) {
            tempProgress = 95f
        }
        activity.mProgressButtonView.setProgress(floor(tempProgress.toDouble()).toInt())

        if (activity.dataList.isNotEmpty()) {
            val items = activity.adapter.data
            for (item in items) {
                if (item.serverBean != null) {
                    for (bean in activity.dataList) {
                        // A main-router item takes any record whose routerDeviceID is null or
                        // empty. Every item also takes a record whose ID equals its current
                        // localBean's ID. Later matches in dataList overwrite earlier ones.
                        if (item.isMainRouter) {
                            val deviceID = bean.routerDeviceID
                            if (deviceID.isNullOrEmpty()) {
                                item.localBean = bean
                            }
                        }
                        if (item.localBean.routerDeviceID == bean.routerDeviceID) {
                            item.localBean = bean
                        }
                    }
                }
            }
            activity.adapter.replaceData(items)

            var successCount = 0
            for (bean in activity.dataList) {
                if (bean.updateState == "2") {
                    successCount++
                }
            }
            // Completion needs every record, duplicates included, to be in that state; both
            // subscriptions are disposed before 99 is shown and the button is disabled.
            if (successCount == activity.dataList.size) {
                if (activity.updateDisposable != null) {
                    activity.updateDisposable!!.dispose()
                }
                if (activity.progressDisposable != null) {
                    activity.progressDisposable!!.dispose()
                }
                activity.mProgressButtonView.setProgress(99)
                activity.mProgressButtonView.setViewEnable(false)
                FirmwareUpgradeActivity.startUpdateImage(activity)
            }
        } else if (progressCounter.get() >= 86400) {
            if (activity.updateDisposable != null) {
                activity.updateDisposable!!.dispose()
            }
            if (activity.progressDisposable != null) {
                activity.progressDisposable!!.dispose()
            }
            FirmwareUpgradeActivity.startUpdateImage(activity)
        }
    }
}
