package com.welmerex.terminal.product.config.binding

import android.view.View
import app.dialog.RxUtils
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.R
import com.jakewharton.rxbinding4.view.RxView
import java.util.concurrent.TimeUnit

class ConfigOnlyCellularActivity : BaseConfigActivity() {

    override fun getLayoutId(): Int = R.layout.config_only_cellular_activity

    override fun initView() {
        super.initView()
        // throttleFirst passes only the first click in each 500 ms window, so a double tap
        // dispatches the reconnection action once.
        val disposable = RxView.clicks(findViewById<View>(R.id.btn_reconnection))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                ActionDispatcher(
                    this,
                    2
                ), BindingActionConsumer.IGNORED_ERROR_3
            )
        RxUtils.addDisposable(disposable, disposables)
    }
}
