/*
 * Serves both as an Rx Consumer and as the items' config-change listener for
 * WifiSettingsActivityV3, with type choosing the action. Type 0 takes the loaded router data,
 * stores it on the activity, binds the three items, sets the switch and visibility, and wires the
 * title-bar clicks, switch clicks and item listeners; type 1 reports a load failure. Types 5 and 6
 * report the save result, type 7 finishes after a delay, and any other type, created here as 8,
 * toggles dual-band mode. Type 0 must run before any save, since it sets savedWifiResponse and
 * registers the save handler.
 */
package com.welmerex.terminal.product.overseas.view.wifi

import android.view.View
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.WifiResponse
import com.welmerex.terminal.product.overseas.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.wifi.listener.WifiItemCallbackV3
import java.util.concurrent.TimeUnit

class WifiSettingsCallback(
    val activity: WifiSettingsActivityV3,
    val type: Int,
) : Consumer<Any>, WifiItemCallbackV3 {

    override fun accept(t: Any) {
        when (type) {
            //initData
            0 -> {
                // A value that is not a QuickInstallResponse, or null data below, makes the casts
                // or !! throw.
                val response = t as QuickInstallResponse<*>
                activity.wifiResponse = response.data as WifiResponse?
                activity.savedWifiResponse =
                    activity.viewModel.getRouterWifiInfoListCopy(activity.wifiResponse!!)
                activity.loadingDialog?.dismissSafely()
                val data = response.data!! as WifiResponse
                // Index "1" fills both the 2.4G item and the combined item, index "5" only the 5G
                // item; other indices are ignored.
                data.wifis?.forEach {
                    when {
                        "1" == it.ssidIndex -> {
                            activity.mView24GItem.bindWifi(it)
                            activity.mViewDoubleOnItem.bindWifi(it)
                        }
                        "5" == it.ssidIndex -> activity.mView5GItem.bindWifi(it)
                        else -> {}
                    }
                }

                activity.mDoubleSwitchView.isChecked = data.isDoubleBandEnable()

                if (activity.mDoubleSwitchView.isChecked) {
                    gone(activity.mView5GItem, activity.mView24GItem)
                    visible(activity.mViewDoubleOnItem)
                    // In dual-band mode the combined item starts from the 2.4G item's values.
                    activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                } else {
                    visible(activity.mView5GItem, activity.mView24GItem)
                    gone(activity.mViewDoubleOnItem)
                }
                activity.mTitleBarView.setTitleBarBackClick(WifiSaveClickLambda(activity, 0))
                activity.mTitleBarView.setTitleBarRightTitleClick(
                    WifiSaveClickLambda(
                        activity,
                        1
                    )
                )

                // throttleFirst passes the first click and drops further clicks within the next
                // 500 ms; each passed click reaches the toggle branch at the end of accept.
                activity.mDoubleSwitchView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(
                        WifiSettingsCallback(activity, 8)
                    ).run { activity.disposables.add(this) }

                // Types 2, 3 and 4 all call updateTitleBar from onAction when an item's settings
                // change.
                activity.mView24GItem.onConfigChangeListener = WifiSettingsCallback(activity, 2)
                activity.mView5GItem.onConfigChangeListener = WifiSettingsCallback(activity, 3)
                activity.mViewDoubleOnItem.onConfigChangeListener = WifiSettingsCallback(activity, 4)
            }
            //loading failed
            1 -> {
                activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_fail))
                // After 1200 ms the failure is followed by FinishActivityAction with type 1.
                CommonUtils.postDelayedAction(1200, FinishActivityAction(activity, 1))
            }
            //save succeeded
            5 -> {
                activity.loadingDialog?.showSuccess(CommonUtils.getString(activity, R.string.product_router_loading_set_up_success))
                // When lazyDelegate's value converts to 0, a 500 ms timer on the main thread
                // delivers to type 7, which finishes the activity; otherwise the activity's
                // delayBy is called with 500.
                if (activity.lazyDelegate.value.toInt() == 0) Observable.timer(
                    500,
                    TimeUnit.MILLISECONDS,
                ).observeOn(AndroidSchedulers.mainThread()).subscribe(WifiSettingsCallback(activity, 7))
                    .run {
                        activity.disposables.add(this)
                    }
                else
                    activity.delayBy(500)
            }
            //save failed
            6 -> {
                t as Throwable
                if (t is ApiException) {
                    // Elvis binds looser than +, so a null msg shows "" + code; for example, code
                    // 1001 gives "1001".
                    activity.loadingDialog?.showFailure(t.exceptionBean?.msg ?: "" + t.exceptionBean?.code)
                } else {
                    // Errors that are not ApiException show the generic setup-failure string.
                    activity.loadingDialog?.showFailure(CommonUtils.getString(activity, R.string.product_router_loading_set_up_fail))
                }

            }
            7 -> {
                t as Long
                val ssid = activity.mView24GItem.ssid
                activity.finish()
            }
            //double band switch clicked
            else -> {
                // Each accepted click flips the checked state held by the switch view.
                activity.mDoubleSwitchView.isChecked = !activity.mDoubleSwitchView.isChecked
                activity.mDoubleSwitchView.isChecked = activity.mDoubleSwitchView.isChecked

                if (activity.mDoubleSwitchView.isChecked) {
                    gone(activity.mView5GItem, activity.mView24GItem)
                    visible(activity.mViewDoubleOnItem)
                    activity.mViewDoubleOnItem.copyFrom(activity.mView24GItem)
                } else {
                    visible(activity.mView5GItem, activity.mView24GItem)
                    gone(activity.mViewDoubleOnItem)
                    // Leaving dual-band mode copies the combined values back to the 2.4G item and
                    // names the 5G SSID after it, so "Home" becomes "Home-5G".
                    activity.mView24GItem.copyFrom(activity.mViewDoubleOnItem)
                    activity.mView5GItem.viewSsid.setText(activity.mView24GItem.ssid + "-5G")
                }

                WifiSettingsActivityV3.updateTitleBar(activity)
            }
        }
    }

    override fun onAction() {
        when (type) {
            2 -> WifiSettingsActivityV3.updateTitleBar(activity)
            3 -> WifiSettingsActivityV3.updateTitleBar(activity)
            else -> {
                WifiSettingsActivityV3.updateTitleBar(activity)
            }
        }
    }

    private fun gone(vararg views: View?) {
        // Null views are skipped.
        views.forEach { it?.visibility = View.GONE }
    }

    private fun visible(vararg views: View?) {
        views.forEach { it?.visibility = View.VISIBLE }
    }

}
