/*
 * Click handler for the Wi-Fi settings screen. Mode 0 asks the activity to confirm exit. Any other
 * mode validates the inputs, copies them into the activity's backed-up Wi-Fi response and submits
 * it through the view model. The dual-band switch decides which widgets are checked and read: when
 * it is checked, one combined item supplies both SSID entries, and otherwise the 2.4G and 5G items
 * each supply their own. The result reaches WifiSettingsCallback2 modes 5 (success) and 6
 * (failure) on the main thread, and the subscription is held in the activity's disposables.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import app.dialog.RxUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList

class WifiSettingsSaveAction(
    private val activity:WifiSettingsActivityV6,
    private val mode:Int
):(View) -> Unit {
    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                //返回
                activity.confirmExit()
            }

            else -> {
                // 保存
                // 校验输入
                if (activity.mDoubleSwitchView.isChecked) {
                    // If the combined item rejects its SSID or password, saving stops here, with
                    // nothing submitted and no loading dialog.
                    if (
                        !activity.mViewDoubleOnItem.validateInputs(CommonUtils.currentFragmentActivity(), AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea, activity.mViewDoubleOnItem.viewSsid, activity.mViewDoubleOnItem.viewPassword)
                    ) {
                        // 校验不通过
                        return
                    }
                } else {
                    // `or` is the non-short-circuit Boolean infix, so both the 2.4G and 5G items
                    // are validated even when the first one fails, and saving stops if either
                    // fails.
                    if (
                        !activity.mView24GItem.validateInputs(CommonUtils.currentFragmentActivity(), AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea, activity.mView24GItem.viewSsid, activity.mView24GItem.viewPassword)
                        or !activity.mView5GItem.validateInputs(CommonUtils.currentFragmentActivity(), AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea, activity.mView5GItem.viewSsid, activity.mView5GItem.viewPassword)
                    ) {
                        // 校验不通过
                        return
                    }
                }

                // 开始设置
                // When wifiInfoBackup is null nothing is submitted and no loading dialog is shown.
                activity.wifiInfoBackup?.let {
                    // The loading dialog is shown only once validation has passed and a backup
                    // exists, and it is stored on the activity.
                    activity.loadingDialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_setting_up))

                    // 把界面上的配置写入 ssid1 和 ssid5，一起提交
                    val wifis = ArrayList<WifiResponse.Wifi>()
                    // Only entries whose ssidIndex is "1" or "5" are collected, in their original
                    // order, and a null list yields an empty submission. For example, entries with
                    // indexes 1, 2 and 5 give a submitted list holding only 1 and 5.
                    it.wifis?.let { wifiList ->
                        wifiList.forEach { wifi ->
                            if (activity.mDoubleSwitchView.isChecked){
                                // 双W合一模式
                                if ("1".equals(wifi.ssidIndex)) {
                                    // 提交 ssid1
                                    WifiSettingsActivityV6.fillWifiFromWidget(wifi, activity.mViewDoubleOnItem)
                                    // In combined mode this entry and the ssid5 entry below are
                                    // both filled from the same combined item, so they receive the
                                    // same settings.
                                    wifis.add(wifi)
                                }else if ("5".equals(wifi.ssidIndex)) {
                                    // 提交 ssid5
                                    WifiSettingsActivityV6.fillWifiFromWidget(wifi, activity.mViewDoubleOnItem)
                                    wifis.add(wifi)
                                }
                            } else {
                                // 双W分离模式
                                if ("1".equals(wifi.ssidIndex)) {
                                    // 提交一个 ssid1
                                    WifiSettingsActivityV6.fillWifiFromWidget(wifi, activity.mView24GItem)
                                    wifis.add(wifi)
                                } else if ("5".equals(wifi.ssidIndex)) {
                                    // 提交一个 ssid5
                                    WifiSettingsActivityV6.fillWifiFromWidget(wifi, activity.mView5GItem)
                                    wifis.add(wifi)
                                }
                            }
                        }
                    }

                    // Both switch states are written onto the same backup object that is
                    // submitted, so one request carries the list and both flags.
                    it.setDoubleBandEnable(activity.mDoubleSwitchView.isChecked)
                    it.setFastRoaming(activity.mFastRoamingSwitch.isChecked)

                    // This replaces the backup's own list with the collected entries, so after
                    // this line the backup holds only the ssid1 and ssid5 entries.
                    it.wifis = wifis
                    // 向服务器提交修改
                    activity.viewModel.setRouterWifiInfoListObservable(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WifiSettingsCallback2(activity, 5),
                            WifiSettingsCallback2(activity,6)
                        ).also { disposable -> activity.disposables.add(disposable) }
                }
            }
        }

    }
}
