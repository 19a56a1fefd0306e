/*
 * Routes the Wi-Fi settings screen's events to the activity, with the integer callbackType set at
 * construction choosing the behaviour. Type 0 fills the band items from a loaded WifiResponse and
 * then wires the title bar, the double-band switch and the item listeners. Types 1, 5 and 6 report
 * load or save outcomes on the loading dialog, and 7 closes the screen. Any other type toggles
 * double-band mode. Instances with types 2, 3, 4, 7 and 8 are created inside branches of accept,
 * so one class serves as Rx consumer and ActionCallback, with all state kept on the activity.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.wifi.listener.ActionCallback
import java.util.concurrent.TimeUnit

class ClickConsumer4(
    val activity: WifiSettingsActivityV4,
    val callbackType: Int, // Use to distinguish different callback types
) : Consumer<Any>, ActionCallback {
    /**
     * Type 0 expects a QuickInstallResponse whose data is a WifiResponse, and type 6 expects a
     * Throwable; a wrong type makes the cast throw, and null data throws at the !!. Types 1, 5, 7
     * and the else branch ignore value.
     */
    override fun accept(value: Any) {
        when (callbackType) {
            0 -> { // wifi info loaded
                val response = value as QuickInstallResponse<*>
                activity.response = response.data!! as WifiResponse
                // savedResponse holds what getRouterWifiInfoListCopy returns for the loaded
                // response, kept in a field apart from response itself.
                activity.savedResponse = activity.viewModel.getRouterWifiInfoListCopy(activity.response!!)

                val wifiResponse = response.data as WifiResponse
                wifiResponse.wifis?.forEach {
                    // Entries are matched by ssidIndex: "1" feeds both the 2.4G item and the
                    // combined item, while the 5G index is "9" for the five listed product types
                    // and "5" for all others. An index matching neither is ignored, and a later
                    // entry with the same index overwrites an earlier one.
                    when (it.ssidIndex) {
                        "1" -> {
                            activity.mView24GItem.wifi = it
                            activity.mViewDoubleOnItem.enableLocked = true
                            activity.mViewDoubleOnItem.mViewEnableLayout.visibility = View.GONE
                            activity.mViewDoubleOnItem.wifi = it
                        }

                        when (activity.viewModel.productType) {
                            ProductType.ROUTER_XR2142T,
                            ProductType.ROUTER_XR2242T,
                            ProductType.ROUTER_HG6144F,
                            ProductType.ROUTER_HG6145F3,
                            ProductType.ROUTER_SR4201SA,
                            -> "9"

                            else -> "5"
                        } -> {
                            activity.mView5GItem.wifi = it
                        }
                    }
                }

                // With double-band on, both single-band items are hidden and the combined item is
                // shown, seeded from the 2.4G item, the same layout the toggle branch below
                // builds.
                activity.mDoubleSwitchView.isChecked = wifiResponse.isDoubleBandEnable()
                if (activity.mDoubleSwitchView.isChecked) {
                    listOf(activity.mView5GItem, activity.mView24GItem).forEach { it?.visibility = View.GONE }
                    activity.mViewDoubleOnItem.visibility = View.VISIBLE
                    activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                } else {
                    listOf(activity.mView5GItem, activity.mView24GItem).forEach { it?.visibility = View.VISIBLE }
                    activity.mViewDoubleOnItem.visibility = View.GONE
                }

                activity.loadingDialog?.dismissSafely()

                activity.apply {
                    // These title bar listeners, the switch subscription and the item listeners
                    // are attached only in this branch, so none of them is registered until a load
                    // has succeeded.
                    mTitleBarView.setTitleBarBackClick(TitleBarClickListener(activity, 0))

                    mTitleBarView.setTitleBarRightTitleClick(TitleBarClickListener(activity, 1))
                }

                // throttleFirst passes the first click in each 500 ms window and drops the rest,
                // so a quick double tap flips the switch once; adding the subscription to
                // activity.disposables lets it be disposed with the activity's other
                // subscriptions.
                activity.mDoubleSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(ClickConsumer4(activity, 8)).addTo(activity.disposables)

                activity.apply {
                    mView24GItem.setOnConfigChangeListener(ClickConsumer4(activity, 2))
                    mView5GItem.setOnConfigChangeListener(ClickConsumer4(activity, 3))
                    mViewDoubleOnItem.setOnConfigChangeListener(ClickConsumer4(activity, 4))
                }
            }

            1 -> { // loading wifi info failed
                activity.loadingDialog?.showFailure(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail),
                )
                com.bumptech.glide.CommonUtils.postDelayedAction(1200L, DelayedCallback(activity, 1))
            }

            5 -> { // set-up succeeded
                activity.loadingDialog?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_success),
                )
                // When lazyHolder.value is 0, a 500 ms timer delivers on the main thread to a
                // type-7 consumer, which calls finish. Otherwise finishDelayed(500L) is used.
                if (activity.lazyHolder.value == 0) {
                    val disposable = Observable.timer(500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ClickConsumer4(activity, 7))
                    activity.disposables.add(disposable)
                } else {
                    activity.finishDelayed(500L)
                }
            }

            6 -> { // set-up failed
                val error = value as Throwable
                // An ApiException shows its bean's message, or the code as text when the message
                // is null; a bean with msg null and code 3 shows "3", and a null bean shows
                // "null".
                if (error is ApiException) {
                    activity.loadingDialog?.showFailure(
                        error.exceptionBean?.msg ?: "${error.exceptionBean?.code}",
                    )
                } else {
                    activity.loadingDialog?.showFailure(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail),
                    )
                }
            }

            7 -> { // delay after a successful set-up elapsed
                activity.mView24GItem.ssid
                activity.finish()
            }

            else -> {
                // double-band switch clicked
                activity.mDoubleSwitchView.isChecked = !activity.mDoubleSwitchView.isChecked
                activity.mDoubleSwitchView.isChecked = activity.mDoubleSwitchView.isChecked
                // Turning on hides both single-band items and seeds the combined item from 2.4G.
                // Turning off copies the combined values back into the 2.4G item and derives the
                // 5G SSID from it.
                if (activity.mDoubleSwitchView.isChecked) {
                    listOf(activity.mView5GItem, activity.mView24GItem).filter { it != null }
                        .forEach {
                            it!!.visibility = View.GONE
                        }
                    activity.mViewDoubleOnItem.visibility = View.VISIBLE
                    activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                } else {
                    // Carry the combined settings over to the separate bands
                    listOf(activity.mView5GItem, activity.mView24GItem).forEach { it?.visibility = View.VISIBLE }
                    activity.mViewDoubleOnItem.visibility = View.GONE
                    activity.mView24GItem.copyFrom(activity.mViewDoubleOnItem)
                    // The suffix is "_5G" for the four listed HG models and "-5G" otherwise, so
                    // "Home" becomes "Home_5G" or "Home-5G". Only the 5G item's SSID text is
                    // changed here.
                    activity.mView5GItem.viewSsid.text =
                        StringBuilder().append(activity.mView24GItem.ssid).append(
                            when (activity.viewModel.productType) {
                                ProductType.ROUTER_HG6144F,
                                ProductType.ROUTER_HG6145F,
                                ProductType.ROUTER_HG6145F1,
                                ProductType.ROUTER_HG6145F3,
                                -> "_5G"

                                else -> "-5G"
                            },
                        ).toString()
                }
                activity.apply { updateTitleBar() }
            }
        }
    }

    /**
     * Called through the config-change listeners registered with types 2, 3 and 4; every branch,
     * including any other type, calls updateTitleBar on the activity.
     */
    override fun onAction() {
        when (callbackType) {
            2 -> activity.apply { updateTitleBar() }
            3 -> activity.apply { updateTitleBar() }
            else -> activity.apply { updateTitleBar() }
        }
    }
}
