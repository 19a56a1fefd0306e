/*
 * Handles the two title-bar clicks of WifiSettingsActivityV3. Type 0 asks the activity to confirm
 * leaving, and any other type validates and saves the Wi-Fi form. Saving reads the switch and item
 * views, writes their values into the activity's savedWifiResponse, and sends it through the view
 * model. WifiSettingsCallback types 5 and 6 then handle the result on the main thread. The handler
 * shares savedWifiResponse, loadingDialog and disposables with the activity; savedWifiResponse is
 * set by WifiSettingsCallback type 0, which also registers both handlers.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import app.dialog.RxUtils
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WifiSaveClickLambda(
    val activity: WifiSettingsActivityV3,
    val type: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (type) {
            //left back icon clicked
            0 -> {
                activity.confirmLeave()
            }
            //save clicked
            else -> {
                // With the dual-band switch on, only the combined item is checked, since the
                // separate 2.4G and 5G items are hidden in that mode.
                val validate = if (activity.mDoubleSwitchView.isChecked) {
                    activity.mViewDoubleOnItem
                        .validateInputs(
                            CommonUtils.currentFragmentActivity(),
                            AbsProductAbsViewModel.productType.deviceModelName,
                            AbsProductAbsViewModel.getProductArea(), activity.mViewDoubleOnItem.viewSsid, activity.mViewDoubleOnItem.viewPassword
                        )
                } else {
                    // both items are validated, so each one can show its own error
                    activity.mView24GItem
                        .validateInputs(
                            CommonUtils.currentFragmentActivity(),
                            AbsProductAbsViewModel.productType.deviceModelName,
                            AbsProductAbsViewModel.getProductArea(), activity.mView24GItem.viewSsid, activity.mView24GItem.viewPassword
                        ) and
                            // Kotlin's infix and on Boolean evaluates both operands, unlike &&,
                            // which is what lets the 5G item run its check even after the 2.4G
                            // item fails.
                            activity.mView5GItem
                                .validateInputs(
                                    CommonUtils.currentFragmentActivity(),
                                    AbsProductAbsViewModel.productType.deviceModelName,
                                    AbsProductAbsViewModel.getProductArea(), activity.mView5GItem.viewSsid, activity.mView5GItem.viewPassword
                                )
                }
                // Any failed check ends the click here, before a loading dialog or request exists.
                if (!validate) {
                    return
                }
                // The dialog is stored on the activity so the save callbacks (types 5 and 6) can
                // show success or failure on it.
                // If savedWifiResponse is null, no request is sent and no loading dialog is shown.
                activity.savedWifiResponse?.let {
                    activity.loadingDialog = RxUtils.showLoading(CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
                    val wifiList = mutableListOf<WifiResponse.Wifi>()
                    // Only entries with ssidIndex "1" or "5" are kept; in dual-band mode both take
                    // their values from the same combined item, so both bands get identical
                    // settings.
                    it.wifis?.forEach { wi ->
                        if (activity.mDoubleSwitchView.isChecked) {
                            when {
                                "1" == wi.ssidIndex -> {
                                    WifiSettingsActivityV3.copyWifiFromView(wi, activity.mViewDoubleOnItem)
                                    wifiList.add(wi)
                                }
                                "5" == wi.ssidIndex -> {
                                    WifiSettingsActivityV3.copyWifiFromView(wi, activity.mViewDoubleOnItem)
                                    wifiList.add(wi)
                                }
                                else -> {}
                            }
                        } else {
                            when {
                                "1" == wi.ssidIndex -> {
                                    WifiSettingsActivityV3.copyWifiFromView(wi, activity.mView24GItem)
                                    wifiList.add(wi)
                                }
                                "5" == wi.ssidIndex -> {
                                    WifiSettingsActivityV3.copyWifiFromView(wi, activity.mView5GItem)
                                    wifiList.add(wi)
                                }
                                else -> {}
                            }
                        }
                    }
                    it.setDoubleBandEnable(activity.mDoubleSwitchView.isChecked)
                    // Replaces the list with the kept entries, so for indices "1", "2" and "5" the
                    // request carries only "1" and "5".
                    it.wifis = wifiList
                    // Results are observed on the main thread because both callbacks update the
                    // loading dialog.
                    activity.viewModel.setRouterWifiInfoListObservable(it).observeOn(
                        AndroidSchedulers.mainThread(),
                    )
                        .subscribe(
                            WifiSettingsCallback(activity, 5),
                            WifiSettingsCallback(
                                activity,
                                6,
                            ),
                        ).run {
                            // The subscription is kept in the activity's disposables container.
                            activity.disposables.add(this)
                        }
                }
            }
        }
    }

}
