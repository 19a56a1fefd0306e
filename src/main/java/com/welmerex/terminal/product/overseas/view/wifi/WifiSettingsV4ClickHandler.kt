/*
 * Handles a click on the V4 Wi-Fi settings screen. Mode 0 leaves the page, and any other mode
 * validates the form and saves it to the router. When the dual-band switch is on, only the shared
 * item is checked; otherwise both the 2.4G and the 5G items are checked. The handler then rewrites
 * the activity's saved response with the form values and sends it through the view model, while a
 * loading dialog is shown. The dialog closes on either outcome, but the page exits only on
 * success.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import app.dialog.RxUtils
import android.view.View
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Passed as a View click function, and the mode value chooses between exit (0) and save (any other
 * value).
 */
class WifiSettingsV4ClickHandler(
    private val activity: WifiSettingsActivityV4,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                activity.exitPage()
            }
            else -> {
                // With dual-band on, one shared item supplies the SSID and password for both
                // bands, so only that item is validated.
                if (activity.mDoubleSwitchView.isChecked) {
                    if (!activity.mViewDoubleOnItem.validateInputs(
                            com.bumptech.glide.CommonUtils.currentFragmentActivity(), AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,
                            activity.mViewDoubleOnItem.viewSsid!!, activity.mViewDoubleOnItem.viewPassword!!
                        )
                    ) {
                        // Returning here skips the loading dialog and leaves the saved response
                        // untouched.
                        return
                    }
                } else {
                    // Both bands are validated so that each one reports its own errors
                    val valid24G = activity.mView24GItem.validateInputs(
                        com.bumptech.glide.CommonUtils.currentFragmentActivity(), AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,
                        activity.mView24GItem.viewSsid!!, activity.mView24GItem.viewPassword!!
                    )
                    val valid5G = activity.mView5GItem.validateInputs(
                        com.bumptech.glide.CommonUtils.currentFragmentActivity(), AbsProductAbsViewModel.productType.deviceModelName, AbsProductAbsViewModel.productArea,
                        activity.mView5GItem.viewSsid!!, activity.mView5GItem.viewPassword!!
                    )
                    // Both validate calls have already run, so either band failing stops the save.
                    if (!valid24G || !valid5G) {
                        return
                    }
                }

                //区分双频单频的保存逻辑
                activity.loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_setting_up))
                val saveWifiInfoList = activity.savedResponse
                // If savedResponse is null, the Elvis branch below dismisses the dialog just shown
                // and sends nothing.
                saveWifiInfoList?.let {
                    val oriWifis = arrayListOf<WifiResponse.Wifi>()
                    // A null wifi list counts as empty, so an empty list is sent.
                    for (wifi in it.wifis ?: listOf()) {
                        if (activity.mDoubleSwitchView.isChecked) {
                            // Only index "1" and the model's 5G index are kept, and all other
                            // entries are left out of the list sent. For example, on a "5" model,
                            // entries "1" and "5" are kept and "9" is dropped.
                            if ("1" == wifi.ssidIndex) {
                                WifiSettingsActivityV4.fillWifi(wifi, activity.mViewDoubleOnItem)
                                oriWifis.add(wifi)
                            } else if (ssidIndex5G(activity.viewModel.productType) == wifi.ssidIndex) {
                                // Both bands are filled from the same shared item, so they get
                                // identical settings.
                                WifiSettingsActivityV4.fillWifi(wifi, activity.mViewDoubleOnItem)
                                oriWifis.add(wifi)
                            }
                        } else {
                            if ("1" == wifi.ssidIndex) {
                                WifiSettingsActivityV4.fillWifi(wifi, activity.mView24GItem)
                                oriWifis.add(wifi)
                            } else if (ssidIndex5G(activity.viewModel.productType) == wifi.ssidIndex) {
                                WifiSettingsActivityV4.fillWifi(wifi, activity.mView5GItem)
                                oriWifis.add(wifi)
                            }
                        }
                    }
                    // This changes the activity's saved response in place, before the request has
                    // finished.
                    it.doubleBandEnable = activity.mDoubleSwitchView.isChecked
                    it.wifis = oriWifis

                    // The result is observed on the main thread so that dismissing the dialog and
                    // exiting the page run on the UI thread.
                    val rd = activity.viewModel.setRouterWifiInfoListObservable(it)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            activity.loadingDialog?.dismiss()
                            activity.exitPage()
                        }, {
                            // On error the dialog closes and the page stays open, so the user can
                            // try again.
                            activity.loadingDialog?.dismiss()
                        })
                    // This lets the subscription be disposed along with the activity's other
                    // subscriptions.
                    activity.disposables.add(rd)
                } ?: activity.loadingDialog?.dismiss()
            }
        }
    }
}

// SSID index of the 5G band, which is "9" on some router models and "5" on the rest
private fun ssidIndex5G(productType: ProductType): String {
    // For example, ROUTER_HG6144F gives "9", and any type not listed gives "5".
    return if (productType == ProductType.ROUTER_XR2142T
        || productType == ProductType.ROUTER_XR2242T
        || productType == ProductType.ROUTER_HG6144F
        || productType == ProductType.ROUTER_HG6145F3
        || productType == ProductType.ROUTER_SR4201SA
    ) "9" else "5"
}
