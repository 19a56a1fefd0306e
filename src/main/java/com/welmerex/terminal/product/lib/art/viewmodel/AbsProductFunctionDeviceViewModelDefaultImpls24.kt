/*
 * Success handler for a request that returns a QuickInstallResponse. The response body is ignored.
 * The loading dialog shows the set-up success text, the result callback gets true with the
 * captured speed, and the captured device copy is refreshed in TopologyStore.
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

internal class AbsProductFunctionDeviceViewModelDefaultImpls24(private val loading: LoadingDialog, private val result: (Boolean, Int) -> Unit, private val speed: Int, private val deviceCopy: TopologyResponse.Device) : Consumer<QuickInstallResponse<QuickInstallData>> {

    override fun accept(quickInstallResponse: QuickInstallResponse<QuickInstallData>) {
        this.loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
        // The speed reported is the value captured at construction, not one read from the
        // response.
        this.result.invoke(true, this.speed)
        TopologyStore.refreshDevice(this.deviceCopy)
    }
}
