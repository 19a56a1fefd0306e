/*
 * Builds a FirmwareUpgradeAdapter for the given activity, starting from an empty list, and wires
 * the adapter's item child clicks to a FirmwareUpgradeHandler.
 */
package com.welmerex.terminal.product.overseas.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.overseas.model.RouterUpdateBean
import java.util.concurrent.TimeUnit

class FirmwareAdapterProvider(val activity: FirmwareUpgradeActivity) :
    () -> FirmwareUpgradeActivity.FirmwareUpgradeAdapter {
    override fun invoke(): FirmwareUpgradeActivity.FirmwareUpgradeAdapter {
        val adapter = activity.FirmwareUpgradeAdapter(ArrayList<RouterUpdateBean>())
        // throttleFirst lets one click through per 500 ms window, and the subscription is held in
        // activity.disposables.
        activity.disposables.add(ItemChildClickObservable(adapter, 1).throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe(FirmwareUpgradeHandler(adapter, activity), ErrorConsumers.ITEM_CLICK))
        return adapter
    }

}
