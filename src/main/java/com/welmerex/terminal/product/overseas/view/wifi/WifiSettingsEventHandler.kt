/*
 * Serves as both the Rx consumer and the item-config callback of the Wi-Fi settings screen, with
 * the case number choosing the behaviour. Case 0 takes a loaded WifiResponse, stores it with a
 * second object in backupWifiResponse, binds the band views, and only then attaches the title-bar,
 * switch and config-change handlers. Case 1 reports a load failure and closes the screen. Cases 5
 * and 6 are the save outcomes from WifiSettingsClickHandler2, case 7 closes the screen after the
 * success delay, and case 8 and the remaining cases toggle the two switches.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.wifi.listener.WifiItemCallbackV5
import java.util.concurrent.TimeUnit

// caseIndex selects which of the activity's handlers this instance runs
class WifiSettingsEventHandler(
    val activity: WifiSettingsActivityV5,
    val caseIndex: Int
) : Consumer<Any>, WifiItemCallbackV5 {

    /**
     * All branches make the same call, so a config change from any band view refreshes the title
     * bar.
     */
    override fun onAction() {
        when (caseIndex) {
            2 ->  WifiSettingsActivityV5.updateTitleBar(activity)
            3 ->  WifiSettingsActivityV5.updateTitleBar(activity)
            else ->  WifiSettingsActivityV5.updateTitleBar(activity)
        }
    }

    override fun accept(p1: Any) {
        when (caseIndex) {
            0 ->  {
        activity.loadingDialog?.dismissSafely()
        activity.wifiResponse = p1 as WifiResponse
        // WifiSettingsClickHandler2 builds its request by editing backupWifiResponse, not
        // wifiResponse.
        activity.backupWifiResponse = (activity.wifiSettingsViewModel as WifiSettingsViewModel).getRouterWifiInfoListCopy(activity.wifiResponse!!)

        val response = p1
        response.wifis?.forEach {
            // Entry "1" fills both the 2.4G view and the combined view, so the combined view
            // starts from the 2.4G values; entry "5" fills only the 5G view.
            if ("1" == it.ssidIndex) {
                activity.view24GItem.bindWifi(it)
                activity.viewDoubleOnItem.bindWifi(it)
            } else if ("5" == it.ssidIndex) {
                activity.view5GItem.bindWifi(it)
            }
        }
        activity.doubleSwitchView.isChecked = response.isDoubleBandEnable()
        if (activity.doubleSwitchView.isChecked){
            // 开启双频
            arrayOf<View?>(activity.view5GItem, activity.view24GItem).forEach { it?.visibility = View.GONE }
            activity.viewDoubleOnItem.visibility = View.VISIBLE
            // When the combined view is shown, it is refreshed from the 2.4G view.
            activity.viewDoubleOnItem.copyFrom(activity.view24GItem)
        } else{
            // 关闭双频
            arrayOf<View?>(activity.view5GItem, activity.view24GItem).forEach { it?.visibility = View.VISIBLE }
            activity.viewDoubleOnItem.visibility = View.GONE
        }

        activity.fastRoamingSwitch.isChecked =  response.isFastRoaming()
        activity.titleBarView.setTitleBarBackClick(WifiSettingsClickHandler2(activity, 0))
        activity.titleBarView.setTitleBarRightTitleClick(WifiSettingsClickHandler2(activity, 1))
        // After a handled click, further clicks within 500 ms are ignored; taps at 0, 200 and 600
        // ms toggle at 0 and 600.
        activity.doubleSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(WifiSettingsEventHandler(activity, 8)).let(activity.disposables::add)
        activity.fastRoamingSwitch.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(WifiSettingsEventHandler(activity, 9)).let(activity.disposables::add)

        // The config listeners for all three views end in the same title-bar update in onAction.
        activity.view24GItem.setOnConfigChangeListener(WifiSettingsEventHandler(activity, 2))
        activity.view5GItem.setOnConfigChangeListener(WifiSettingsEventHandler(activity, 3))
        activity.viewDoubleOnItem.setOnConfigChangeListener(WifiSettingsEventHandler(activity, 4))
    }
    1 ->  {
        // The failure message is shown first, and the screen closes 1200 ms later.
        activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_fail))
                CommonUtils.postDelayedAction(1200L) { activity.finish() } }
    5 ->  {
                activity.loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_set_up_success))
            // Both paths wait 500 ms after the success message. With parentIndex 0, an Rx timer on
            // the main thread delivers its tick to case 7, which finishes the activity. Other
            // values use activity.delayBy.
            if (activity.parentIndex == 0) {
                Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WifiSettingsEventHandler(activity, 7))
                    .let(activity.disposables::add)
            } else {
                activity.delayBy(500L)
            }
        }
    6 ->  {
        val e = p1 as Throwable
        if (e is ApiException) {
        // The server message is shown when present; otherwise the error code is shown as text, so
        // code 1001 gives "1001".
        activity.loadingDialog?.showFailure(e.exceptionBean?.msg ?: ("" + e.exceptionBean?.code))
        } else  {
        activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail))
        }
    }
    7 ->  {
        p1 as Long

        activity.view24GItem.ssid
        activity.finish()
    }
    8 ->  {
        // The checked state is inverted, and the views are then shown or hidden to match the new
        // state.
        val switch = activity.doubleSwitchView.isChecked

        activity.doubleSwitchView.isChecked = !switch
        activity.doubleSwitchView.isChecked = activity.doubleSwitchView.isChecked
        if (activity.doubleSwitchView.isChecked) {
            // 开启双频
            arrayOf<View?>(activity.view5GItem, activity.view24GItem).forEach { it?.visibility = View.GONE }
            activity.viewDoubleOnItem.visibility = View.VISIBLE
            activity.viewDoubleOnItem.copyFrom(activity.view24GItem)
        } else {
            // 关闭双频
            arrayOf<View?>(activity.view5GItem, activity.view24GItem).forEach { it?.visibility = View.VISIBLE }
            activity.viewDoubleOnItem.visibility = View.GONE
            // 重新复制单独的 wifi 信息进行展示
            activity.view24GItem.copyFrom(activity.viewDoubleOnItem)
            activity.view5GItem.viewSsid.setText("${activity.view24GItem.ssid}-5G")
        }
        WifiSettingsActivityV5.updateTitleBar(activity)
    }
    else ->  {
        // This branch is reached by case 9 from fastRoamingSwitch clicks. It inverts the switch
        // and refreshes the title bar.
        val fastRoaming = activity.fastRoamingSwitch.isChecked
        activity.fastRoamingSwitch.isChecked = !fastRoaming
        WifiSettingsActivityV5.updateTitleBar(activity)
    }
        }
    }
}
