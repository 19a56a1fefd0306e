/*
 * Reacts to the Wi-Fi settings screen's load and save results and its UI events, choosing
 * behaviour by the action number fixed at construction. Action 0 fills the items and dual-band
 * switch from a loaded WifiResponse, stores the result of getRouterWifiInfoListCopy for saving,
 * then wires the title bar to WifiSettingsClickHandler3 and the switch and items to new instances
 * of this class. Actions 1, 5 and 6 report load failure, save success and save failure on
 * activity.loadingDialog, action 7 finishes the activity, and any other action toggles dual-band
 * mode. onAction, the items' config-change callback, refreshes the title bar.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.wifi.listener.ResultConsumer
import java.util.concurrent.TimeUnit

/**
 * Combined Rx consumer and ResultConsumer for the Wi-Fi settings screen.
 *
 * @param activity The parent activity
 * @param action The specific action this handler handles
 */
class WifiSettingsEventHandler2(
    private val activity: WifiSettingsActivityV8,
    val action: Int
) : Consumer<Any>, ResultConsumer {

    // ResultConsumer implementation: refreshSettings
    override fun onAction() {
        // Every action number takes the same path, so any item's config change refreshes the title
        // bar.
        when (action) {
            2 -> {
                WifiSettingsActivityV8.updateTitleBar(activity)
            }
            3 -> {
                WifiSettingsActivityV8.updateTitleBar(activity)
            }
            else -> {
                WifiSettingsActivityV8.updateTitleBar(activity)
            }
        }
    }

    // Consumer<Any> implementation: accept
    override fun accept(value: Any) {
        when (action) {
            0 -> {
                // Action 0 expects a WifiResponse; any other value type fails this cast with a
                // ClassCastException.
                val it = value as WifiResponse
                this.activity.wifiResponse = it
                // This stored response is what WifiSettingsClickHandler3 later filters, fills and
                // sends on save.
                activity.savedWifiResponse = activity.viewModel.getRouterWifiInfoListCopy(activity.wifiResponse!!)
                val data = it
                data.wifis?.forEach { wifi ->
                    if ("1" == wifi.ssidIndex) {
                        activity.mView24GItem.setWifi(wifi)
                        // The "1" entry feeds both the separate 2.4 GHz item and the combined
                        // item; the combined item is forced enabled and its enable control hidden.
                        activity.mViewDoubleOnItem.forceEnable = true
                        activity.mViewDoubleOnItem.mViewEnableLayout.visibility = View.GONE
                        activity.mViewDoubleOnItem.setWifi(wifi)
                    } else {
                        // The 5 GHz SSID index depends on the router model
                        val twoSsidIndex = when (activity.viewModel.getProductType()) {
                            ProductType.ROUTER_XR2142T, ProductType.ROUTER_XR2242T -> "9"
                            ProductType.ROUTER_HG6144F -> "9"
                            ProductType.ROUTER_HG6145F3 -> "9"
                            ProductType.ROUTER_SR4201SA -> "9"
                            else -> "5"
                        }
                        // Only the entry matching the model's second index fills the 5 GHz item,
                        // e.g. "9" on ROUTER_SR4201SA or "5" on an unlisted model.
                        if (twoSsidIndex == wifi.ssidIndex) {
                            activity.mView5GItem.setWifi(wifi)
                        }
                    }
                }

                // Switch and visibility follow the router's reported dual-band flag; when on, the
                // combined item is refreshed from the 2.4 GHz item filled above.
                val doubleOn = data.isDoubleBandEnable()
                activity.mDoubleSwitchView.isChecked = doubleOn
                if (activity.mDoubleSwitchView.isChecked) {
                    listOf(activity.mView5GItem, activity.mView24GItem).forEach { v -> v?.visibility = View.GONE }
                    activity.mViewDoubleOnItem.visibility = View.VISIBLE
                    activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                } else {
                    listOf(activity.mView5GItem, activity.mView24GItem).forEach { v -> v?.visibility = View.VISIBLE }
                    activity.mViewDoubleOnItem.visibility = View.GONE
                }
                // Listeners are attached only after the data is shown, so save, toggle and
                // config-change events cannot act on an unfilled screen.
                activity.loadingDialog?.dismissSafely()
                activity.mTitleBarView.setTitleBarBackClick(WifiSettingsClickHandler3(activity, 0))
                activity.mTitleBarView.setTitleBarRightTitleClick(WifiSettingsClickHandler3(activity, 1))
                // Switch clicks are throttled to one per 500 ms and routed to action 8, which
                // falls into the toggle branch.
                val d1 = activity.mDoubleSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(WifiSettingsEventHandler2(activity,8))
                d1.addTo(activity.disposables)
                activity.mView24GItem.setOnConfigChangeListener(WifiSettingsEventHandler2(activity, 2))
                activity.mView5GItem.setOnConfigChangeListener(WifiSettingsEventHandler2(activity, 3))
                activity.mViewDoubleOnItem.setOnConfigChangeListener(WifiSettingsEventHandler2(activity, 4))
            }

            1 -> {
                activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail))
                // After showing the failure text, WifiSettingsV8FinishAction with action 1 runs
                // 1200 ms later.
                com.bumptech.glide.CommonUtils.postDelayedAction(1200L, WifiSettingsV8FinishAction(activity, 1))
            }

            5 -> {
                activity.loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_success))
                // When lazyDelegate holds 0, a 500 ms timer observed on the main thread leads to
                // action 7, which finishes the screen; otherwise activity.delayBy(500L) is called.
                if (activity.lazyDelegate.value == 0) {
                    val d1 = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(WifiSettingsEventHandler2(activity,7))
                    activity.disposables.add(d1)
                } else {
                    activity.delayBy(500L)
                }
            }

            6 -> {
                val th = value as Throwable
                if (th is ApiException) {
                    // The elvis binds looser than the concatenation, so a non-null server message
                    // is shown as is and a null one falls back to the code as text.
                    activity.loadingDialog?.showFailure(th.exceptionBean?.msg ?: "" + (th.exceptionBean?.code))
                } else {
                    activity.loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail))
                }
            }

            7 -> {
                activity.mView24GItem.ssid
                activity.finish()
            }

            else -> {
                // Toggles dual-band mode and swaps the visible Wi-Fi items
                activity.mDoubleSwitchView.isChecked = !activity.mDoubleSwitchView.isChecked
                activity.mDoubleSwitchView.isChecked = activity.mDoubleSwitchView.isChecked
                // Turning dual band on hides the separate items and shows the combined one seeded
                // from the 2.4 GHz item, so its values carry over.
                if (activity.mDoubleSwitchView.isChecked) {
                    listOf(activity.mView5GItem, activity.mView24GItem).forEach { v -> v?.visibility = View.GONE }
                    activity.mViewDoubleOnItem.visibility = View.VISIBLE
                    activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                } else {
                    listOf(activity.mView5GItem, activity.mView24GItem).forEach { v -> v?.visibility = View.VISIBLE }
                    activity.mViewDoubleOnItem.visibility = View.GONE
                    // Turning it off copies the combined settings back to the 2.4 GHz item and
                    // derives the 5 GHz SSID from it: "Home" gives "Home_5G" on the four listed HG
                    // models and "Home-5G" on any other.
                    activity.mView24GItem.copyFrom(activity.mViewDoubleOnItem)
                    activity.mView5GItem.viewSsid.setText(activity.mView24GItem.ssid + when (activity.viewModel.getProductType()) {
                        ProductType.ROUTER_HG6144F -> "_5G"
                        ProductType.ROUTER_HG6145F -> "_5G"
                        ProductType.ROUTER_HG6145F1 -> "_5G"
                        ProductType.ROUTER_HG6145F3 -> "_5G"
                        else -> "-5G"
                    })
                }
                // The title bar is refreshed after each toggle, as after each item config change.
                WifiSettingsActivityV8.updateTitleBar(activity)
            }
        }
    }
}
