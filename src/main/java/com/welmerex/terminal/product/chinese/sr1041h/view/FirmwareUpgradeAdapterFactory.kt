/*
 * Builds the firmware list adapter with an empty list and sends child clicks to
 * FirmwareUpgradeHandler. Clicks pass through throttleFirst of 500 ms, so a second tap within half
 * a second of the first is dropped. Errors go to ErrorConsumers.ON_ADAPTER_ERROR. The subscription
 * is registered with the activity's disposables before the adapter is returned.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.UpdateViewBean
import java.util.concurrent.TimeUnit

class FirmwareUpgradeAdapterFactory(val activity: FirmwareUpgradeActivity)
    : () -> FirmwareUpgradeActivity.FirmwareUpgradeAdapter {

    override fun invoke(): FirmwareUpgradeActivity.FirmwareUpgradeAdapter {
        val list = mutableListOf<UpdateViewBean>()
        // The list starts empty; FirmwareUpgradeConsumer later fills it with setList.
        val firmwareAdapter = FirmwareUpgradeActivity.FirmwareUpgradeAdapter(R.layout.sr1041h_firmware_upgrade_recycler_item, list)

        val firmwareAdapterConsumer = FirmwareUpgradeHandler(firmwareAdapter, activity)
        val disposable = ItemChildClickObservable(firmwareAdapter, 1)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(firmwareAdapterConsumer, ErrorConsumers.ON_ADAPTER_ERROR)
        // 订阅交由 disposables 管理
        androidx.profileinstaller.addDisposable(disposable, "subscribe(...)", activity.disposables, "c", disposable)

        return firmwareAdapter
    }
}
