/*
 * Shows the SIM failure screen; its reconnection button drives the same handler class as the
 * internet failure screen, but built with 1 instead of 0.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class CellularSimFailureActivity : BaseWelmeRexActivity()  {

    override fun getLayoutId() = R.layout.lg6121d_cellular_sim_failure_activity

    override fun initView() {
        super.initView()

        val view = findViewById<View>(R.id.btn_reconnection)
        val disposable = view.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(LockFrequencyActionHandler(this, 1)) { }
        // addTo puts the subscription in the activity's CompositeDisposable, so clearing or
        // disposing that container also stops click handling.
        disposable.addTo(disposables)
    }
}
