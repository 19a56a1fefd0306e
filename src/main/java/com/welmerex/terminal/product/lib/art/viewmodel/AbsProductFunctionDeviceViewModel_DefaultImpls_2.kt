/*
 * Success consumer for a request that pushes the view model's current device entity into
 * TopologyStore. The store's callback then updates the loading dialog and runs the block.
 */
package com.welmerex.terminal.product.lib.art.viewmodel

import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import app.device.TopologyMapper
import app.device.TopologyStore
import io.reactivex.rxjava3.functions.Consumer

/**
 * For AbsProductFunctionDeviceViewModel class
 */
internal class AbsProductFunctionDeviceViewModel_DefaultImpls_2<T>(private val viewModel: AbsProductFunctionDeviceViewModel, private val loading: LoadingDialog, private val block: () -> Unit) :
    Consumer<QuickInstallResponse<QuickInstallData>> {
    override fun accept(it: QuickInstallResponse<QuickInstallData>) {
        // deviceEntity must be non-null here, because a null entity throws from the !!. The dialog
        // is left alone until the store's callback reports.
        TopologyStore.updateDevice(
            entity = viewModel.deviceEntity?.let { TopologyMapper.toDeviceResponse(it) }!!,
            callback = AbsProductFunctionDeviceViewModel_DefaultImpls_2_1<Boolean>(loading, block)
        )
    }
}
