/*
 * A no-argument function that, when invoked, saves a WAN's port binding through the view model. It
 * sends the WAN index, the name and the ports chosen in the dialog adapter's current data.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.EthernetPortBindingResponse

class EthernetPortSelectCallback(
    private val activity: EthernetPortBindingActivity,
    private val wan: EthernetPortBindingResponse.Wan,
    private val adapter: EthernetPortBindingDialogAdapter
) : Function0<Unit> {
    override fun invoke() {
        // A null index or name is sent as an empty string. The result is handled by a new
        // EthernetPortBindingCallback.
        activity.viewModel.setEthernetPortBinding(
            activity.disposables,
            wan.index ?: "",
            wan.wanName ?: "",
            activity.viewModel.getSelectedPorts(wan, adapter.data),
            EthernetPortBindingCallback(activity, 1)
        )
    }
}
