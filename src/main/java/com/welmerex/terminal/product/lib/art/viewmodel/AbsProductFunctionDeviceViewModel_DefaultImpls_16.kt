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
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_16(private val loading: LoadingDialog, private val deviceCopy: TopologyResponse.Device) :
    Consumer<QuickInstallResponse<QuickInstallData>> {
    /**
     * Same success path as the speed-limit consumer but with no result callback; the caller learns
     * of success only through the message and refreshed device.
     */
    override fun accept(it: QuickInstallResponse<QuickInstallData>) {
        loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
        TopologyStore.refreshDevice(deviceCopy)
    }
}
