/*
 * Resumes polling on the controller whether the upstream emitted a QuickInstallResponse (index 0)
 * or a Throwable (any other index). A value of the other type fails the cast and throws
 * ClassCastException.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Lambda收口
 * <p>
 */
class ClickConsumer3(@JvmField val controller: FirmwareUpgradeController, @JvmField val index: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (index) {
            0 -> {
                t as QuickInstallResponse<*>
                FirmwareUpgradeController.startPolling(controller)
            }
            else -> {
                t as Throwable
                FirmwareUpgradeController.startPolling(controller)
            }
        }
    }
}
