package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.device.TopologyStore
import io.reactivex.rxjava3.functions.Consumer

/**
 * For AbsProductFunctionDeviceViewModel class
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_16(private val loading: LoadingDialog, private val deviceCopy: TopologyResponse.Device, private val block: (Any?) -> Unit) :
    Consumer<QuickInstallResponse<QuickInstallData>> {
    /**
     * Same success path as the speed-limit consumer: the caller gets the new speed-limit state
     * (true when now on) and the copied device is refreshed.
     */
    override fun accept(it: QuickInstallResponse<QuickInstallData>) {
        loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
        block(deviceCopy.isSpeedLimit)
        TopologyStore.refreshDevice(deviceCopy)
    }
}
