/*
 * Handles title-bar clicks for WifiSettingsActivityV2: kind 0 asks to confirm leaving, and any
 * other kind validates the visible Wi-Fi inputs, copies them into the saved response and sends it.
 * In dual-band mode the combined item supplies the values for both the "1" and "5" entries;
 * otherwise each band item fills its own entry. The save result goes to WifiSettingsResultHandler
 * with kind 5 on success and kind 6 on error. The handler reads savedWifiResponse, which
 * WifiSettingsResultHandler kind 0 sets once loading has finished.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import com.welmerex.terminal.product.overseas.view.wifi.WifiSettingsActivityV2.Companion.fillWifiFromWidget
import app.dialog.RxUtils
import android.view.View
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Title bar click handler of the Wi-Fi settings screen; [kind] 0 is the back button, any other saves the settings.
 */
class WifiSaveClickHandler(val activity: WifiSettingsActivityV2, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        with(activity) {
            when (kind) {
                0 -> confirmExit()
                else -> {
                    // With dual band on, only the combined item is validated, because loading and
                    // toggling hide the two per-band items in that mode.
                    if (mDoubleSwitchView.isChecked) {
                        if (!mViewDoubleOnItem.validateInputs(
                                com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                                AbsProductAbsViewModel.productType.deviceModelName,
                                AbsProductAbsViewModel.productArea,
                                mViewDoubleOnItem.viewSsid,
                                mViewDoubleOnItem.viewPassword
                            )
                        ) {
                            // A failed check returns before any loading dialog is shown, so
                            // nothing is edited or sent.
                            return
                        }
                    } else {
                        // both items are validated, even when the first one fails
                        val valid24G = mView24GItem.validateInputs(
                            com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                            AbsProductAbsViewModel.productType.deviceModelName,
                            AbsProductAbsViewModel.productArea,
                            mView24GItem.viewSsid,
                            mView24GItem.viewPassword
                        )
                        val valid5G = mView5GItem.validateInputs(
                            com.bumptech.glide.CommonUtils.currentFragmentActivity(),
                            AbsProductAbsViewModel.productType.deviceModelName,
                            AbsProductAbsViewModel.productArea,
                            mView5GItem.viewSsid,
                            mView5GItem.viewPassword
                        )
                        // If either band fails, the save is cancelled; for example, a valid 2.4G
                        // item with an invalid 5G item still returns here.
                        if (!valid24G || !valid5G) {
                            return
                        }
                    }
                    // The loading dialog appears only once validation has passed and a response
                    // is there to send; when savedWifiResponse is null, nothing is sent.
                    savedWifiResponse?.let { wifResponse ->
                        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
                        // This list replaces wifis, but it holds the same entry objects edited in
                        // place, so the entries of savedWifiResponse are changed directly.
                        val data = mutableListOf<WifiResponse.Wifi>()
                        // When wifis is null, data stays empty, and an empty list is sent.
                        wifResponse.wifis?.forEach { wifi ->
                            if (mDoubleSwitchView.isChecked) {
                                // In dual-band mode, entries whose index is neither "1" nor "5"
                                // match no branch and are left out of the sent list.
                                when (wifi.ssidIndex) {
                                    "1" -> {
                                        wifi.apply {
                                            fillWifiFromWidget(this, mViewDoubleOnItem)
                                            data.add(this)
                                        }
                                    }
                                    "5" -> {
                                        wifi.apply {
                                            fillWifiFromWidget(this, mViewDoubleOnItem)
                                            data.add(this)
                                        }
                                    }
                                }
                            } else {
                                // In separate-band mode every entry is kept: "1" takes the 2.4G
                                // item, "5" takes the 5G item, and any other index passes through
                                // unchanged.
                                when (wifi.ssidIndex) {
                                    "1" -> {
                                        wifi.apply {
                                            fillWifiFromWidget(this, mView24GItem)
                                            data.add(this)
                                        }
                                    }
                                    "5" -> {
                                        wifi.apply {
                                            fillWifiFromWidget(this, mView5GItem)
                                            data.add(this)
                                        }
                                    }
                                    else -> data.add(wifi)
                                }

                            }
                        }
                        // The band flag and the rebuilt list are written onto the same response
                        // object before it is sent.
                        wifResponse.setDoubleBandEnable(mDoubleSwitchView.isChecked)
                        wifResponse.wifis = data
                        // Results are observed on the main thread because both handlers update the
                        // dialog and the views.
                        viewModel.setRouterWifiInfoListObservable(wifResponse)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                WifiSettingsResultHandler(activity, 5),
                                WifiSettingsResultHandler(activity, 6),
                            ).apply {
                                // The subscription is kept in the activity's disposables rather
                                // than dropped.
                                activity.disposables.add(this)
                            }
                    }
                }
            }
        }
    }
}
