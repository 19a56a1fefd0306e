/*
 * Routes callbacks from lists, pickers, pull-to-refresh, uploads, activity results and fragment
 * results to whatever screen or function is passed in as target. Each method casts target to the
 * one type it needs, so a target of another type throws ClassCastException when the callback
 * fires. The picker, row-click and child-click handlers use kind to choose which screen's branch
 * runs. Those branches edit beans held by that screen, refresh its adapter, start activities or
 * call its view model. The functional methods (get, test, onFragmentResult) only forward to
 * target. No state is kept beyond the two constructor fields.
 */
package app.callback

import dialog.DialogFactory
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import app.callbacks2.MacAddressUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.rxjava3.core.ObservableEmitter
import user.api.OssUploadListener
import app.common.util.AppUtils
import app.ui.updates.UpdateDispatcher
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmerex.terminal.device.view.UserSlideMenuActivity
import com.welmerex.terminal.device.viewmodel.WelmeRexDeviceViewModel
import com.welmerex.terminal.device.viewmodel.UserDeviceSearchViewModel
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficCalibration
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficConsumeType
import com.welmerex.terminal.product.chinese.lg6121f.model.CellularTrafficViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.MloViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.twoDecimal
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficCalibrationActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficManagerActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.MloHomeActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.StatisticalDateActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.CellularTrafficLimitAction
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.CellularTrafficViewModel
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MultiLinkOperationViewModel
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionDeviceListViewBean
import com.welmerex.terminal.product.chinese.sr1041h.model.ChildProtectionRepeatTimesViewBean
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootTimedEffectiveDayBean
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr1041h.model.WifiTimedEffectiveDayBean
import com.welmerex.terminal.product.chinese.sr1041h.view.ChildProtectionDeviceListActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.ChildProtectionRepeatTimesActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.ChildProtectionDeviceListAdapter
import com.welmerex.terminal.product.chinese.sr1041h.view.RouterRebootEffectiveDay
import com.welmerex.terminal.product.chinese.sr1041h.view.RouterRebootTimedFragment
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiTimedEffectiveDayFragment
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiTimedFragment
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiTimedPeriodFragment
import com.welmerex.terminal.product.chinese.sr120c.model.RouterChildProtectionDeviceListBean
import com.welmerex.terminal.product.chinese.sr120c.model.RouterRepeatTimesBean
import com.welmerex.terminal.product.chinese.sr120c.view.ChildProtectionRulerActivity
import com.welmerex.terminal.product.chinese.sr120c.view.GuestWifiActivity
import com.welmerex.terminal.product.chinese.sr120c.view.RepeatTimesActivity
import com.welmerex.terminal.product.chinese.sr120c.view.WifiTimerRulerActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ChannelChooseActivity
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.widget.widget.PickerView
import com.welmerex.terminal.widget.widget.OnSelectListener
import com.gyso.treeview.model.NodeModel
import org.apache.commons.lang3.function.FailableBiPredicate
import org.apache.commons.lang3.function.FailableDoublePredicate
import org.apache.commons.lang3.function.FailableIntPredicate
import org.apache.commons.lang3.function.FailableLongPredicate
import org.apache.commons.lang3.function.FailablePredicate
import org.apache.commons.lang3.function.FailableSupplier
import org.apache.commons.lang3.function.FailableCallable
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentResultListener
import androidx.room.rxjava3.RxRoom
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ImageView
import java.util.concurrent.Callable

/**
 * Shared listener implementation: [target] is the object a callback acts on and [kind] selects
 * which screen a picker or list callback belongs to.
 */
class CallbackDispatcher(
    @JvmField
    val target: Any?,
    @JvmField
    val kind: Int,
) : OSSProgressCallback<PutObjectRequest>, FailableSupplier<Any?, Throwable>, FailableBiPredicate<Any?, Any?, Throwable>, FragmentResultListener, OnRefreshListener, OnItemChildClickListener, ActivityResultCallback<Any?>, OnItemClickListener, OnSelectListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh only reloads the bound product list; the view model is read through
        // deviceViewModel.value and must be a WelmeRexDeviceViewModel.
        val activity = target as UserSlideMenuActivity
        (activity.deviceViewModel.value as WelmeRexDeviceViewModel).getBindingProductList()
    }

    /**
     * Uses the interface's default and(), so the combined predicate calls test below and therefore
     * also depends on target being a FailableBiPredicate.
     */
    override fun and(other: FailableBiPredicate<Any?, Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        return super<FailableBiPredicate>.and(other)
    }

    override fun onSelect(picker: PickerView, item: String) {
        // Kind 19 is the router reboot time, 22 the Wi-Fi timed period, 24 and 25 the child
        // protection ruler and guest Wi-Fi duration; any other kind is sent to
        // WifiTimerRulerActivity.
        when (kind) {
            19 -> {
                val fragment = target as RouterRebootTimedFragment
                // Only the hour or minute from the picker that fired is replaced, and the other
                // part keeps its stored value. For example, picking minute "30" while the stored
                // hour is "07" gives the description "07:30".
                if (picker === fragment.mTimedHourView) {
                    fragment.mRouterRebootInfo.hour = item
                } else if (picker === fragment.mTimedMinuteView) {
                    fragment.mRouterRebootInfo.minute = item
                }
                val time = StringBuilder()
                    .append(fragment.mRouterRebootInfo.hour)
                    .append(':')
                    .append(fragment.mRouterRebootInfo.minute)
                    .toString()
                fragment.mItemRebootTimedView.setDescText(time)
            }
            22 -> {
                val fragment = target as WifiTimedPeriodFragment
                // Each start or end time is rebuilt from the picked item and the sibling picker's
                // current selection. Picking minute "15" while the start-hour picker shows "22"
                // stores "22:15". The two time fields are updated independently.
                if (picker === fragment.startHourView) {
                    fragment.wifiTimedBean.startTime = (
                        StringBuilder().append(item).append(':')
                            .append(fragment.startMinuteView.getSelected())
                            .toString()
                    )
                } else if (picker === fragment.startMinuteView) {
                    fragment.wifiTimedBean.startTime = (
                        StringBuilder()
                            .append(fragment.startHourView.getSelected())
                            .append(':')
                            .append(item)
                            .toString()
                    )
                } else if (picker === fragment.endHourView) {
                    fragment.wifiTimedBean.endTime = (
                        StringBuilder().append(item).append(':')
                            .append(fragment.endMinuteView.getSelected())
                            .toString()
                    )
                } else if (picker === fragment.endMinuteView) {
                    fragment.wifiTimedBean.endTime = (
                        StringBuilder()
                            .append(fragment.endHourView.getSelected())
                            .append(':')
                            .append(item)
                            .toString()
                    )
                }
                // Both times must already be set before any picker fires; the !! throws if either
                // is still null, even when this picker changed only the other one.
                val startTime = fragment.wifiTimedBean.startTime!!
                val endTime = fragment.wifiTimedBean.endTime!!
                // An end time before the start time runs into the next day
                if (AppUtils.isDateAfter(startTime, endTime)) {
                    // 0 is View.VISIBLE, which shows the next-day marker beside the end time.
                    fragment.endAddOneDayView.setVisibility(0)
                } else {
                    // 4 is View.INVISIBLE, which hides the marker but keeps its layout space, so
                    // the row does not shift when it toggles.
                    fragment.endAddOneDayView.setVisibility(4)
                }
                // Runs after every selection on this screen, whether or not either time changed.
                fragment.refreshViews()
            }
            // The activity's static helper does all the work with the same picker and item.
            24 -> ChildProtectionRulerActivity.onPickerSelected(target as ChildProtectionRulerActivity, picker, item)
            25 -> {
                val activity = target as GuestWifiActivity
                // Only the duration picker is handled. The label shows the 1-based position of the
                // matching option plus a unit string, not the option text: matching the third
                // entry gives "3" and the unit. If several entries are equal, the last match sets
                // the label; if none match, the label stays unchanged.
                if (picker === activity.mDurationPickerView) {
                    activity.durationOptions.forEachIndexed { index, duration ->
                        if (duration == item) {
                            activity.mItemDurationView.setDescText(
                                "${index + 1}" + com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_guest_wifi_open_time_unit)
                            )
                        }
                    }
                    // The save button is refreshed even when no option matched the item.
                    activity.refreshSaveButton()
                }
            }
            else -> WifiTimerRulerActivity.updateTimeFromPicker(target as WifiTimerRulerActivity, picker, item)
        }
    }

    override fun get(): Any? {
        // Supplies the result of target's call(); target must be a FailableCallable, and anything
        // it throws reaches the caller unchanged.
        return (target as FailableCallable<*, *>).call()
    }

    override fun negate(): FailableBiPredicate<Any?, Any?, Throwable> {
        // Uses the default negate(), which inverts whatever test below returns.
        return super<FailableBiPredicate>.negate()
    }

    override fun onActivityResult(result: Any?) {
        // Handles a result returned to MloHomeActivity. A null result does nothing. A non-null
        // bean only triggers a new query of the MLO bind list, and its fields are never read. The
        // query's subscription goes into the activity's disposables, and its result goes to
        // UpdateDispatcher with kind 14.
        val bean = result as MloViewBean?
        val activity = target as MloHomeActivity
        if (bean != null) {
            (activity.mViewModel.value as MultiLinkOperationViewModel)
                .queryWifiMloBindList(activity.disposables, UpdateDispatcher(activity, 14))
        }
    }

    /**
     * Passes the key and bundle unchanged to target, which must be a (String, Bundle) -> Unit
     * function.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (target as (String, Bundle) -> Unit).invoke(requestKey, result)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Kind 14 is the cellular traffic manager; any other kind is the Wi-Fi timed list. The
        // adapter parameter is shadowed, so rows are always read from the screen's own adapter at
        // position.
        when (kind) {
            14 -> {
                val activity = target as CellularTrafficManagerActivity
                val adapter = activity.adapter
                val bean = adapter.data[position] as CellularTrafficViewBean
                when (view.id) {
                    R.id.iv_traffic_item_more -> {
                        // The row's total traffic is first published as a calibration value (value
                        // run through twoDecimal, then back to Double) before the more panel is
                        // toggled.
                        val (value, unit) = bean.getTotalTrafficValueAndUnit()
                        val calibrationValue = CellularTrafficCalibration(
                            unit,
                            value.toDouble().twoDecimal().toDouble(),
                        )
                        // calibrationLiveData is reached through the CellularTrafficViewModel
                        // class, not the activity's view model instance, so it is shared with
                        // every observer of that class-level property.
                        CellularTrafficViewModel.calibrationLiveData.setValue(calibrationValue)
                        val moreItemView = adapter.getViewByPosition(position, R.id.fl_container_more_item)
                        // The panel toggles between VISIBLE and GONE. If the row has no bound
                        // view, the lookup is null, the else branch is taken and the ?. call does
                        // nothing.
                        if (moreItemView?.getVisibility() == View.VISIBLE) {
                            adapter.getViewByPosition(position, R.id.fl_container_more_item)?.setVisibility(View.GONE)
                        } else {
                            adapter.getViewByPosition(position, R.id.fl_container_more_item)?.setVisibility(View.VISIBLE)
                        }
                    }
                    R.id.v_traffic_item_max_mask -> {
                        val maxValueUnit = bean.maxValueUnit
                        // The dialog's initial value and unit both come from the bean's current
                        // maxValueUnit, and the same unit is handed to the confirm action.
                        val inputDialog = DialogFactory.createBottomInputDialog(
                            bean.getModifyTrafficLimitDialogTitle(),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_sure),
                            com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_cancel),
                            bean.getModifyTrafficLimitDialogInitialValue(maxValueUnit),
                            unit = maxValueUnit.getUnit()
                        )
                        // LengthFilter(10) caps input at ten characters; inputType 2 is the
                        // platform's number input class.
                        inputDialog.inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                        inputDialog.inputType = 2
                        inputDialog.autoDismiss = false
                        // The confirm action receives the bean, activity, unit and row position,
                        // so the edit can be applied to this row.
                        inputDialog.onSure = CellularTrafficLimitAction(bean, activity, maxValueUnit, position)
                        inputDialog.showDialog()
                    }
                    R.id.switch_view_traffic_limit_value -> {
                        // The inverted flag goes to the day or month LiveData according to
                        // consumeType. It is computed before the bean is flipped, so the LiveData
                        // and the bean end with the same new value. Only this row is redrawn.
                        if (bean.consumeType == CellularTrafficConsumeType.DAY) {
                            activity.viewModel.dayLimitEnableLiveData.setValue(!bean.isLimit)
                        } else {
                            activity.viewModel.monthLimitEnableLiveData.setValue(!bean.isLimit)
                        }
                        bean.isLimit = !bean.isLimit
                        adapter.notifyItemChanged(position)
                    }
                    R.id.ll_flow_calibration -> {
                        // Opening the calibration screen also hides this row's more panel, so it
                        // is closed when the user comes back.
                        activity.startActivity(Intent(activity, CellularTrafficCalibrationActivity::class.java))
                        adapter.getViewByPosition(position, R.id.fl_container_more_item)?.setVisibility(View.GONE)
                    }
                    R.id.ll_statistical_date -> {
                        // Same pattern as calibration: the statistical-date screen opens and the
                        // more panel closes.
                        activity.startActivity(Intent(activity, StatisticalDateActivity::class.java))
                        adapter.getViewByPosition(position, R.id.fl_container_more_item)?.setVisibility(View.GONE)
                    }
                }
            }
            else -> {
                val activity = target as WifiTimedFragment
                when (view.id) {
                    // Both switch and delete pass only bean.timed to the view model with the
                    // fragment's disposables; the adapter's list is not changed here.
                    R.id.switch_view_item_switch -> {
                        val adapter = activity.wifiTimedAdapter
                        val bean = adapter.data[position] as WifiTimedBean
                        activity.viewModel.switchWifiTimed(
                            activity.disposables,
                            bean.timed,
                        )
                    }
                    R.id.fl_recycler_item_swipe_menu_delete -> {
                        val adapter = activity.wifiTimedAdapter
                        val bean = adapter.data[position] as WifiTimedBean
                        activity.viewModel.deleteWifiTimed(
                            activity.disposables,
                            bean.timed,
                        )
                    }
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each kind picks the screen whose row was tapped, and the else branch covers the sr4201sa
        // reboot effective-day fragment.
        when (kind) {
            16 -> {
                val activity = target as ChildProtectionDeviceListActivity
                val adapter = activity.adapter
                val bean = adapter.data[position] as ChildProtectionDeviceListViewBean
                // Finds the device whose MAC matches the row's device, and the last match wins
                // since the loop never breaks. A periodCount that is null or not a number counts
                // as 5, so it is treated as full. "3" opens the ruler with that device, while "5",
                // "7" or "abc" show the max-period dialog. An empty list or no match opens the
                // ruler with null.
                if (activity.deviceList.isNotEmpty()) {
                    var deviceInfo: GreenNetDeviceResponse.GreenNetDevice? = null
                    for (item in activity.deviceList as List<GreenNetDeviceResponse.GreenNetDevice>) {
                        if (MacAddressUtils.macAddressEquals(bean.device.mac, item.mac)) {
                            deviceInfo = item
                        }
                    }
                    if (deviceInfo != null) {
                        val deviceCount = deviceInfo.periodCount?.toIntOrNull() ?: 5
                        if (deviceCount >= 5) {
                            DialogFactory.createAlertDialog(
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_child_protection_network_period_max_dlg_title),
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_got_it),
                                showMsg = false
                            ).showDialog()
                        } else {
                            activity.openRulerPage(bean.device, deviceInfo)
                        }
                    } else {
                        activity.openRulerPage(bean.device, null)
                    }
                } else {
                    activity.openRulerPage(bean.device, null)
                }
            }
            17 -> {
                val activity = target as ChildProtectionRepeatTimesActivity
                val adapter = activity.adapter
                val bean = adapter.data[position] as ChildProtectionRepeatTimesViewBean
                // Toggles the row's selection and redraws just that row.
                bean.isSelected = !bean.isSelected
                activity.adapter.notifyItemChanged(position)
            }
            18 -> {
                val fragment = target as RouterRebootEffectiveDay
                // The bean is toggled inside the fragment's beans list, and then the whole list is
                // handed back to the adapter with setList, so every row is redrawn.
                val list = fragment.beans
                val bean = list[position] as RouterRebootTimedEffectiveDayBean
                bean.isSelected = !bean.isSelected
                val adapter = fragment.mRouterRebootEffectiveDayAdapter
                adapter.setList(list)
            }
            20 -> {
                val fragment = target as WifiTimedEffectiveDayFragment
                // Same toggle-then-setList pattern as kind 18, using the Wi-Fi timed effective-day
                // beans and adapter.
                val list = fragment.beans
                val bean = list[position] as WifiTimedEffectiveDayBean
                bean.isSelected = !bean.isSelected
                val adapter = fragment.mWifiTimedEffectiveDayAdapter
                adapter.setList(list)
            }
            23 -> {
                val activity = target as com.welmerex.terminal.product.chinese.sr120c.view.ChildProtectionDeviceListActivity
                val adapter = activity.adapter
                val bean = adapter.data[position] as RouterChildProtectionDeviceListBean
                // Same rules as kind 16, except that a null device list also opens the ruler with
                // null. An empty list reaches the same result because nothing matches.
                if (activity.devices == null) {
                    activity.openRuler(bean.deviceInfo, null)
                } else {
                    var deviceInfo: GreenNetDeviceResponse.GreenNetDevice? = null
                    for (item in activity.devices!!) {
                        if (MacAddressUtils.macAddressEquals(bean.deviceInfo.mac, item.mac)) {
                            deviceInfo = item
                        }
                    }
                    if (deviceInfo != null) {
                        val deviceCount = deviceInfo.periodCount?.toIntOrNull() ?: 5
                        if (deviceCount >= 5) {
                            DialogFactory.createAlertDialog(
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_child_protection_network_period_max_dlg_title),
                                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_dlg_got_it),
                                showMsg = false
                            ).showDialog()
                        } else {
                            activity.openRuler(bean.deviceInfo, deviceInfo)
                        }
                    } else {
                        activity.openRuler(bean.deviceInfo, null)
                    }
                }
            }
            26 -> {
                val activity = target as RepeatTimesActivity
                val list = activity.beans
                val bean = list[position] as RouterRepeatTimesBean
                // Selecting an unselected entry: if it is the once entry, only index 0 ends
                // selected; otherwise the entry is selected and index 0 is cleared. Index 0
                // therefore has to be the once entry. For example, with Monday selected, tapping
                // once leaves only index 0; tapping Tuesday after that selects Tuesday and clears
                // index 0.
                if (!bean.isSelected) {
                    if (bean.isOnce) {
                        // "Once" clears every other choice
                        list.forEachIndexed { index, item ->
                            (item as RouterRepeatTimesBean).isSelected = index == 0
                        }
                    } else {
                        bean.isSelected = true
                    }
                    if (!bean.isOnce) {
                        (list[0] as RouterRepeatTimesBean).isSelected = false
                    }
                } else {
                    // Deselecting re-selects the entry if nothing else is selected, so tapping the
                    // only selected entry has no net effect.
                    bean.isSelected = false
                    var hasSelected = false
                    for (item in list) {
                        if ((item as RouterRepeatTimesBean).isSelected) {
                            hasSelected = true
                        }
                    }
                    // At least one entry stays selected
                    if (!hasSelected) {
                        bean.isSelected = true
                    }
                }
                val adapter = activity.adapter
                // The whole list is pushed back to the adapter, which redraws all rows after
                // either branch.
                adapter.setList(list)
            }
            28 -> {
                val activity = target as ChannelChooseActivity
                // Moves the check icon from adapter.checkedIndex to the tapped row and records the
                // position in both selectedIndex and checkedIndex. A null old view, such as an
                // unbound row, is skipped. Drawables are loaded from currentFragmentActivity
                // rather than from target.
                activity.selectedIndex = position
                val adapter = activity.adapter
                val oldView = adapter.getViewByPosition(adapter.checkedIndex, R.id.iv_check)
                val newView = adapter.getViewByPosition(position, R.id.iv_check)
                if (oldView != null) {
                    (oldView as ImageView).setImageDrawable(com.bumptech.glide.CommonUtils.currentFragmentActivity().getDrawable(R.drawable.product_lib_item_red_normal_icon))
                }
                (newView as ImageView).setImageDrawable(com.bumptech.glide.CommonUtils.currentFragmentActivity().getDrawable(R.drawable.product_lib_item_red_checked_icon))
                adapter.checkedIndex = position
            }
            else -> {
                // Same toggle-then-setList pattern as kind 18, using the sr4201sa fragment and
                // bean types.
                val fragment = target as com.welmerex.terminal.product.chinese.sr4201sa.view.RouterRebootEffectiveDay
                val list = fragment.beans
                val bean = list[position] as com.welmerex.terminal.product.chinese.sr4201sa.model.RouterRebootTimedEffectiveDayBean
                bean.isSelected = !bean.isSelected
                val adapter = fragment.mRouterRebootEffectiveDayAdapter
                adapter.setList(list)
            }
        }
    }

    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        // Long arithmetic multiplies before dividing, so whole percents survive: 3,500 of 7,000
        // bytes gives 100*3500/7000 = 50. A null target skips reporting.
        val percent = (100 * currentSize / totalSize).toInt()
        (target as OssUploadListener?)?.onProgress(percent)
    }

    /**
     * Uses the default or(), which combines test below with other.
     */
    override fun or(other: FailableBiPredicate<Any?, Any?, Throwable>): FailableBiPredicate<Any?, Any?, Throwable> {
        return super<FailableBiPredicate>.or(other)
    }

    /**
     * Test calls delegate to target, which must implement FailableBiPredicate.
     */
    override fun test(object1: Any?, object2: Any?): Boolean {
        // Any exception thrown by target's test propagates, and and(), or() and negate() above all
        // end up calling this.
        return (target as FailableBiPredicate<Any?, Any?, Throwable>).test(object1, object2)
    }
}
