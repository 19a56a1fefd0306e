/*
 * Handles the Wi-Fi settings title-bar clicks, choosing behaviour by the action number fixed at
 * construction: action 0 asks the activity to confirm exit, and any other action validates the
 * visible Wi-Fi items and saves them. Saving rewrites activity.savedWifiResponse so it carries
 * only the on-screen entries, filled from the item widgets, sends it through the view model and
 * hands the result to WifiSettingsEventHandler2, action 5 on success and 6 on error.
 * WifiSettingsEventHandler2 action 0 installs these handlers only after the response has loaded,
 * so the switch, items and saved response are in place before a click arrives.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.view.View
import app.dialog.RxUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList

/**
 * Click handler for the title bar of the Wi-Fi settings screen.
 *
 * @param activity The parent activity
 * @param action The specific action this handler handles
 */
class WifiSettingsClickHandler3(
    private val activity: WifiSettingsActivityV8,
    private val action: Int
) : Function1<View, Unit> {

    // Function1<View, Unit> implementation: invoke
    override fun invoke(p1: View) : Unit {
        when (action) {
            0 -> {
                activity.confirmExit()
                return Unit
            }

            else -> {
                // With dual band on, only the combined item is checked, since the separate 2.4 GHz
                // and 5 GHz items are hidden; with it off, the two separate items are checked and
                // the combined item is ignored.
                val pass = if (activity.mDoubleSwitchView.isChecked) activity.mViewDoubleOnItem.validateInputs(
                    com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                    AbsProductAbsViewModel.productType.deviceModelName,
                    AbsProductAbsViewModel.productArea,
                    activity.mViewDoubleOnItem.viewSsid,
                    activity.mViewDoubleOnItem.viewPassword
                ) else {
                    // Both items are validated so that each one reports its own errors
                    val valid24G = activity.mView24GItem.validateInputs(
                        com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                        AbsProductAbsViewModel.productType.deviceModelName,
                        AbsProductAbsViewModel.productArea,
                        activity.mView24GItem.viewSsid,
                        activity.mView24GItem.viewPassword
                    )
                    val valid5G = activity.mView5GItem.validateInputs(
                        com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                        AbsProductAbsViewModel.productType.deviceModelName,
                        AbsProductAbsViewModel.productArea,
                        activity.mView5GItem.viewSsid,
                        activity.mView5GItem.viewPassword)
                    valid24G && valid5G
                }
                // A failed check returns before any loading dialog appears or any request is
                // built, leaving the screen open for correction.
                if (!pass) return Unit

                // If savedWifiResponse is null, nothing is sent and no loading dialog is shown.
                activity.savedWifiResponse?.let { response ->
                    activity.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
                    // Collects the entries to send; an entry whose ssidIndex matches neither "1"
                    // nor the model's second index is never added, so it is left out of the
                    // request.
                    val wifis = ArrayList<WifiResponse.Wifi>()
                    response.wifis?.forEach { wifi ->
                        if (activity.mDoubleSwitchView.isChecked) {
                            // In dual-band mode the "1" entry and the second-band entry are both
                            // filled from the combined item.
                            if ("1" == wifi.ssidIndex) {
                                WifiSettingsActivityV8.applyWidgetToWifi(wifi, activity.mViewDoubleOnItem)
                                wifis.add(wifi)
                            } else {
                                // For example ROUTER_HG6144F gives "9", so an entry with index "9"
                                // is kept and one with "5" is dropped; an unlisted model gives
                                // "5".
                                val twoSsidIndex = when (activity.viewModel.getProductType()) {
                                    ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T -> "9"
                                    ProductType.ROUTER_HG6144F -> "9"
                                    ProductType.ROUTER_HG6145F3 -> "9"
                                    ProductType.ROUTER_SR4201SA -> "9"
                                    else -> "5"
                                }
                                if (twoSsidIndex == wifi.ssidIndex) {
                                    WifiSettingsActivityV8.applyWidgetToWifi(wifi, activity.mViewDoubleOnItem)
                                    wifis.add(wifi)
                                }
                            }
                        } else {
                            if ("1" == wifi.ssidIndex) {
                                WifiSettingsActivityV8.applyWidgetToWifi(wifi, activity.mView24GItem)
                                wifis.add(wifi)
                            } else {
                                val twoSsidIndex = when (activity.viewModel.getProductType()) {
                                    ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T -> "9"
                                    ProductType.ROUTER_HG6144F -> "9"
                                    ProductType.ROUTER_HG6145F3 -> "9"
                                    ProductType.ROUTER_SR4201SA -> "9"
                                    else -> "5"
                                }
                                if (twoSsidIndex == wifi.ssidIndex) {
                                    WifiSettingsActivityV8.applyWidgetToWifi(wifi, activity.mView5GItem)
                                    wifis.add(wifi)
                                }
                            }
                        }
                    }
                    // Applied after the loop, which iterates the original list, so the flag and
                    // the filtered list both follow the switch state the widgets were read under.
                    response.setDoubleBandEnable(activity.mDoubleSwitchView.isChecked)
                    response.wifis = wifis
                    // Observed on the main thread because both handlers touch the loading dialog
                    // and views; success goes to action 5 and any error to action 6.
                    val d1 = activity.viewModel.setRouterWifiInfoListObservable(response).observeOn(AndroidSchedulers.mainThread()).subscribe(WifiSettingsEventHandler2(activity,5), WifiSettingsEventHandler2(activity,6))
                    // Kept with the activity's other disposables so this request's subscription
                    // can be disposed with them.
                    activity.disposables.add(d1)
                }
                return Unit
            }
        }
    }
}
