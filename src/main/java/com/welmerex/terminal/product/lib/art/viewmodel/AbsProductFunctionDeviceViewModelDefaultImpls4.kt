/*
 * Success handler that ignores the response body. It shows the set-up success text on the loading
 * dialog, then refreshes the captured device copy in TopologyStore.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.TopologyResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.device.TopologyStore
import io.reactivex.rxjava3.functions.Consumer

internal class AbsProductFunctionDeviceViewModelDefaultImpls4(private val loading: LoadingDialog, private val deviceCopy: TopologyResponse.Device) : Consumer<QuickInstallResponse<QuickInstallData>> {

    override fun accept(quickInstallResponse: QuickInstallResponse<QuickInstallData>) {
        this.loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
        // The device refreshed is the copy captured at construction, so any changes made to that
        // copy before the request are what the store receives.
        TopologyStore.refreshDevice(this.deviceCopy)
    }
}
