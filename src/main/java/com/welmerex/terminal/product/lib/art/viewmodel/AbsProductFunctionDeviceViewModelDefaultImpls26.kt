/*
 * Success handler that ignores the QuickInstallResponse body. It shows the set-up success text on
 * the loading dialog and refreshes the captured device copy in TopologyStore, with no result
 * callback to notify.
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

internal class AbsProductFunctionDeviceViewModelDefaultImpls26(private val loading: LoadingDialog, private val deviceCopy: TopologyResponse.Device) : Consumer<QuickInstallResponse<QuickInstallData>> {

    override fun accept(quickInstallResponse: QuickInstallResponse<QuickInstallData>) {
        this.loading.showSuccess(CommonUtils.getString(R.string.product_router_loading_set_up_success))
        // The refresh runs after the dialog update, so the success text is shown even before the
        // store is updated.
        TopologyStore.refreshDevice(this.deviceCopy)
    }
}
