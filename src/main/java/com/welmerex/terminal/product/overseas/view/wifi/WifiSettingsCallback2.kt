/*
 * Handles the results and UI events of the Wi-Fi settings screen, with the branch chosen by a
 * caseId fixed at construction. Case 0 fills the 2.4G, 5G and combined band views from a
 * WifiResponse. It then wires title-bar save actions, throttled switch clicks and item listeners,
 * each as a new instance with another caseId. Cases 1, 5 and 6 report load failure, save success
 * and save failure on the activity's loading dialog, and case 7 closes the screen. Case 8 toggles
 * dual-band mode and any other id toggles fast roaming; onAction only refreshes the title bar.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.view.View
import app.wifi.listener.ValueConsumer
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Any caseId other than 0, 1, 5, 6, 7 and 8 runs the fast-roaming toggle in accept; case 0
 * subscribes id 9 for that switch.
 */
class WifiSettingsCallback2 internal constructor(
    private val activity: WifiSettingsActivityV6,
    private val caseId: Int
) : Consumer<Any>,
    ValueConsumer {
    /**
     * Only case 0 casts value, and only case 6 inspects it, so the Unit from clicks() and the
     * timer's tick pass through the other cases unused.
     */
    override fun accept(value: Any) {
        when (caseId) {
            0 -> {
                // caseId 0 gets the WifiResponse the view model gives.
                val wifiData = value as WifiResponse
                this.activity.wifiInfo = wifiData
                // Keeps a second list built by the view model beside the live wifiInfo, so the
                // activity holds both the received data and that copy.
                activity.wifiInfoBackup = activity.viewModel.getRouterWifiInfoListCopy(wifiData)

                for (item in wifiData.wifis.orEmpty()) {
                    // Index "1" feeds both the 2.4G view and the combined view, which is locked
                    // with its enable row hidden; "5" feeds the 5G view; any other index is
                    // ignored.
                    when (item.ssidIndex) {
                        "1" -> {
                            activity.mView24GItem.bindWifi(item)
                            activity.mViewDoubleOnItem.enableLocked = true
                            activity.mViewDoubleOnItem.enableLayout.visibility = View.GONE
                            activity.mViewDoubleOnItem.bindWifi(item)
                        }
                        "5" -> activity.mView5GItem.bindWifi(item)
                    }
                }

                val isDoubleBand = wifiData.isDoubleBandEnable()
                this.activity.mDoubleSwitchView.setChecked(isDoubleBand)

                // The branch reads back the switch state; when checked, both single-band views
                // hide and the combined view copies its fields from the 2.4G view.
                if (activity.mDoubleSwitchView.isChecked()) {
                    for (l5G in listOf(activity.mView5GItem, activity.mView24GItem)) {
                        l5G.visibility = View.GONE
                    }
                    this.activity.mViewDoubleOnItem.visibility = View.VISIBLE
                    activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                } else {
                    for (l5G in listOf(activity.mView5GItem, activity.mView24GItem)) {
                        l5G.visibility = View.VISIBLE
                    }
                    activity.mViewDoubleOnItem.visibility = View.GONE
                }

                //漫游开关
                val isFastRoaming = wifiData.isFastRoaming()
                this.activity.mFastRoamingSwitch.setChecked(isFastRoaming)

                // The dialog is dismissed only after all band views hold the received data.
                this.activity.loadingDialog?.dismissSafely()

                activity.mTitleBarView.setTitleBarBackClick(WifiSettingsSaveAction(activity, 0))
                activity.mTitleBarView.setTitleBarRightTitleClick(
                    WifiSettingsSaveAction(
                        activity,
                        1
                    )
                )
                // throttleFirst drops clicks that arrive within 500 ms of the last accepted one,
                // so a quick double tap toggles once; the subscription is held in the activity's
                // disposables.
                activity.disposables.add(activity.mDoubleSwitchView.clicks()
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(WifiSettingsCallback2(this.activity, 8)))

                activity.disposables.add(
                    activity.mFastRoamingSwitch.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                        WifiSettingsCallback2(activity, 9)
                    )
                )

                // Each item view gets its own instance as a ValueConsumer, and onAction on any of
                // them refreshes the title bar.
                activity.mView24GItem.setOnConfigChangeListener(
                    WifiSettingsCallback2(
                        activity,
                        2
                    )
                )
                activity.mView5GItem.setOnConfigChangeListener(WifiSettingsCallback2(activity, 3))
                activity.mViewDoubleOnItem.setOnConfigChangeListener(
                    WifiSettingsCallback2(
                        activity,
                        4
                    )
                )
            }
            1 -> {
                this.activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail))
                // The failure text stays visible for 1200 ms before the screen closes.
                com.bumptech.glide.CommonUtils.postDelayedAction(1200L, FinishActivityLambda(this.activity, 1))
            }

            5 -> {
                this.activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_success))
                // With model 0 the screen closes through case 7 after a 500 ms timer observed on
                // the main thread; otherwise the activity's delayBy(500L) runs.
                if (activity.model.toInt() == 0) {
                    activity.disposables.add(
                        Observable.timer(
                            500,
                            TimeUnit.MILLISECONDS
                        ).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(WifiSettingsCallback2(activity, 7))
                    )
                } else {
                    activity.delayBy(500L)
                }
            }
            6 -> {
                // Shows the server message, or the error code as text when the message is null.
                if (value is ApiException) {
                    this.activity.loadingDialog?.showFailure(
                        value.exceptionBean?.msg ?: StringBuilder("").append(
                            value.exceptionBean?.code
                        ).toString()
                    )
                } else {
                    this.activity.loadingDialog?.showFailure(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_loading_set_up_fail
                        )
                    )
                }
            }

            7 -> {
                activity.mView24GItem.ssid
                activity.finish()
            }

            8 -> {
                // Flips the dual-band switch; when it turns off, the 2.4G view takes the combined
                // view's fields and the 5G SSID becomes the 2.4G SSID plus "-5G", e.g. "Home"
                // gives "Home-5G".
                val zbCheckStatus = activity.mDoubleSwitchView.isChecked()
                this.activity.mDoubleSwitchView.setChecked(!zbCheckStatus)
                this.activity.mDoubleSwitchView.setChecked(activity.mDoubleSwitchView.isChecked())
                if (activity.mDoubleSwitchView.isChecked()) {
                    for (l5G in listOf(activity.mView5GItem, activity.mView24GItem)) {
                        l5G.visibility = View.GONE
                    }
                    this.activity.mViewDoubleOnItem.visibility = View.VISIBLE
                    activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                } else {
                    for (l5G in listOf(activity.mView5GItem, activity.mView24GItem)) {
                        l5G.visibility = View.VISIBLE
                    }
                    this.activity.mViewDoubleOnItem.visibility = View.GONE

                    activity.mView24GItem.copyFrom(activity.mViewDoubleOnItem)
                    activity.mView5GItem.viewSsid.setText(StringBuilder().append(activity.mView24GItem.ssid).append("-5G").toString())
                }

                WifiSettingsActivityV6.updateTitleBarState(activity)
            }
            else -> {
                // Flips the fast-roaming switch and then refreshes the title bar to match.
                val zbCheckStatus = activity.mFastRoamingSwitch.isChecked()
                this.activity.mFastRoamingSwitch.setChecked(!zbCheckStatus)

                WifiSettingsActivityV6.updateTitleBarState(activity)
            }
        }

    }

    override fun onAction() {
        WifiSettingsActivityV6.updateTitleBarState(this.activity)
    }
}
