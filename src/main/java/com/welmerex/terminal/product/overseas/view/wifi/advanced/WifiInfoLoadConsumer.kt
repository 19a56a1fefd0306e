/*
 * Success handler for the advanced Wi-Fi list load in WifiSettingsAdvancedV1. It closes the
 * loading dialog, stores the response and the getBrideLorListCopy result, and binds the widget
 * without a channel. It then requests the selected band's details, which
 * WifiSettingsResultConsumer with action 1 uses to bind again with the real channel.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import io.reactivex.rxjava3.functions.Consumer

class WifiInfoLoadConsumer(private  val activity: WifiSettingsAdvancedV1) : Consumer<Any> {
    override fun accept(it: Any) {
        val response = it as QuickInstallResponse<*>
        activity.loadingDialog?.dismissSafely()
        if (response.data != null) {
            activity.brideLorResponse = response.data as BrideLorResponse
            activity.originalBrideLorResponse =
                activity.viewModel.getBrideLorListCopy(response.data as BrideLorResponse)
            activity.viewItem.bindResponse(activity.brideLorResponse, null)

            // findWifiByBand searches originalBrideLorResponse, so it must run after the
            // assignment above; if no wifi matches the band, an empty ssidIndex is requested.
            val wifi = activity.findWifiByBand(activity.bandMode)
            val ssidIndex = wifi?.ssidIndex ?: ""
            val disp2 = activity.viewModel.getWifInfoList(ssidIndex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WifiSettingsResultConsumer(activity,1), IgnoreErrorConsumer)
            // Kept in the activity's disposables alongside the first request.
            activity.disposables.add(disp2)
        }
    }
}
