/*
 * Leaves edit mode on both the activity and its adapter, then posts the given device list to the
 * view model's LiveData so its observers redraw the list. Because it uses postValue, it can be
 * invoked off the main thread.
 */
package com.welmerex.terminal.product.overseas.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionBean

class ChildProtectionRefreshAction(
    val activity: ChildProtectionActivity,
    val data: MutableList<GreenNetDeviceResponse.GreenNetDevice>,
) : () -> Unit {

    override fun invoke() {
        activity.setEditMode(false)
        activity.adapter.editMode = false
        activity.viewModel.greenNetDevicesLiveData.postValue(data)
    }
}
