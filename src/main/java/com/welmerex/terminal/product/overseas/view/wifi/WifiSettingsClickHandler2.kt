/*
 * Handles the two title-bar clicks of the Wi-Fi settings screen. Case 0 goes back, and any other
 * case validates the shown inputs and submits the edited settings. When the combined-band switch
 * is on, one input view fills both the 2.4G and 5G entries; otherwise each band is validated and
 * filled from its own view. The save edits the activity's backup response, shows a loading dialog,
 * and sends the outcome on the main thread to WifiSettingsEventHandler cases 5 (success) and 6
 * (error), keeping the subscription in the activity's disposables.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsViewModel
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WifiSettingsClickHandler2(
    val activity: WifiSettingsActivityV5,
    val caseIndex: Int
) : (View) -> Unit {

    override fun invoke(_view: View) {
        when (caseIndex) {
            0 ->  {
        val code = WifiSettingsActivityV5.DEFAULT_CODE
        activity.handleBack()
    }
    else ->  {
        // 判断是否为双频合一
        if (activity.doubleSwitchView.isChecked) {
            // A false result stops the save here, before any loading dialog or request.
            val result = activity.viewDoubleOnItem.validateInputs(
                CommonUtils.currentFragmentActivity(),
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea,
                activity.viewDoubleOnItem.viewSsid,
                activity.viewDoubleOnItem.viewPassword
            )
            if (!result) {
                return
            }
        } else {
            // 需要校验 2.4G 以及 5G 设置的值
            val result24G = activity.view24GItem.validateInputs(
                CommonUtils.currentFragmentActivity(),
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea,
                activity.view24GItem.viewSsid,
                activity.view24GItem.viewPassword
            )
            // Both bands are validated before either result is checked, so the 5G view still runs
            // its checks when the 2.4G view has already failed.
            val result5G = activity.view5GItem.validateInputs(
                CommonUtils.currentFragmentActivity(),
                AbsProductAbsViewModel.productType.deviceModelName,
                AbsProductAbsViewModel.productArea,
                activity.view5GItem.viewSsid,
                activity.view5GItem.viewPassword
            )
            if (!result24G || !result5G) {
                return
            }
        }

        // The request is built by editing backupWifiResponse in place; without it nothing is sent
        // and no loading dialog is shown.
        val wifiResponse = activity.backupWifiResponse ?: return
        // The dialog is stored on the activity so that WifiSettingsEventHandler cases 5 and 6 can
        // turn it into success or failure.
        activity.loadingDialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
        // Only entries whose ssidIndex is "1" or "5" go into the request; for a backup list with
        // indexes 1, 2 and 5, the request is sent with 1 and 5 only.
        val wifis: MutableList<WifiResponse.Wifi> = arrayListOf()
        wifiResponse.wifis?.forEach {
            // The switch is read for each entry, so its state at click time decides which views
            // feed the request.
            if (activity.doubleSwitchView.isChecked) {
                // 从一个 View 中获取 2.4G 以及 5G 的信息
                if ("1".equals(it.ssidIndex)) {
                    // In combined mode the "1" and "5" entries both take their values from the
                    // same viewDoubleOnItem.
                    WifiSettingsActivityV5.fillWifiFromView(it, activity.viewDoubleOnItem)
                    wifis.add(it)
                } else if ("5".equals(it.ssidIndex)) {
                    WifiSettingsActivityV5.fillWifiFromView(it, activity.viewDoubleOnItem)
                    wifis.add(it)
                }
            } else {
                // 从两个 View 中获取 2.4G 以及 5G 的信息
                if ("1".equals(it.ssidIndex)) {
                    WifiSettingsActivityV5.fillWifiFromView(it, activity.view24GItem)
                    wifis.add(it)
                } else if ("5".equals(it.ssidIndex)) {
                    WifiSettingsActivityV5.fillWifiFromView(it, activity.view5GItem)
                    wifis.add(it)
                }
            }
        }
        // Both flags are taken from the switches as they stand when the save is clicked.
        wifiResponse.setDoubleBandEnable(activity.doubleSwitchView.isChecked)
        wifiResponse.setFastRoaming(activity.fastRoamingSwitch.isChecked)
        // The filtered list replaces the old list, so the entries dropped above are not sent.
        wifiResponse.wifis = wifis
        (activity.wifiSettingsViewModel as WifiSettingsViewModel).setRouterWifiInfoListObservable(wifiResponse)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WifiSettingsEventHandler(activity, 5), WifiSettingsEventHandler(activity, 6)).let(activity.disposables::add)
    } 
    }

        Unit
    }
}
