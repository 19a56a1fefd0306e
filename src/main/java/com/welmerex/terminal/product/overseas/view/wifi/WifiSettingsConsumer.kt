/*
 * Reacts to Wi-Fi page events of WifiSettingsActivityV1, with one branch for each type given at
 * construction. Type 0 handles the loaded Wi-Fi data: it stores the data with an edit copy, fills
 * the 2.4G SSID and password, and sets the dual-band switch. Only after that does it attach the
 * click and text-change handlers, so none of them fire before the form is filled. Types 1 to 3
 * report load failure, save success and save error through the loading dialog. Type 4 handles
 * dual-band switch clicks and the remaining type handles password edits, and both decide again
 * whether the title bar is enabled. Rx subscriptions are collected in activity.disposables.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import event.EventBusHolder
import io.reactivex.rxjava3.functions.Consumer
import app.router.util.RouterDisplay
import java.util.concurrent.TimeUnit

/**
 * Wifi page v1
 */
class WifiSettingsConsumer(val activity: WifiSettingsActivityV1, val type: Int) :
    Consumer<Any> {
    override fun accept(o: Any) {
        when (type) {
            0 -> {
                // The cast fails unless the item is a QuickInstallResponse, and the !! below
                // throws if its data is null.
                val response = o as QuickInstallResponse
                activity.wifiInfo = response.data as WifiResponse?
                //  记录原始wifiInfo的副本
                activity.editedWifiInfo = activity.viewModel.getRouterWifiInfoListCopy(activity.wifiInfo!!)

                activity.loadingDialog?.dismissSafely()
                val data = response.data!! as WifiResponse
                data.wifis?.forEach {
                    if ("1" == it.ssidIndex) {//2.4G的ssid与密码

                        activity.m24gSsidItemView.ssidView.text = it.ssid ?: ""
                        activity.m24gSsidItemView.refreshTipView()
                        // Places the cursor after the loaded SSID.
                        activity.m24gSsidItemView.ssidView.setSelection(activity.m24gSsidItemView.ssidView.text?.length
                            ?: 0)

                        activity.mWifiPwdEditView.setInputText(it.password ?: "")

                    } else if ("5" == it.ssidIndex) {
                    }
                }

                activity.updatePwdFormatTips()

                activity.mDoubleSwitchView.setChecked(data.isDoubleBandEnable)
                activity.setFiveGNameVisible(data.isDoubleBandEnable)

                RouterDisplay.updatePasswordStrength(activity.mWifiPwdEditView, activity.mWifiPwdStrengthView)
                // The format tip is hidden when applyPasswordTipColor returns true and shown
                // otherwise.
                if (RouterDisplay.applyPasswordTipColor(activity.mWifiPwdEditView, activity.mWifiPwdFormatTipsView)) {
                    activity.mWifiPwdFormatTipsView.visibility = View.INVISIBLE
                } else {
                    activity.mWifiPwdFormatTipsView.visibility = View.VISIBLE
                }

                activity.mTitleBarView.setTitleBarBackClick(WifiSettingsClickListener(activity, 0))
                activity.mTitleBarView.setTitleBarRightTitleClick(WifiSettingsClickListener(activity, 1))
                // throttleFirst passes the first click and drops any further clicks within 500 ms.
                activity.disposables.add(activity.mDoubleSwitchView.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(WifiSettingsConsumer(activity, 4)))

                activity.m24gSsidItemView.setSsidTextChangeListener(WifiSettingsClickListener(activity, 2))
                // textChanges emits the current text on subscribe, so the password handler runs
                // once right away with the loaded password.
                activity.disposables.add(activity.mWifiPwdEditView.inputView.textChanges()
                    .subscribe(WifiSettingsConsumer(activity, 5)))
            }
            1 -> {
                activity.loadingDialog?.showFail(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail)
                )
                // After 1200 ms the failure message is followed by WifiSettingsActivityV1Task with
                // type 1.
                com.bumptech.glide.CommonUtils.postDelayedAction(1200L, WifiSettingsActivityV1Task(activity, 1))
            }
            2 -> {
                activity.loadingDialog?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_success)
                )
                // The event carries the password as currently typed, and the activity closes 500
                // ms later.
                EventBusHolder.bus.post(RouterWifiSettingsEvent(activity.mWifiPwdEditView.inputText))
                activity.delayFinish(500L)
            }
            3 -> {
                val e = o as Throwable
                if (e is ApiException) {
                    // Shows the server's message, or the error code as text when there is no
                    // message.
                    activity.loadingDialog?.showFail(e.exceptionBean?.msg ?: "${e.exceptionBean?.code}")
                } else {
                    activity.loadingDialog?.showFail(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail)
                    )
                }
            }
            4 -> {
                val checked = activity.mDoubleSwitchView.isChecked()
                // Inverts the current checked state, then shows the 5G name only when dual band is
                // now on.
                activity.mDoubleSwitchView.setChecked(!checked)
                activity.setFiveGNameVisible(activity.mDoubleSwitchView.isChecked())

                if (activity.isWifiInfoChanged()) {
                    activity.setTitleBarEnabled(true)
                } else {
                    activity.setTitleBarEnabled(false)
                }
            }
            else -> {
                RouterDisplay.updatePasswordStrength(activity.mWifiPwdEditView, activity.mWifiPwdStrengthView)
                if (RouterDisplay.applyPasswordTipColor(activity.mWifiPwdEditView, activity.mWifiPwdFormatTipsView)) {
                    activity.mWifiPwdFormatTipsView.visibility = View.INVISIBLE
                } else {
                    activity.mWifiPwdFormatTipsView.visibility = View.VISIBLE
                }

                activity.updatePwdFormatTips()

                if (activity.isWifiInfoChanged()) {
                    activity.setTitleBarEnabled(true)
                } else {
                    activity.setTitleBarEnabled(false)
                }
            }
        }
    }

}
