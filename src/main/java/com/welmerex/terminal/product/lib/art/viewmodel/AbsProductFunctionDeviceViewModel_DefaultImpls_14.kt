/*
 * Success consumer for a speed-limit request that reports the applied speed to the caller and
 * refreshes the device in TopologyStore, using the device copy captured when the request was made.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.device.TopologyStore
import com.bumptech.glide.CommonUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * For AbsProductFunctionDeviceViewModel class
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_14(private val loading: LoadingDialog, private val result: (Boolean, Int) -> Unit, private val speed: Int, private val deviceCopy: TopologyResponse.Device) :
    Consumer<QuickInstallResponse<QuickInstallData>> {
    override fun accept(it: QuickInstallResponse<QuickInstallData>) {
        loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
        // The caller gets true with the same speed it asked for, since the response body is not
        // read.
        result(true, speed)
        // Refresh comes last, after the dialog and caller are already updated.
        TopologyStore.refreshDevice(deviceCopy)
    }
}
