/*
 * Config screen that wires two views to click handlers. The connection-method helper text uses
 * NetworkTypeConsumer mode 0 and the wired-network button uses mode 1, each with its own
 * ErrorHandler.
 */
package com.welmerex.terminal.product.config.binding

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.R
import java.util.concurrent.TimeUnit

class ConfigCellularCellularActivity : BaseConfigActivity(){

    override fun getLayoutId(): Int = R.layout.config_cellular_cellular_activity

    override fun initView() {
        super.initView()
        val tvJumpToConnectionMethodHelper = findViewById<View>(R.id.tv_jump_to_connection_method_helper)
        val unit = TimeUnit.MILLISECONDS
        // throttleFirst lets the first click through and drops the rest for 500 ms, so a fast
        // double tap acts once.
        val helperDisposable = tvJumpToConnectionMethodHelper.clicks().throttleFirst(500L, unit)
            .subscribe(NetworkTypeConsumer(this, 0), ErrorHandler.ignoreErrorZero)
        // Held in the inherited disposables container along with the other subscriptions.
        helperDisposable.addTo(disposables)
        val btnWiredNetwork = findViewById<View>(R.id.btn_wired_network)
        val wiredDisposable = btnWiredNetwork.clicks().throttleFirst(500L, unit)
            .subscribe(NetworkTypeConsumer(this, 1), ErrorHandler.ignoreErrorOne)
        wiredDisposable.addTo(disposables)
    }
}
