/*
 * Acts on the results of loading and saving Wi-Fi settings and on screen events, with kind
 * choosing the action. Kind 0 stores the loaded response and a copy of it as savedWifiResponse,
 * binds the entries to the band items and sets the switch and item visibility. It then wires the
 * title bar, the switch and the item listeners by creating WifiSaveClickHandler instances and
 * further instances of this class. Those listeners return as kind 7 for switch clicks, which go to
 * accept, and as kinds 2–4 for item changes, which go to onAction. Saving and toggling therefore
 * become possible only after kind 0 has run.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.view.View
import app.wifi.listener.WifiSetItemCallback
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * Handles the results and events of the Wi-Fi settings screen; [kind] selects the action:
 * 0 = Wi-Fi info loaded, 1 = loading failed, 5 = saved, 6 = save failed, any other = dual-band switch clicked.
 */
class WifiSettingsResultHandler(val activity: WifiSettingsActivityV2, val kind: Int) : Consumer<Any>,
    WifiSetItemCallback {
    /**
     * Casts are unchecked: kind 0 needs the WifiResponse the view model gives, kind 6 may get an ApiException.
     */
    override fun accept(data: Any) {
        with(activity) {
            when (kind) {
                0 -> {
                    val responseData = data as WifiResponse
                    wifiResponse = responseData
                    // WifiSaveClickHandler fills and sends the copy, not responseData, which stays
                    // assigned to wifiResponse.
                    savedWifiResponse = viewModel.getRouterWifiInfoListCopy(responseData)
                    responseData.wifis?.forEach { wifi ->
                        when (wifi.ssidIndex) {
                            "1" -> {
                                // Entry "1" feeds both the 2.4G item and the combined item, so the
                                // combined item starts with the 2.4G values.
                                mView24GItem.bindWifi(wifi)
                                mViewDoubleOnItem.bindWifi(wifi)
                            }
                            "5" -> {
                                mView5GItem.bindWifi(wifi)
                            }
                        }
                    }

                    mDoubleSwitchView.isChecked = responseData.isDoubleBandEnable()
                    if (mDoubleSwitchView.isChecked) {
                        // In dual-band mode the combined item takes the place of both band items
                        // and copies the 2.4G item's current values.
                        listOf(mView5GItem, mView24GItem).forEach { it.visibility = View.GONE }
                        mViewDoubleOnItem.visibility = View.VISIBLE
                        mViewDoubleOnItem.copyFrom(mView24GItem)
                    } else {
                        listOf(mView5GItem, mView24GItem).forEach { it.visibility = View.VISIBLE }
                        mViewDoubleOnItem.visibility = View.GONE
                    }

                    // The loading dialog is dismissed only after the views are filled; if the
                    // dialog is null, this step is skipped.
                    loadingDialog?.dismissSafely()
                    mTitleBarView.setTitleBarBackClick(WifiSaveClickHandler(activity, 0))
                    mTitleBarView.setTitleBarRightTitleClick(WifiSaveClickHandler(activity, 1))
                    // throttleFirst passes only the first click in each 500 ms window, so a quick
                    // double tap toggles once.
                    mDoubleSwitchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                        .subscribe(WifiSettingsResultHandler(activity, 7)).apply {
                            activity.disposables.add(this)
                        }
                    // Kinds 2, 3 and 4 arrive through onAction rather than accept, and each one
                    // refreshes the title bar.
                    mView24GItem.setOnConfigChangeListener(
                        WifiSettingsResultHandler(
                            activity,
                            2
                        )
                    )
                    mView5GItem.setOnConfigChangeListener(
                        WifiSettingsResultHandler(
                            activity,
                            3
                        )
                    )
                    mViewDoubleOnItem.setOnConfigChangeListener(
                        WifiSettingsResultHandler(
                            activity,
                            4,
                        ),
                    )
                }
                1 -> {
                    // On a load failure, the failure text is shown and the screen finishes 1200 ms
                    // later.
                    loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail))
                    com.bumptech.glide.CommonUtils.postDelayedAction(1200L) {
                        finish()
                    }
                }

                5 -> {
                    // The success text is shown before delayBy runs with 500 ms.
                    loadingDialog?.showSuccess(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_success))
                    delayBy(500L)
                }
                6 -> {
                    // An ApiException shows its server message, or its code when the message is
                    // null; for example, a null message with code 401 shows "401".
                    if (data is ApiException) {
                        loadingDialog?.showFailure(data.exceptionBean?.msg ?: "${data.exceptionBean?.code}")
                    } else {
                        loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail))
                    }

                }
                else -> {
                    // The switch state is flipped in code; data is the click value and is not
                    // read.
                    mDoubleSwitchView.isChecked = !mDoubleSwitchView.isChecked
                    mDoubleSwitchView.isChecked = mDoubleSwitchView.isChecked
                    if (mDoubleSwitchView.isChecked) {
                        listOf(mView5GItem, mView24GItem).forEach { it.visibility = View.GONE }
                        mViewDoubleOnItem.visibility = View.VISIBLE
                        mViewDoubleOnItem.copyFrom(mView24GItem)
                    } else {
                        listOf(mView5GItem, mView24GItem).forEach { it.visibility = View.VISIBLE }
                        mViewDoubleOnItem.visibility = View.GONE
                        // Turning dual band off copies the combined item back into the 2.4G item
                        // and names the 5G network after it; for example, the SSID Home gives
                        // Home-5G.
                        mView24GItem.copyFrom(mViewDoubleOnItem)
                        mView5GItem.viewSsid.setText("${mView24GItem.ssid}-5G")
                    }
                    // Every toggle ends by refreshing the title bar, whichever mode was chosen.
                    WifiSettingsActivityV2.updateTitleBar(activity)
                }
            }
        }
    }

    /**
     * Every kind runs the same title-bar refresh; item listeners are registered with kinds 2, 3
     * and 4.
     */
    override fun onAction() {
        when (kind) {
            2 -> {
                WifiSettingsActivityV2.updateTitleBar(activity)
            }
            3 -> {
                WifiSettingsActivityV2.updateTitleBar(activity)
            }
            else -> {
                WifiSettingsActivityV2.updateTitleBar(activity)
            }
        }
    }
}
