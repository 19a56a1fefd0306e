/*
 * Forwards each LiveData change to code chosen by caseIndex. Branches 0 to 3 write the value
 * straight into an activity's fields and views. Branches 4 and up hand it to owner as a handler,
 * some after casting it to a bean or a device list. A null value is accepted in branches 0, 2 and
 * 3 and wherever t is passed on uncast. In branches 1, 8, 9 and 14 to 16 the non-null casts throw
 * on null, and in branches 10 and 11 the !! does.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import androidx.lifecycle.Observer
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficCalibration
import com.welmerex.terminal.product.chinese.sr120c.view.ChildProtectionDeviceListActivity
import com.welmerex.terminal.product.chinese.sr120c.view.ChildProtectionRulerActivity
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationPeriodViewBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.view.DeviceListApplier
import com.welmerex.terminal.product.cross.view.DurationUpdateHandler
import com.welmerex.terminal.product.cross.view.EffectiveDaySelectionUpdater
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDurationPeriodUpdater
import com.welmerex.terminal.product.cross.view.RuleBeanApplier
import com.welmerex.terminal.product.cross.view.RuleSettingsApplier
import com.welmerex.terminal.product.cross.view.StationDevicesRefreshCallback
import com.welmerex.terminal.product.cross.xr2142t.HomeClickHandler
import com.welmerex.terminal.product.cross.xr2142t.view.NetworkSpeedDiagnosisObserver
import com.welmerex.terminal.product.cross.xr2142t.view.RebootTimedUpdateHandler
import com.welmerex.terminal.product.cross.xr2142t.view.RouterViewSwitchLambda
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse

/**
 * LiveData 回调统一调度器：按 [caseIndex] 将变化的值分发给 [owner] 对应的处理逻辑。
 */
class LiveDataObserverDispatcher(
    @JvmField val owner: Any,
    @JvmField val caseIndex: Int,
) : Observer<Any?> {

    /**
     * One observer class serves many LiveData sources. caseIndex picks the branch, and owner must
     * be the type that branch casts to, or onChanged throws ClassCastException. Any index above 28
     * goes to the owner's invoke too.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (caseIndex) {
            0 -> {
                val calibration = t as CellularTrafficCalibration?
                val activity = owner as CellularTrafficCalibrationActivity
                // Only a present result whose resultOk is false is copied back into the screen;
                // null or an ok result changes nothing. For example, value 12.5 puts "12.5" in the
                // value field. activity.value and activity.unit are set as well, so later checks
                // and saves use the same numbers the views show.
                if (calibration != null && !calibration.resultOk) {
                    activity.mUnitView.text = calibration.unit.unit
                    activity.mValueView.setText(calibration.value.toString())
                    activity.value = calibration.value
                    activity.unit = calibration.unit
                }
            }
            1 -> {
                // mDate is stored before the suffix choice below reads it, and the same date also
                // fills the tips placeholder.
                val date = t as String
                (owner as StatisticalDateActivity).let { activity ->
                    activity.mDate = date
                    activity.mDateTips.text = com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_cellular_traffic_statistical_date_tips, date)
                    // Dates "1", "2" and "3" each get their own suffix string. Any other value,
                    // such as "15", gets the general day suffix, and the title detail shows the
                    // date followed by that suffix.
                    when (activity.mDate) {
                        "1" -> activity.mDateChooseView.titleDetailView.text = activity.mDate + com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_cellular_traffic_statistical_date_day1)
                        "2" -> activity.mDateChooseView.titleDetailView.text = activity.mDate + com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_cellular_traffic_statistical_date_day2)
                        "3" -> activity.mDateChooseView.titleDetailView.text = activity.mDate + com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_cellular_traffic_statistical_date_day3)
                        else -> activity.mDateChooseView.titleDetailView.text = activity.mDate + com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_cellular_traffic_statistical_date_day)
                    }
                }
            }
            2 -> {
                // The element type in branches 2 and 3 is an unchecked cast, so a list of the
                // wrong element type passes here and fails only when an element is read.
                val list = t as List<*>?
                (owner as ChildProtectionDeviceListActivity).let { activity ->
                    activity.devices = list as List<com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice>?
                }
            }
            3 -> {
                val list = t as List<*>?
                (owner as ChildProtectionRulerActivity).let { activity ->
                    activity.greenNetDevices = list as List<com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse.GreenNetDevice>?
                }
            }
            // Branches 4 to 6 and the else branch need owner to be a one-argument Kotlin function,
            // and its return value is dropped.
            4 -> {
                (owner as (Any?) -> Any?).invoke(t)
            }
            5 -> {
                (owner as (Any?) -> Any?).invoke(t)
            }
            6 -> {
                (owner as (Any?) -> Any?).invoke(t)
            }
            7 -> {
                (owner as UiEventHandler).invoke(t)
            }
            // The value must be a non-null ParentalControlsRuleViewBean here, and a non-null list
            // in branch 9, or the cast throws.
            8 -> {
                (owner as RuleBeanApplier).invoke(t as ParentalControlsRuleViewBean)
            }
            9 -> {
                (owner as DeviceListApplier).invoke(t as List<ParentalControlsDeviceResponse.Device>)
            }
            // !! throws NullPointerException on a null value before RuleSettingsApplier runs.
            10 -> {
                (owner as RuleSettingsApplier).invoke(t!!)
            }
            11 -> {
                (owner as RuleSettingsApplier).invoke(t!!)
            }
            12 -> {
                (owner as UiEventHandler).invoke(t)
            }
            13 -> {
                (owner as UiEventHandler).invoke(t)
            }
            // Branches 14 to 16 pass the same bean type to three different handlers.
            14 -> {
                (owner as ParentalControlsRuleDurationPeriodUpdater).invoke(t as ParentalControlsRuleDurationPeriodViewBean)
            }
            15 -> {
                (owner as EffectiveDaySelectionUpdater).invoke(t as ParentalControlsRuleDurationPeriodViewBean)
            }
            16 -> {
                (owner as DurationUpdateHandler).invoke(t as ParentalControlsRuleDurationPeriodViewBean)
            }
            17 -> {
                (owner as UiEventHandler).invoke(t)
            }
            18 -> {
                (owner as UiEventHandler).invoke(t)
            }
            19 -> {
                (owner as StationDevicesRefreshCallback).invoke(t)
            }
            20 -> {
                (owner as UiEventHandler).invoke(t)
            }
            21 -> {
                (owner as HomeClickHandler).invoke(t)
            }
            // Branches 22 and 23, 24 and 25, and 26 and 27 run identical code, as does 28 with 24,
            // so which of those indices is used makes no difference to the result.
            22 -> {
                (owner as NetworkSpeedDiagnosisObserver).invoke(t)
            }
            23 -> {
                (owner as NetworkSpeedDiagnosisObserver).invoke(t)
            }
            24 -> {
                (owner as RouterViewSwitchLambda).invoke(t)
            }
            25 -> {
                (owner as RouterViewSwitchLambda).invoke(t)
            }
            26 -> {
                (owner as RebootTimedUpdateHandler).invoke(t)
            }
            27 -> {
                (owner as RebootTimedUpdateHandler).invoke(t)
            }
            28 -> {
                (owner as RouterViewSwitchLambda).invoke(t)
            }
            else -> {
                (owner as (Any?) -> Any?).invoke(t)
            }
        }
    }
}
