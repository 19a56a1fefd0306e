/*
 * Routes the Wi-Fi settings screen's asynchronous results and user events through one class, with
 * each instance holding the activity and an integer id that picks a branch of accept. Instances
 * chain one another. The assistant-state success branch subscribes ids 2 and 3 to the Wi-Fi info
 * stream. Id 2 fills the band items and then installs the title-bar clicks, the throttled switch
 * clicks (id 10) and the config-change listeners (ids 4 to 6). Apply success may schedule id 9,
 * which finishes the activity. Every branch reads or writes views and fields on the shared
 * activity.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.view.View
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.IotAssistantStateResponse
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.wifi.listener.OnConfigChangeListener
import java.util.concurrent.TimeUnit

/**
 * Ids with no branch of their own, such as 10, fall into the else branch (the dual-band toggle)
 * when used as a Consumer; ids 4 to 6 are used only as config-change listeners in the code below.
 */
class WifiSettingsHandler(private val activity: WifiSettingsActivityV9, private val callbackId: Int) :
    Consumer<Any>, OnConfigChangeListener {
    /**
     * Ignores callbackId: any listener instance refreshes the title bar when its item reports a
     * change.
     */
    override fun onAction() {
        activity.updateTitleBar()
    }

    override fun accept(data: Any) {
        when (callbackId) {
            //WifiSettingsBand IotAssistantState request
            0 -> {
                // A null inner payload counts as disabled, so the switch stays usable; a payload
                // of another type would fail the cast.
                val enable = ((data as QuickInstallResponse<*>).data as IotAssistantStateResponse?)?.isEnable() ?: false
                activity.apply {
                    if (enable) {
                        // Locking happens only when enabled; nothing in the disabled path
                        // re-enables the switch. An alpha of 128 out of 255 shows it at about half
                        // opacity.
                        mDoubleSwitchView.isClickable = false
                        mDoubleSwitchView.isEnabled = false
                        mDoubleSwitchView.imageAlpha = 128
                    }
                    mViewBandSteeringTip.text = if (enable) {
                        com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.product_router_wifi_settings_double_band_enable_tips2)
                    } else {
                        com.bumptech.glide.CommonUtils.currentFragmentActivity().getString(R.string.product_router_wifi_settings_double_band_enable_tips)
                    }
                }
                // The Wi-Fi info stream is subscribed here, after the switch lock and tip text are
                // set, so branch 2 runs on top of that state; results are observed on the main
                // thread because both handlers touch views.
                activity.apply {
                    disposables.add(
                        wifiSettingsViewModel.routerWifiInfoListObservable
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                WifiSettingsHandler(this@apply, 2),
                                WifiSettingsHandler(this@apply, 3)
                            )
                    )
                }
            }
            //WifiSettingsBand IotAssistantState request fail
            1 -> {
                activity.apply {
                    loadingDialog?.showFailure(
                        com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_fail)
                    )
                    // After 1.2 s the finisher runs with id 1; the Wi-Fi info failure branch uses
                    // id 2, so the finisher can tell the two failures apart.
                    com.bumptech.glide.CommonUtils.postDelayedAction(
                        1200L,
                        WifiSettingsFinisher(this, 1)
                    )
                }
            }
            //WifiSettingsBand get WifiInfo success
            2 -> {
                activity.apply {
                    wifiResponse = data as WifiResponse
                    // wifiResponse keeps the object just received, while savedWifiResponse holds
                    // what the view model derives from it.
                    savedWifiResponse = wifiSettingsViewModel.getRouterWifiInfoListCopy(wifiResponse!!)
                    data.also { aData ->
                        aData.wifis?.let { wifis ->
                            wifis.map {
                                // Index "1" fills both the 2.4G item and the dual-band item; the
                                // dual-band item has its enable switch disabled and its enable row
                                // hidden, so it shows only the shared settings.
                                if ("1" == it.ssidIndex) {
                                    mView24GItem.fillWifi(it)
                                    mViewDoubleOnItem.apply {
                                        enableSwitchDisabled = true
                                        mViewEnableLayout.visibility = View.GONE
                                        fillWifi(it)
                                    }
                                } else {
                                    // The five listed models carry their 5G entry at index "9",
                                    // all others at "5". An entry with any other index, for
                                    // example "2", fills no item.
                                    val gIndex = when (wifiSettingsViewModel.getProductType()) {
                                        ProductType.ROUTER_XR2142T,
                                        ProductType.ROUTER_XR2242T,
                                        ProductType.ROUTER_HG6144F,
                                        ProductType.ROUTER_SR4201SA,
                                        ProductType.ROUTER_HG6145F3 -> "9"
                                        // 普通产品5G SsidIndex为5
                                        else -> "5"
                                    }

                                    if (gIndex == it.ssidIndex) {
                                        mView5GItem.fillWifi(it)
                                    }
                                }
                            }
                        }
                        // The switch takes the response's dual-band flag. When it is on, the
                        // dual-band item copies input from the 2.4G item, which was already filled
                        // by the loop above.
                        aData.isDoubleBandEnable().let { isDoubleBandEnable ->
                            mDoubleSwitchView.isChecked = isDoubleBandEnable
                            if (mDoubleSwitchView.isChecked) {
                                listOf(mView5GItem, mView24GItem).map {
                                    it.visibility = View.GONE
                                }
                                mViewDoubleOnItem.visibility = View.VISIBLE
                                mViewDoubleOnItem.copyInputFrom(mView24GItem)
                            } else {
                                listOf(mView5GItem, mView24GItem).map {
                                    it.visibility = View.VISIBLE
                                }
                                mViewDoubleOnItem.visibility = View.GONE
                            }
                        }
                    }

                    // Click handlers and listeners are installed only after the data is shown, so
                    // back, save and switch taps before loading reach no handler.
                    loadingDialog?.dismissSafely()
                    mTitleBarView.setTitleBarBackClick(WifiSettingsClickHandler(this@apply, 0))
                    mTitleBarView.setTitleBarRightTitleClick(WifiSettingsClickHandler(this@apply, 1))
                    // throttleFirst drops any tap within 500 ms of the last accepted one; each
                    // accepted tap goes to a handler with id 10, which runs the else branch.
                    disposables.add(
                        mDoubleSwitchView.clicks()
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(WifiSettingsHandler(this@apply, 10))
                    )
                    mView24GItem.setOnConfigChangeListener(WifiSettingsHandler(this@apply, 4))
                    mView5GItem.setOnConfigChangeListener(WifiSettingsHandler(this@apply, 5))
                    mViewDoubleOnItem.setOnConfigChangeListener(WifiSettingsHandler(this@apply, 6))
                }
            }
            //WifiSettingsBand get WifiInfo fail
            3 -> {
                activity.apply {
                    loadingDialog?.showFailure(
                        com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_fail)
                    )
                    com.bumptech.glide.CommonUtils.postDelayedAction(
                        1200L,
                        WifiSettingsFinisher(this, 2)
                    )
                }
            }
            //WifiSettingsBand apply success
            7 -> {
                activity.apply {
                    loadingDialog?.showSuccess(
                        com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_set_up_success)
                    )
                    // With an empty cache, a 500 ms timer emits 0L into id 9, which finishes the
                    // screen; otherwise delayBy(500L) takes over.
                    if (cachedLazy.value.isEmpty()) {
                        disposables.add(
                            Observable.timer(500, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(WifiSettingsHandler(this@apply, 9))
                        )
                    } else {
                        delayBy(500L)
                    }
                }
            }

            //WifiSettingsBand apply fail
            8 -> {
                (data as Throwable).let { throwable ->
                    activity.apply {
                        // ApiException and other errors currently show the same set-up failure
                        // text.
                        if (throwable is ApiException) {
                            loadingDialog?.showFailure(
                                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_set_up_fail)
                            )
                        } else {
                            loadingDialog?.showFailure(
                                com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_set_up_fail)
                            )
                        }

                    }
                }
            }

            // delay 回来做finish
            9 -> {
                (data as Number).toLong()
                // Reached from the timer with its Long tick; the value itself is not used.
                activity.apply {
                    mView24GItem.ssid
                    finish()
                }
            }
            // mDoubleSwitchView onClick
            else -> {
                activity.apply {
                    // The checked state is flipped in code on each accepted tap from the throttled
                    // click stream.
                    mDoubleSwitchView.isChecked = !mDoubleSwitchView.isChecked
                    mDoubleSwitchView.isChecked = mDoubleSwitchView.isChecked
                    if (mDoubleSwitchView.isChecked) {
                        listOf(mView5GItem, mView24GItem).map {
                            it.visibility = View.GONE
                        }
                        mViewDoubleOnItem.visibility = View.VISIBLE
                        mViewDoubleOnItem.copyInputFrom(mView24GItem)
                    } else {
                        listOf(mView5GItem, mView24GItem).map {
                            it.visibility = View.VISIBLE
                        }
                        mViewDoubleOnItem.visibility = View.GONE
                        // When dual-band is turned off, the shared input goes back to the 2.4G
                        // item, and the 5G SSID is built from it. For example, "Home" becomes
                        // "Home_5G" on the four listed models and "Home-5G" on the others.
                        mView24GItem.copyInputFrom(mViewDoubleOnItem)
                        mView5GItem.viewSsid.setText(StringBuilder(mView24GItem.ssid).apply {
                            when (wifiSettingsViewModel.getProductType()) {
                                ProductType.ROUTER_HG6145F,
                                ProductType.ROUTER_HG6145F3,
                                ProductType.ROUTER_HG6145F1,
                                ProductType.ROUTER_HG6144F -> append("_5G")
                                else -> append("-5G")
                            }
                        }.toString())
                    }
                    // The title bar is refreshed after either direction of the toggle.
                    updateTitleBar()
                }
            }
        }
    }
}
