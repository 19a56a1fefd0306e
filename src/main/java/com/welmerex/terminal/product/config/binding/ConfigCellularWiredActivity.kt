/*
 * Shows a wired-connection tip screen with two tappable views. Each one feeds a click stream
 * throttled to one click per 500 ms into a CellularWiredTipHandler, built with code 0 or 1. Both
 * subscriptions join the inherited disposables, so they end with them.
 */
package com.welmerex.terminal.product.config.binding

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.R
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

class ConfigCellularWiredActivity: BaseConfigActivity() {

    override fun getLayoutId(): Int {
        return R.layout.config_cellular_wired_activity
    }

    override fun initView() {
        super.initView()

        var disposable = findViewById<View>(R.id.tv_jump_to_connection_method_helper).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                CellularWiredTipHandler(this, 0),
                ErrorHandler.ignoreErrorThree
            )
        disposable.addTo(disposables)

        disposable = findViewById<View>(R.id.btn_cellular_network).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                CellularWiredTipHandler(this, 1),
                ErrorHandler.ignoreErrorFour
            )
        disposable.addTo(disposables)
    }
}
