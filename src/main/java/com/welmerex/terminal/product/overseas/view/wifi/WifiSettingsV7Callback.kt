/*
 * Callback for the V7 Wi-Fi settings screen, where the mode picks the job. As a config-change
 * listener, every mode refreshes the title bar. As a Consumer it handles the loaded settings (0),
 * a load failure (1), a submit success (5), a submit failure (6), the delayed close (7) and switch
 * clicks (any other mode, created as 8). Mode 0 binds the response to the 2.4G, 5G and combined
 * items and sets the switch and visibility. It then wires the title bar actions, the throttled
 * switch clicks and the per-item change listeners, so those handlers exist only after a successful
 * load. Subscriptions go into activity.disposables.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.wifi.listener.WifiSettingsListener
import java.util.concurrent.TimeUnit

class WifiSettingsV7Callback(
    private val activity:WifiSettingsActivityV7,
    private val mode:Int
):Consumer<Any>, WifiSettingsListener {
    /**
     * Modes 2, 3 and 4, registered in mode 0, and any other mode all just refresh the title bar,
     * so the branch chosen makes no difference here.
     */
    override fun onAction() {
        when (mode) {
            2 -> {
                WifiSettingsActivityV7.updateTitleBar(activity)
            }

            3 -> {
                WifiSettingsActivityV7.updateTitleBar(activity)
            }

            else -> {
                WifiSettingsActivityV7.updateTitleBar(activity)
            }
        }
    }

    /**
     * The type of p0 depends on the mode: a Throwable for 6, a WifiResponse for 0 and a Long for
     * 7. A mode that receives the wrong type throws ClassCastException at the cast.
     */
    override fun accept(p0: Any) {
        when (mode) {
            6 -> {
                // 提交失败。显示错误信息
                (p0 as Throwable).let {
                    if (it is ApiException){
                        // For an ApiException the server message is shown. If msg is null the code
                        // is shown as text instead, so code 403 gives "403". If exceptionBean
                        // itself is null, string concatenation yields "null".
                        activity.loadingDialog?.showFailure(it.exceptionBean?.msg ?: (""+it.exceptionBean?.code))
                    } else{
                        activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail))
                    }
                }
            }
            0 -> {
                // 获取WiFi设置成功，通知界面显示
                (p0 as WifiResponse).let {
                    activity.wifiResponse = it
                    // pendingWifiResponse is built by the view model from the response stored on
                    // the line above.
                    activity.pendingWifiResponse =  activity.viewModel.getRouterWifiInfoListCopy(activity.wifiResponse!!)
                    val resp = it
                    resp.wifis?.forEach {
                        // The ssidIndex "1" entry feeds both the 2.4G item and the combined item.
                        // The combined item's enable switch is locked and its enable row is
                        // hidden.
                        if ("1".equals(it.ssidIndex)) {
                            // 绑定24G的SSID
                            activity.mView24GItem.bindWifi(it)
                            // 双频单显模式下，这个wifi，也要显示
                            activity.mViewDoubleOnItem.enableSwitchLocked = true
                            activity.mViewDoubleOnItem.mViewEnableLayout.visibility = View.GONE
                            activity.mViewDoubleOnItem.bindWifi(it)
                        } else {
                            val productType = activity.viewModel.getProductType()
                            // The index of the 5G entry depends on the product. These five models
                            // use "9" and all others use "5", so ROUTER_HG6144F binds the entry
                            // "9" while ROUTER_HG6145F binds "5".
                            val ssidIndex = if (productType == ProductType.ROUTER_XR2142T
                                || productType == ProductType.ROUTER_XR2242T
                                || productType == ProductType.ROUTER_HG6144F
                                || productType == ProductType.ROUTER_HG6145F3
                                || productType == ProductType.ROUTER_SR4201SA
                                ) "9" else "5"
                            if (ssidIndex.equals(it.ssidIndex)) {
                                // 绑定5G的SSID
                                activity.mView5GItem.bindWifi(it)
                            }
                        }
                    }
                    // 设置双频单显模式
                    activity.mDoubleSwitchView.isChecked = resp.isDoubleBandEnable()
                    // 更新界面可见性
                    if (activity.mDoubleSwitchView.isChecked) {
                        // 单体合一模式
                        arrayOf(activity.mView5GItem, activity.mView24GItem).forEach { v ->
                            v?.visibility = View.GONE
                        }
                        // In combined mode the combined item is refilled from the 2.4G item after
                        // the bindWifi calls above, so the 2.4G values win.
                        activity.mViewDoubleOnItem.visibility = View.VISIBLE
                        // 单体合一模式下，自动将 2.4G的配置应用到双频单显界面
                        activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                    } else {
                        // 双W
                        // 设置单频可见性
                        arrayOf(activity.mView5GItem, activity.mView24GItem).forEach { v ->
                            v?.visibility = View.VISIBLE
                        }
                        // 隐藏双频
                        activity.mViewDoubleOnItem.visibility = View.GONE
                    }
                    // 关闭等待
                    activity.loadingDialog?.dismissSafely()
                    // 绑定按钮操作
                    activity.mTitleBarView.setTitleBarBackClick(WifiSettingsV7Action(activity, 0))
                    // The title bar actions are attached only here, after a successful load, so
                    // before that point the back and right-title clicks do nothing from this
                    // class.
                    activity.mTitleBarView.setTitleBarRightTitleClick(WifiSettingsV7Action(activity, 1))
                    // Only the first switch click in each 500 ms window passes, so a quick double
                    // tap toggles once. Each click that passes runs this class with mode 8, which
                    // falls through to the else branch.
                    activity.mDoubleSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(WifiSettingsV7Callback(activity,8)).also{disposable -> disposable.addTo(activity.disposables)}

                    // Each item's change listener only refreshes the title bar, whichever mode it
                    // was created with.
                    activity.mView24GItem.setOnConfigChangeListener(WifiSettingsV7Callback(activity, 2))
                    activity.mView5GItem.setOnConfigChangeListener(WifiSettingsV7Callback(activity, 3))
                    activity.mViewDoubleOnItem.setOnConfigChangeListener(WifiSettingsV7Callback(activity, 4))
                }
            }

            1 -> {
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_fail))
                // Shows the failure, then finishes the screen after 1200 ms, since both modes of
                // WifiSettingsFinishAction2 call finish.
                CommonUtils.postDelayedAction(1200, WifiSettingsFinishAction2(activity, 1))
            }
            5 -> {
                // 数据已经提交成功
                activity.loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_set_up_success))
                // exitTime comes from the activity's lazyDelegate. A value of 0 closes the screen
                // via a 500 ms main-thread timer into mode 7, and any other value hands over to
                // delayBy(500).
                val exitTime by activity.lazyDelegate
                if (exitTime == 0){
                    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        WifiSettingsV7Callback(activity, 7)
                    ).also { activity.disposables.add(it) }
                } else {
                    activity.delayBy(500)
                }
            }
            // Runs from the 500 ms timer scheduled in mode 5. The Long tick is cast, but the
            // screen is finished whatever its value.
            7 -> {
                // 2. 关闭当前界面
                (p0 as Long).let {
                    val ssid = activity.mView24GItem.ssid
                    // 关闭当前界面
                    activity.finish()
                }
            }
            else -> {
                // 2. 切换双W双频合一
                activity.mDoubleSwitchView.isChecked = !activity.mDoubleSwitchView.isChecked
                activity.mDoubleSwitchView.isChecked = activity.mDoubleSwitchView.isChecked

                // This follows the same visibility rules as mode 0, but leaving combined mode here
                // also copies the combined settings back into the 2.4G and 5G items.
                if (activity.mDoubleSwitchView.isChecked) {
                    // 单体合一模式
                    arrayOf(activity.mView5GItem, activity.mView24GItem).forEach { v ->
                        v?.visibility = View.GONE
                    }
                    activity.mViewDoubleOnItem.visibility = View.VISIBLE
                    // 单体合一模式下，自动将 2.4G的配置应用到 双频单显界面
                    activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                } else {
                    // 双W
                    // 设置单频可见性
                    arrayOf(activity.mView5GItem, activity.mView24GItem).forEach { v ->
                        v?.visibility = View.VISIBLE
                    }

                    // 隐藏双频
                    activity.mViewDoubleOnItem.visibility = View.GONE
                    // 双W模式下，自动将 双频单显的配置应用到 2.4G和5G
                    activity.mView24GItem.copyFrom(activity.mViewDoubleOnItem)

                    // The 5G SSID is the 2.4G SSID plus a suffix: "_5G" for the four listed HG
                    // models and "-5G" for all others. So "Home" becomes "Home_5G" on
                    // ROUTER_HG6145F and "Home-5G" on ROUTER_XR2142T.
                    activity.mView5GItem.viewSsid.setText(activity.mView24GItem.ssid +
                            when(activity.viewModel.getProductType()){
                                ProductType.ROUTER_HG6144F, ProductType.ROUTER_HG6145F,ProductType.ROUTER_HG6145F1,ProductType.ROUTER_HG6145F3 -> {
                                    "_5G"
                                }
                                else -> {
                                    "-5G"
                                }
                            })
                }
                // The title bar is refreshed after every toggle, whichever way the switch went.
                WifiSettingsActivityV7.updateTitleBar(activity)
            }
        }

    }
}
