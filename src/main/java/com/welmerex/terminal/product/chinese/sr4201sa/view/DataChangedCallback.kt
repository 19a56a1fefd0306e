/*
 * Reacts to Unit events from the Wi-Fi timed-off period editor, and the type fixed at construction
 * picks the action. Type 0 opens a time wheel for the start time, 1 opens one for the end time, 2
 * opens the effective-day picker, and any other value flips the repeat switch. Picked values come
 * back through callback objects that write into the fragment's mWifiTimedViewBean.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.cross.widget.EffectiveDayCheckDialog
import com.welmerex.terminal.product.cross.widget.TimedWheelDialog
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

class DataChangedCallback(
    private val fragment: WifiTimedPeriodRevisionFragment,
    private val type: Int
) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // Toggles the repeat switch and stores the new state in the bean
                    val checked = fragment.mItemRepeatTimesView.switchView.isChecked
                    fragment.mItemRepeatTimesView.setChecked(!checked)
                    val wifiTimedBean = fragment.mWifiTimedViewBean
                    // The bean reads the switch after setChecked, so the stored flag and the
                    // switch agree.
                    wifiTimedBean.setInfinite(fragment.mItemRepeatTimesView.switchView.isChecked)
                    return
                }
                // objectRef starts empty and is handed to EffectiveDayCaptureLambda. The observer
                // is removed right after observe, so only a call made during registration can
                // change the effectiveDay value put in the bundle.
                val objectRef = Ref.ObjectRef<String>()
                objectRef.element = ""
                val title = CommonUtils.getString(fragment, R.string.product_router_wifi_timed_off_ruler_effective_day)
                val effectiveDayObserver = Observer(EffectiveDayCaptureLambda(objectRef))
                fragment.viewModel.wifiTimed.observe(fragment, effectiveDayObserver)
                fragment.viewModel.wifiTimed.removeObserver(effectiveDayObserver)
                val effectiveDayCheckDialog = EffectiveDayCheckDialog()
                val bundle = Bundle()
                bundle.putString("effectiveDayTitle", title)
                bundle.putString("effectiveDay", objectRef.element)
                bundle.putBoolean("isAbbreviationData", false)
                effectiveDayCheckDialog.arguments = bundle
                effectiveDayCheckDialog.onItemClickAction = WifiTimedEffectiveDayLambda(fragment)
                effectiveDayCheckDialog.showDialog()
            } else {
                val title = CommonUtils.getString(fragment, R.string.product_router_wifi_timed_off_ruler_end_time)
                val timedWheelDialog = TimedWheelDialog()
                val bundle = Bundle()
                bundle.putString("timedWheelTitle", title)
                bundle.putString("routerRebootTime", fragment.mWifiTimedViewBean.endTime)
                // The end-time wheel is seeded with the current endTime under routerRebootTime,
                // and it also gets isPeriodEnd true plus the period's current startTime.
                bundle.putBoolean("isPeriodEnd", true)
                bundle.putString("periodStartTime", fragment.mWifiTimedViewBean.startTime)
                timedWheelDialog.arguments = bundle
                // On selection, WifiTimedPeriodEndTimeLambda writes the picked time into endTime
                // and calls updateViews.
                timedWheelDialog.onTimedSelected = WifiTimedPeriodEndTimeLambda(fragment)
                timedWheelDialog.showDialog()
            }
        } else {
            val title = CommonUtils.getString(fragment, R.string.product_router_wifi_timed_off_ruler_start_time)
            val timedWheelDialog = TimedWheelDialog()
            val bundle = Bundle()
            bundle.putString("timedWheelTitle", title)
            bundle.putString("routerRebootTime", fragment.mWifiTimedViewBean.startTime)
            // The start-time wheel passes isPeriodEnd false and no periodStartTime, and its result
            // goes to WifiTimedPeriodStartTimeLambda.
            bundle.putBoolean("isPeriodEnd", false)
            timedWheelDialog.arguments = bundle
            timedWheelDialog.onTimedSelected = WifiTimedPeriodStartTimeLambda(fragment)
            timedWheelDialog.showDialog()
        }
    }
}
