package com.welmerex.terminal.product.chinese.sr1041h.view

import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.UpdateStateResponse
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * First image-state answer of FirmwareUpgradeFlow (kind 8): the one-shot query is disposed; a
 * router that already reports an upgrade in progress ("4") is only polled, any other state gets
 * the upgrade request first.
 */
class UpgradeSubscriber(
    private val subscription: Ref.ObjectRef<Disposable?>,
    private val activity: FirmwareUpgradeActivity,
    private val kind: Int,
    private val flow: FirmwareUpgradeFlow
) : Consumer<QuickInstallResponse<UpdateStateResponse>> {
    override fun accept(response: QuickInstallResponse<UpdateStateResponse>) {
        subscription.element?.dispose()
        if (response.data?.updateState == "4") {
            FirmwareUpgradeFlow.observeImageState(flow)
        } else {
            FirmwareUpgradeFlow.requestUpdateImage(flow)
        }
    }
}
