/*
 * Handles a click on the Wi-Fi settings screen of WifiSettingsActivityV7: mode 0 asks to confirm
 * exit, and any other mode validates and saves. Validation reads the combined-band item when the
 * double-band switch is on, or both the 2.4G and 5G items otherwise, and stops on any failure. The
 * activity's pending WifiResponse is then rewritten in place, keeping only the main and
 * second-band SSID entries and filling them from the visible items. The result is sent through the
 * view model and handled on the main thread by two WifiSettingsV7Callback instances, with the
 * subscription added to the activity's disposables.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import app.dialog.RxUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R

class WifiSettingsV7Action(
    val activity: WifiSettingsActivityV7,
    val mode: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Mode 0 skips validation and sending entirely.
        if (mode == 0) {
            activity.confirmExit()
            return
        }
        val valid5G: Boolean
        val valid24G: Boolean
        // 检查
        if (activity.mDoubleSwitchView.isChecked) {
            valid24G = activity.mViewDoubleOnItem.validateInputs(
                    com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                    AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,
                    activity.mViewDoubleOnItem.viewSsid, activity.mViewDoubleOnItem.viewPassword
            )
            if (!valid24G) return
        } else {
            valid24G = activity.mView24GItem.validateInputs(
                    com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                    AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,
                    activity.mView24GItem.viewSsid, activity.mView24GItem.viewPassword
            )
            valid5G = activity.mView5GItem.validateInputs(
                    com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                    AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,
                    activity.mView5GItem.viewSsid, activity.mView5GItem.viewPassword
            )
            // Both items are validated before this check, so the 5G item is checked even when the
            // 2.4G item has already failed.
            if (!valid5G || !valid24G) return
        }
        val wifiResponse: WifiResponse? = activity.pendingWifiResponse
        // Without a pending response nothing is sent and no loading dialog is shown.
        wifiResponse?.let {
            activity.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
            // Collects only the entries that match an index below; any other entry, such as one
            // with ssidIndex "2", is dropped from the request.
            val localArray = ArrayList<WifiResponse.Wifi>()
            it.wifis?.let {
                for (wifi in it) {
                    if (activity.mDoubleSwitchView.isChecked) {
                        if ("1" == wifi.ssidIndex) {
                            // When merged, index "1" and the second-band index are both filled
                            // from the combined item.
                            WifiSettingsActivityV7.fillWifiFromItem(wifi, activity.mViewDoubleOnItem)
                            localArray.add(wifi)
                            continue
                        }
                        // The second-band index is "9" for these five product types and "5" for
                        // all others; e.g. an XR2142T list with indexes 1, 5 and 9 sends only 1
                        // and 9.
                        if (activity.viewModel.getProductType() == ProductType.ROUTER_XR2142T
                                || activity.viewModel.getProductType() == ProductType.ROUTER_XR2242T
                                || activity.viewModel.getProductType() == ProductType.ROUTER_HG6144F
                                || activity.viewModel.getProductType() == ProductType.ROUTER_HG6145F3
                                || activity.viewModel.getProductType() == ProductType.ROUTER_SR4201SA) {
                            if ("9" == wifi.ssidIndex) {
                                WifiSettingsActivityV7.fillWifiFromItem(wifi, activity.mViewDoubleOnItem)
                                localArray.add(wifi)
                            }
                        } else {
                            if ("5" == wifi.ssidIndex) {
                                WifiSettingsActivityV7.fillWifiFromItem(wifi, activity.mViewDoubleOnItem)
                                localArray.add(wifi)
                            }
                        }
                    } else {
                        if ("1" == wifi.ssidIndex) {
                            WifiSettingsActivityV7.fillWifiFromItem(wifi, activity.mView24GItem)
                            localArray.add(wifi)
                            continue
                        }
                        if (activity.viewModel.getProductType() == ProductType.ROUTER_XR2142T
                                || activity.viewModel.getProductType() == ProductType.ROUTER_XR2242T
                                || activity.viewModel.getProductType() == ProductType.ROUTER_HG6144F
                                || activity.viewModel.getProductType() == ProductType.ROUTER_HG6145F3
                                || activity.viewModel.getProductType() == ProductType.ROUTER_SR4201SA) {
                            if ("9" == wifi.ssidIndex) {
                                WifiSettingsActivityV7.fillWifiFromItem(wifi, activity.mView5GItem)
                                localArray.add(wifi)
                            }
                        } else {
                            if ("5" == wifi.ssidIndex) {
                                WifiSettingsActivityV7.fillWifiFromItem(wifi, activity.mView5GItem)
                                localArray.add(wifi)
                            }
                        }
                    }
                }
            }
            // The flag follows the switch, so it matches the items read above.
            it.setDoubleBandEnable(activity.mDoubleSwitchView.isChecked)
            // This mutates the activity's pending response object itself, since it refers to the
            // same instance.
            it.wifis = (localArray)
            // The callback built with 5 handles the emitted result, and the one built with 6
            // handles an error.
            val disposable = activity.viewModel.setRouterWifiInfoListObservable(it)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(WifiSettingsV7Callback(activity, 5),
                            WifiSettingsV7Callback(activity, 6))
            activity.disposables.add(disposable)
        }
    }

}
