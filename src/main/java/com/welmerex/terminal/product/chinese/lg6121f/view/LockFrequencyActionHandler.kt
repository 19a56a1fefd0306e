/*
 * Dispatches view events for many screens through one RxJava Consumer: the pair (target, actionId)
 * is fixed at construction, and each accept call runs the branch for that id against the target.
 * Each branch casts target to the type that id expects. Some branches also read the emitted value:
 * ids 6, 8, 9, 15, 20 and 23 to 26 and 28 cast it to a Pair, Boolean, response or Throwable, and
 * the other branches ignore it. Several branches flip a switch, show or hide views to match its
 * new state, then call a static helper on the screen class to refresh a save or title-bar button.
 * Pairing an id with the wrong target type, or sending a value of the wrong type, throws
 * ClassCastException at the cast.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import dialog.DialogFactory
import app.ui.callback.WifiActionLambda
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.callbacks.DispatchLambda
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandItemBean
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.FirmwareUpgradeViewModel
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.IndicatorLightViewModel
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.chinese.sr1041h.view.Sr1041eaDeviceDetailActivity
import com.welmerex.terminal.product.chinese.sr1041h.view.UpgradeStateWatcher
import com.welmerex.terminal.product.chinese.sr1041h.view.WifiSettingsPresenter
import com.welmerex.terminal.product.chinese.sr1041h.view.AlternateSettingsStrategy
import com.welmerex.terminal.product.chinese.sr120c.view.SearchChildRouterActivity
import com.welmerex.terminal.product.chinese.sr120c.view.UiEventHandler
import com.welmerex.terminal.product.chinese.sr120c.view.WifiTimedActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTipsActivity
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.MeshViewModel
import com.welmerex.terminal.product.config.NetworkBreakFragment
import com.welmerex.terminal.product.config.SearchProductFragmentLambda
import com.welmerex.terminal.product.config.common.WifiSettingsResultHandler
import com.welmerex.terminal.product.cross.widget.StatisticalDateChooseDialog
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.BottomItemStyleParams
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shared consumer for view events of several screens; [actionId] selects the action run on [target].
 */
class LockFrequencyActionHandler(
    @JvmField val target: Any,
    @JvmField val actionId: Int
) : Consumer<Any> {

    /**
     * Chooses the branch only by actionId, and the emitted value never changes which branch runs.
     * Any id outside 0 to 28 falls into the else branch, which expects a NetworkBreakFragment.
     */
    override fun accept(t: Any) {
        when (actionId) {
            0 -> {
                // The bare cast smart-casts the stable val target for the rest of the branch, so
                // the members used below resolve against this screen type.
                target as CellularInternetAccessFailureActivity
                target.finish()
            }
            1 -> {
                target as CellularSimFailureActivity
                target.finish()
            }
            2 -> {
                target as CellularTrafficManagerActivity
                val tip = CommonUtils.getString(target, R.string.product_router_cellular_traffic_clear_zero_tip)
                // Nothing is cleared here. Clearing runs only if the user confirms, through
                // CellularTrafficClearAction(target, 1).
                val dialog = DialogFactory.createConfirmDialog(
                    tip,
                    CommonUtils.getString(target, R.string.product_router_dlg_sure),
                    CommonUtils.getString(target, R.string.product_router_dlg_cancel)
                )
                dialog.confirmCallback = CellularTrafficClearAction(target, 1)
                dialog.showDialog()
            }
            3 -> {
                target as FirmwareUpgradeNotificationActivity
                // The switch is not flipped in this branch. The opposite of its current state is
                // requested from the view model, and the same newState is handed to
                // ToggleSettingCallback(0, ...) so it can act on the result.
                val oldState = target.mNotificationSwitchView.switchView.isChecked()
                val newState = !oldState
                (target.mViewModel.value as FirmwareUpgradeViewModel)
                    .setUpgradeNotification(
                        target.disposables,
                        newState,
                        ToggleSettingCallback(0, target, newState)
                    )
            }
            4 -> {
                target as GuestWifiActivity
                // Flips the switch first and then reads it back, so a switch that was off becomes
                // on and the guest Wi-Fi view is shown.
                target.mGuestSwitchView.setChecked(!target.mGuestSwitchView.isChecked())
                if (target.mGuestSwitchView.isChecked()) {
                    target.mGuestWifiView.visibility = View.VISIBLE
                } else {
                    target.mGuestWifiView.visibility = View.GONE
                }
                // Runs after the visibility change so the save button reflects the new switch
                // state.
                GuestWifiActivity.updateSaveButtonState(target)
            }
            5 -> {
                target as IndicatorLight
                // The value comes from the switch state before any change, for example a checked
                // switch sends "0" and an unchecked one sends "1". IndicatorLightHandler(target,
                // 1) receives the outcome.
                val indicatorStatus = if (target.mSwitchView.isChecked()) "0" else "1"
                (target.viewModelLazy.value as IndicatorLightViewModel).setIndicatorSwitch(
                    IndicatorLightHandler(target, 1),
                    indicatorStatus,
                    target.disposables
                )
            }
            6 -> {
                // Only Pair is checked at runtime because of type erasure, and the second element
                // is unboxed to Int on destructuring. An out-of-range position throws when
                // indexing adapter.data.
                val (view, position) = t as Pair<View, Int>
                target as LockFrequencyBandRuleFragment
                val bean: LockFrequencyBandItemBean = target.adapter.data[position]
                // Flips the selection in place on the shared bean, then passes the same list back
                // to setList so the adapter redraws.
                bean.isSelected = !bean.isSelected
                target.adapter.setList(target.adapter.data)
            }
            7 -> {
                target as LockFrequencyCommunityRuleFragment
                // Builds a bottom sheet with a title row, one square row per standard and a cancel
                // row, in that order.
                MFCommonBottomDialog().apply {
                    items.add(
                        BottomActionItem(
                            CommonUtils.getString(target, R.string.product_router_lock_frequency_standard),
                            styleParams = BottomItemStyleParams(
                                topMargin = R.dimen.len_16,
                                textSize = R.dimen.font_18,
                                textColor = R.color.app_txt_color_FF_FFFFFF
                            ),
                            actionStyle = MFCommonBottomActionStyle.Title
                        )
                    )
                    var standardList = LockFrequencyViewModel.standardData
                    // Each row dispatches its own standard string through DispatchLambda(target,
                    // item, 5). An empty standardData list leaves only the title and cancel rows.
                    standardList.forEach { item ->
                        items.add(
                            BottomActionItem(
                                item,
                                actionStyle = MFCommonBottomActionStyle.Square,
                                onClick = DispatchLambda(
                                    target,
                                    item,
                                    5
                                )
                            )
                        )
                    }
                    // The cancel row is given no onClick.
                    items.add(
                        BottomActionItem(
                            CommonUtils.getString(target, R.string.product_router_dlg_cancel),
                            actionStyle = MFCommonBottomActionStyle.Cancel
                        )
                    )

                }.showDialog()
            }
            8 -> {
                // The emitted value must be a Boolean. It enables the right-hand title view when
                // true and disables it when false.
                val isChecked = t as Boolean
                target as PppoeActivity
                target.setRightViewEnabled(isChecked)
            }
            9 -> {
                val isChecked = t as Boolean
                target as StaticIpActivity
                target.setRightViewEnabled(isChecked)
            }
            10 -> {
                val dialog = StatisticalDateChooseDialog()
                val bundle = Bundle()
                // The screen's current mDate is passed to the dialog under the key
                // "statisticalDate".
                bundle.putString("statisticalDate", (target as StatisticalDateActivity).mDate)
                dialog.arguments = bundle
                // The chosen value goes to MonthStartDaySetter.MONTH_START_DAY_SETTER, not back to
                // target directly.
                dialog.onSelectAction = { MonthStartDaySetter.MONTH_START_DAY_SETTER(it) }
                // Uses the fragment manager of BaseApplication.currentActivity rather than of
                // target. The cast throws if that activity is not a FragmentActivity.
                dialog.show(
                    (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                    "StatisticalDateChooseDialog"
                )
            }
            11 -> {
                target as WifiSettings2Activity
                // Same toggle-then-read pattern as id 4, for the main Wi-Fi view.
                target.mSwitchView.setChecked(!target.mSwitchView.isChecked())
                if (target.mSwitchView.isChecked()) {
                    target.mWifiView.visibility = View.VISIBLE
                } else {
                    target.mWifiView.visibility = View.GONE
                }
                WifiSettings2Activity.updateRightViewState(target)
            }
            12 -> {
                target as WifiSettingsActivity
                // The switch is flipped, and its new state chooses between one combined network
                // and separate 2.4G and 5G networks.
                target.mDoubleSwitchView.setChecked(!target.mDoubleSwitchView.isChecked())
                // Merged mode shows the single view, hides the split container and copies the 2.4G
                // SSID, password and hidden flag into the single view.
                if (target.mDoubleSwitchView.isChecked()) {
                    target.mWifiView.visibility = View.VISIBLE
                    target.m25gWifiContainer.visibility = View.GONE
                    target.mWifiView.setWifiSSid(target.m2gWifiView.getWifiSsid())
                    target.mWifiView.setWifiPassword(target.m2gWifiView.getWifiPassword())
                    target.mWifiView.setWifiHide(target.m2gWifiView.getWifiHide())
                } else {
                    // Split mode enables both band views and copies the single view's settings
                    // into each. The 5G SSID gets a suffix, so "Home" becomes "Home" on 2.4G and
                    // "Home-5G" on 5G.
                    target.mWifiView.visibility = View.GONE
                    target.m25gWifiContainer.visibility = View.VISIBLE
                    target.m2gWifiView.wifiEnable = true
                    target.m2gWifiView.setWifiSSid(target.mWifiView.getWifiSsid())
                    target.m2gWifiView.setWifiPassword(target.mWifiView.getWifiPassword())
                    target.m2gWifiView.setWifiHide(target.mWifiView.getWifiHide())
                    target.m5gWifiView.wifiEnable = true
                    target.m5gWifiView.setWifiSSid("${target.mWifiView.getWifiSsid()}-5G")
                    target.m5gWifiView.setWifiPassword(target.mWifiView.getWifiPassword())
                    target.m5gWifiView.setWifiHide(target.mWifiView.getWifiHide())
                }
                // Refreshes the title bar after the views and values have been rewritten.
                WifiSettingsActivity.updateTitleBarEnabled(target)

            }
            13 -> {
                target as UpgradeStateWatcher
                // Delegates to the static finishUpgrade with this watcher.
                UpgradeStateWatcher.finishUpgrade(target)
            }
            14 -> {
                target as Sr1041eaDeviceDetailActivity
                // When the IP-MAC switch is off, a tip sheet is shown and the binding is started
                // only from its button, through ActivityInitLambda(target, 0). When the switch is
                // on, applyIpMacBinding is called directly with no sheet.
                if (!target.mItemIpMacView.switchView.isChecked()) {
                    MFCommonBottomDialog().apply {
                        items.add(
                            BottomActionItem(
                                CommonUtils.getString(target, R.string.product_router_details_ip_mac_binding_tip),
                                actionStyle = MFCommonBottomActionStyle.Title
                            )
                        )
                        items.add(
                            BottomActionItem(
                                CommonUtils.getString(target, R.string.product_router_details_ip_mac_binding_button),
                                actionStyle = MFCommonBottomActionStyle.Square,
                                onClick = ActivityInitLambda(
                                    target,
                                    0
                                )
                            )
                        )
                        items.add(
                            BottomActionItem(
                                CommonUtils.getString(target, R.string.product_router_dlg_cancel),
                                actionStyle = MFCommonBottomActionStyle.Cancel
                            )
                        )

                    }.showDialog()
                } else {
                    Sr1041eaDeviceDetailActivity.applyIpMacBinding(target)
                }
            }
            15 -> {
                val isChecked = t as Boolean
                target as com.welmerex.terminal.product.chinese.sr1041h.view.StaticIpActivity
                target.setRightViewEnabled(isChecked)
            }
            16 -> {
                target as AlternateSettingsStrategy
                // Same merge and split logic as id 12, including the "-5G" SSID suffix. It ends by
                // refreshing the save button instead of the title bar.
                target.mDoubleSwitchView.setChecked(!target.mDoubleSwitchView.isChecked())
                if (target.mDoubleSwitchView.isChecked()) {
                    target.mWifiView.visibility = View.VISIBLE
                    target.m25gWifiContainer.visibility = View.GONE
                    target.mWifiView.setWifiSSid(target.m2gWifiView.getWifiSsid())
                    target.mWifiView.setWifiPassword(target.m2gWifiView.getWifiPassword())
                    target.mWifiView.setWifiHide(target.m2gWifiView.getWifiHide())
                } else {
                    target.mWifiView.visibility = View.GONE
                    target.m25gWifiContainer.visibility = View.VISIBLE
                    target.m2gWifiView.wifiEnable = true
                    target.m2gWifiView.setWifiSSid(target.mWifiView.getWifiSsid())
                    target.m2gWifiView.setWifiPassword(target.mWifiView.getWifiPassword())
                    target.m2gWifiView.setWifiHide(target.mWifiView.getWifiHide())
                    target.m5gWifiView.wifiEnable = true
                    target.m5gWifiView.setWifiSSid("${target.mWifiView.getWifiSsid()}-5G")
                    target.m5gWifiView.setWifiPassword(target.mWifiView.getWifiPassword())
                    target.m5gWifiView.setWifiHide(target.mWifiView.getWifiHide())
                }
                AlternateSettingsStrategy.updateSaveButtonState(target)
            }
            17 -> {
                target as WifiSettingsPresenter
                // Flips doubleSwitch, then passes the switch's resulting state to
                // updateDoubleBand.
                val nextState = !target.doubleSwitch.isChecked()
                target.doubleSwitch.setChecked(nextState)
                target.updateDoubleBand(target.doubleSwitch.isChecked())
            }
            18 -> {
                target as SearchChildRouterActivity
                // Sets search state 1, then resets the rings before starting the animation and the
                // search timers.
                target.setSearchState(1)
                target.mRingDiffusionView.resetRings()
                target.mRingDiffusionView.startAnimation()
                target.startSearchTimers()
            }
            19 -> {
                target as com.welmerex.terminal.product.chinese.sr120c.view.WifiSettingsActivity
                // Flips the dual-band switch, and its new state decides whether 5G is enabled.
                val nextState = !target.doubleSwitchView.isChecked()
                target.doubleSwitchView.setChecked(nextState)
                target.setWifi5gEnabled(target.doubleSwitchView.isChecked())
            }
            20 -> {
                target as WifiTimedActivity
                val quickInstallResponse = t as QuickInstallResponse<*>
                // The loading dialog is dismissed before the data is checked. data!! throws if the
                // response has no data, and the cast throws if the data is not a
                // WifiTimerResponse.
                target.loadingDialog.dismissSafely()
                val wifiTimersLiveData: MutableLiveData<List<WifiTimerResponse.WifiTimed>> =
                    target.viewModel.wifiTimersLiveData
                val data: QuickInstallData? = quickInstallResponse.data
                // postValue may be called from any thread, and LiveData delivers the list to
                // observers on the main thread.
                wifiTimersLiveData.postValue((data!! as WifiTimerResponse).getList)
            }
            21 -> {
                target as com.welmerex.terminal.product.chinese.sr4201sa.view.IndicatorLight
                // Same rule as id 5 for the other IndicatorLight: "0" when the switch is currently
                // checked, otherwise "1".
                val indicatorSwitch = if (target.mSwitchView.isChecked()) "0" else "1"
                (target.viewModelLazy.value as com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.IndicatorLightViewModel).setIndicatorSwitch(
                    com.welmerex.terminal.product.chinese.sr4201sa.view.IndicatorSwitchSetter(
                        target,
                        1
                    ),
                    indicatorSwitch,
                    target.disposables
                )
            }
            22 -> {
                target as MeshTipsActivity
                // Requests mesh pairing through the view model, and UiEventHandler(target, 5)
                // handles the result.
                target.viewModel.openMeshPair(
                    target.disposables,
                    UiEventHandler(target, 5)
                )
            }
            23 -> {
                // The emitted value must be a Boolean. It enables or disables the right-hand
                // button of the title bar.
                val isEnable = t as Boolean
                target as com.welmerex.terminal.product.chinese.sr4201sa.view.StaticIpActivity
                target.setTitleBarRightEnabled(isEnable)
            }
            24 -> {
                target as SearchProductFragmentLambda
                // Wraps the emitted Throwable in Result.failure and invokes the target function
                // with it.
                target(Result.failure<QuickInstallResponse<*>>(t as Throwable))
            }
            25 -> {
                target as WifiSettingsResultHandler
                // The data of a successful response is forwarded, and data!! throws if it is null.
                val result: QuickInstallData = (t as QuickInstallResponse<*>).data!!
                target(result)
            }
            26 -> {
                target as WifiSettingsResultHandler
                // Passes the emitted Throwable to the same handler type that id 25 uses for
                // success.
                target(t as Throwable)
            }
            27 -> {
                target as WifiActionLambda
                // Invokes the stored lambda with no arguments, and the emitted value is ignored.
                target()
            }
            28 -> {
                target as WifiSettingsResultHandler
                // Identical handling to id 26.
                target(t as Throwable)
            }
            else -> {
                // Fallback for every unmatched id. It sends the user to login with -1 through the
                // user provider taken from the fragment.
                target as NetworkBreakFragment
                (target.mUserService.value as IUserProvider).jumpToLogin(-1)
            }
        }
    }

    /**
     * Always builds the band-toggle handler, id 6, with the fragment as target, so the fragment's
     * own adapter is what branch 6 reads.
     */
    constructor (
        adapter: LockFrequencyBandAdapter,
        fragment: LockFrequencyBandRuleFragment
    ) : this(fragment, 6)
}
