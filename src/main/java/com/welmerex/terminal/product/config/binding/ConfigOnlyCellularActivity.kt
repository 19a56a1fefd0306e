/*
 * Shows the cellular-only layout and wires its reconnection button to ActionDispatcher kind 2,
 * with errors going to BindingActionConsumer.IGNORED_ERROR_3.
 */
package com.welmerex.terminal.product.config.binding

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.R
import java.util.concurrent.TimeUnit

class ConfigOnlyCellularActivity : BaseConfigActivity() {

    override fun getLayoutId(): Int = R.layout.config_only_cellular_activity

    override fun initView() {
        super.initView()
        // throttleFirst passes the first tap and drops any further taps in the next 500 ms, so a
        // double tap dispatches only once.
        val disposable = findViewById<View>(R.id.btn_reconnection).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ActionDispatcher(
                    this,
                    2
                ), BindingActionConsumer.IGNORED_ERROR_3
            )
        disposable.addTo(disposables)
    }
}
