/*
 * Specializes the common product settings screen. After the base initialization it requests the
 * topology, with SettingsEntityLambda receiving the result. It binds four setting rows (internet,
 * WiFi, administrator, upgrade) to SettingsClickConsumer instances built with the indices 0 to 3.
 * Each row is throttled to one click per 500 ms, and every subscription is kept in the inherited
 * disposables.
 */
package com.welmerex.terminal.product.cross.xr2142t

import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductSettingsFragment
import java.util.concurrent.TimeUnit

/**
 * 产品设置
 */
class Xr2142tProductSettingsFragment : DefaultCommonProductSettingsFragment() {

    // 与宿主 activity 共享的 ViewModel
    val productViewModel by activityViewModels<Xr2142tProductViewModel>()

    /**
     * Starts false.
     */
    var hasTopology = false

    override fun initData() {
        super.initData()
        // The disposables container is passed along so the topology request is released with the
        // fragment's other subscriptions.
        viewModel.getTopology(disposables, SettingsEntityLambda(this))
    }

    override fun bindClickEvents() {
        // The base class binds its clicks first, and this method then adds the four
        // product-specific rows below.
        super.bindClickEvents()

        // 网络与连接
        disposables.add(
            internetSettingsView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingsClickConsumer(this, 0), ErrorIgnoringConsumer.errorHandler5)
        )
        // WiFi设置
        disposables.add(
            wifiSettingsView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingsClickConsumer(this, 1), ErrorIgnoringConsumer.errorHandler6)
        )
        // 管理员管理
        disposables.add(
            administratorView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingsClickConsumer(this, 2), ErrorIgnoringConsumer.errorHandler7)
        )
        // 版本升级
        disposables.add(
            productUpgradeView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(SettingsClickConsumer(this, 3), ErrorIgnoringConsumer.errorHandler8)
        )
    }
}
