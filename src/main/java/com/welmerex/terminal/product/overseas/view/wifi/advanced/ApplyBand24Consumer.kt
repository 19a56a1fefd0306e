/*
 * Rx consumer that ignores its Unit value and opens the advanced Wi-Fi settings for
 * WifiBandMode.G24, passing the current fragment activity and the product's device model name and
 * area.
 */
package com.welmerex.terminal.product.overseas.view.wifi.advanced

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import app.router.util.WifiConfigUtils
import io.reactivex.rxjava3.functions.Consumer

object ApplyBand24Consumer : Consumer<Unit> {
    /**
     * The activity, model name and area are read on each call, so they reflect the state when the
     * event fires.
     */
    override fun accept(it: Unit) {
        WifiConfigUtils.openAdvancedWifi(
            CommonUtils.currentFragmentActivity(),
            WifiBandMode.G24,
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea
        )
    }
}
