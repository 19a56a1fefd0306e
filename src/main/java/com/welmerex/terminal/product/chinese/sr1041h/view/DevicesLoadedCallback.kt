/*
 * Runs when devices have loaded. It closes the loading dialog held in the shared ObjectRef if that
 * dialog is still added, then publishes the device list to the view model, putting an empty list
 * in place of a null greenNetDevices.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Ref

internal class DevicesLoadedCallback(private val loadingDialog: Ref.ObjectRef<Any?>, private val activity: ChildProtectionActivity) :
    (GreenNetDeviceResponse) -> Unit {
    override fun invoke(data: GreenNetDeviceResponse) {
        if ((loadingDialog.element as LoadingDialog?) != null && (loadingDialog.element as LoadingDialog?)?.isAdded == true) {
            (loadingDialog.element as LoadingDialog?)?.dismissSafely()
        }
        activity.viewModel.devicesData.value = data.greenNetDevices ?: ArrayList()
    }
}
