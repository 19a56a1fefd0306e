/*
 * A click callback for the Wi-Fi settings screen, where the type given at construction picks the
 * action. Type 0 asks the activity to confirm exit. Any other type saves the settings: it
 * validates the SSID and password widgets on screen, copies their values into matching entries of
 * the activity's saved Wi-Fi response, and submits that response through the view model. Success
 * and error go to WifiSettingsHandler with codes 7 and 8 on the main thread. The handler reads and
 * writes activity state directly: the band switch, the item widgets, savedWifiResponse,
 * loadingDialog and disposables.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import app.dialog.RxUtils

/**
 * Because it implements (View) -> Unit, an instance can be passed directly as a click listener.
 */
class WifiSettingsClickHandler(private val activity: WifiSettingsActivityV9, private val type:Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when(type){
            0 -> activity.confirmExit()
            else -> {
                // With the switch checked, one combined widget holds the settings for both bands,
                // so only that widget is validated.
                if (activity.mDoubleSwitchView.isChecked) {
                    if (!activity.mViewDoubleOnItem.validateInputs(
                            CommonUtils.currentFragmentActivity(), AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,
                            activity.mViewDoubleOnItem.viewSsid, activity.mViewDoubleOnItem.viewPassword
                        )) {
                        // A failed check returns before any loading dialog is shown or any request
                        // is built.
                        return
                    }
                } else {
                    // both bands are validated so that each widget reports its own errors
                    val valid24G = activity.mView24GItem.validateInputs(
                        CommonUtils.currentFragmentActivity(), AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,
                        activity.mView24GItem.viewSsid, activity.mView24GItem.viewPassword
                    )
                    val valid5G = activity.mView5GItem.validateInputs(
                        CommonUtils.currentFragmentActivity(), AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,
                        activity.mView5GItem.viewSsid, activity.mView5GItem.viewPassword
                    )
                    // If either band fails, the save stops, even when the other band is valid.
                    if (!valid24G || !valid5G) {
                        return
                    }
                }
                // With no saved response, nothing is sent and no loading dialog is shown.
                activity.savedWifiResponse?.let { response ->
                    activity.loadingDialog =
                        RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
                    val wifiList = ArrayList<WifiResponse.Wifi>()

                    response.wifis?.forEach { wifi ->
                        if (activity.mDoubleSwitchView.isChecked) { // 双频开启时根据wifi的SsidIndex选择对应节点进行传输
                            // The entry with index "1" always receives the combined widget's
                            // values.
                            if ("1" == wifi.ssidIndex) {
                                activity.applyWidgetToWifi(wifi, activity.mViewDoubleOnItem)
                                wifiList.add(wifi)
                            } else if ((if (activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_XR2142T
                                    || activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_XR2242T
                                    || activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_HG6144F
                                    || activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_HG6145F3
                                    || activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_SR4201SA) "9"
                            else "5") == wifi.ssidIndex) {
                                // The second index is "9" for the five listed product types and
                                // "5" for every other type. For example, on ROUTER_HG6144F an
                                // entry with index "5" matches nothing and is dropped. Both
                                // matched entries get the same widget, so both bands share one
                                // SSID and password.
                                activity.applyWidgetToWifi(wifi, activity.mViewDoubleOnItem)
                                wifiList.add(wifi)
                            }
                        } else {
                            // With the switch off, index "1" takes the 2.4G widget and the
                            // product-specific second index takes the 5G widget.
                            if ("1" == wifi.ssidIndex) {
                                activity.applyWidgetToWifi(wifi, activity.mView24GItem)
                                wifiList.add(wifi)
                            } else if ((if (activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_XR2142T
                                    || activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_XR2242T
                                    || activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_HG6144F
                                    || activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_HG6145F3
                                    || activity.wifiSettingsViewModel.getProductType() == ProductType.ROUTER_SR4201SA) "9"
                            else "5") == wifi.ssidIndex) {
                                activity.applyWidgetToWifi(wifi, activity.mView5GItem)
                                wifiList.add(wifi)
                            }
                        }
                    }
                    // The double-band flag follows the switch state at the moment of saving.
                    response.setDoubleBandEnable(activity.mDoubleSwitchView.isChecked)
                    // This mutates the activity's saved response object itself, because the let
                    // block works on the same reference rather than on a copy.
                    response.wifis = wifiList
                    // The subscription is added to the activity's disposables. WifiSettingsHandler
                    // 7 receives the result and handler 8 receives any error, both on the main
                    // thread.
                    activity.disposables.add(
                        activity.wifiSettingsViewModel.setRouterWifiInfoListObservable(response)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                WifiSettingsHandler(
                                    activity,
                                    7
                                ),
                                WifiSettingsHandler(
                                    activity,
                                    8
                                )
                            )
                    )
                }
            }
        }
    }
}
