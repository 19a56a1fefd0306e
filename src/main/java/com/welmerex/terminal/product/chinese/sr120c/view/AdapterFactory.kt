/*
 * Builds the firmware-upgrade list adapter over an empty RouterUpdateBean list, subscribes to its
 * item child clicks and returns the adapter as Any.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.callbacks2.ItemChildClickObservable
import com.welmerex.terminal.product.chinese.sr120c.model.RouterUpdateBean
import java.util.concurrent.TimeUnit

/**
 * 创建固件升级列表的适配器，并订阅其点击事件
 */
class AdapterFactory(val activity: FirmwareUpgradeActivity) : () -> Any {

    override fun invoke(): Any {

        val adapter = activity.FirmwareUpgradeAdapter(
            arrayListOf<RouterUpdateBean>(),
        )

        // throttleFirst passes only the first click in each 500 ms window to AdapterClickConsumer,
        // so quick double taps act once; errors go to ErrorConsumer.INSTANCE.
        val disposable = ItemChildClickObservable(adapter, 1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                AdapterClickConsumer(adapter, activity), ErrorConsumer.INSTANCE
            )
        androidx.profileinstaller.addDisposable(disposable, "subscribe(...)", activity.disposables, "c", disposable)

        return adapter
    }
}
