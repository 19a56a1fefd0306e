package com.welmerex.terminal.product.overseas.view.wifi.advanced

import com.bumptech.glide.c
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import functions.Consumer
import app.router.util.WifiConfigUtils

object ApplyBand5Consumer : Consumer<app.common.Unit> {

    /**
     * Opens advanced settings for band G5 with the current product model and area. The emitted
     * value is ignored.
     */
    override fun accept(it: app.common.Unit?) {
        WifiConfigUtils.openAdvancedWifi(
            c.g(),
            WifiBandMode.G5,
            AbsProductAbsViewModel.productType.deviceModelName,
            AbsProductAbsViewModel.productArea
        )
    }
}
