/*
 * Extends the common settings fragment for this product: initData loads the topology into
 * SettingsMeshStateHandler, and bindClickEvents wires four rows to SettingsNavigationConsumer
 * kinds 0 to 3 with matching silent error handlers. Every click subscription goes into
 * disposables, which also receives the topology request.
 */
package com.welmerex.terminal.product.chinese.sr4201sa

import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class Sr4201saProductSettingsFragment : DefaultCommonProductSettingsFragment() {

    init {
        activityViewModels<Sr4201saProductViewModel>()
    }

    /**
     * Set only by SettingsMeshStateHandler and read by SettingsNavigationConsumer kind 0 to block
     * internet settings.
     */
    var childMeshMode = false

    override fun initData() {
        super.initData()
        viewModel.getTopology(
            disposables,
            SettingsMeshStateHandler(this)
        )
    }

    override fun bindClickEvents() {
        super.bindClickEvents()
        // throttleFirst passes the first click and drops others for 500 ms: taps at 0 and 300 ms
        // open one screen, while a tap at 600 ms opens another.
        internetSettingsView.clicks()
            .throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            )
            .subscribe(SettingsNavigationConsumer(this, 0), ErrorIgnoreConsumer.ERROR_HANDLER_5)
            .addTo(disposables)
        wifiSettingsView.clicks()
            .throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            )
            .subscribe(SettingsNavigationConsumer(this, 1), ErrorIgnoreConsumer.ERROR_HANDLER_6)
            .addTo(disposables)
        administratorView.clicks()
            .throttleFirst(
                500,
                TimeUnit.MILLISECONDS
            )
            .subscribe(SettingsNavigationConsumer(this, 2), ErrorIgnoreConsumer.ERROR_HANDLER_7)
            .addTo(disposables)
        productUpgradeView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(SettingsNavigationConsumer(this, 3), ErrorIgnoreConsumer.ERROR_HANDLER_8)
            .addTo(disposables)
    }
}
