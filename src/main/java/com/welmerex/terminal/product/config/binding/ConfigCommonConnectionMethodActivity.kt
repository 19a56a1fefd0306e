/*
 * Keeps polling the uplink status through the view model's product service once the screen starts,
 * and passes each result to ActionDispatcher(this, 0). Two title and helper views send throttled
 * clicks to BindingActionConsumer with codes 5 and 6. nextStepDelayed picks the next screen from
 * the stored network state and closes this one. Every subscription sits in the inherited
 * disposables, so the polling stops when they are disposed.
 */
package com.welmerex.terminal.product.config.binding

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigManagerViewModel
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.product.action.NetConfig
import java.util.concurrent.TimeUnit

class ConfigCommonConnectionMethodActivity: BaseConfigActivity() {

    val viewModel : ConfigManagerViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.config_common_connection_method_activity
    }

    override fun initData() {
        super.initData()

        var config = NetConfig(47, false, false, true)
        // delay(long, TimeUnit) emits on RxJava's computation scheduler, so the second observeOn
        // brings results back to the main thread for the dispatcher. retryWhen and repeatWhen
        // resubscribe the status request according to the ErrorHandler signals.
        var disposable = viewModel.productService
            .getHgUpLinkStatus(config)
            .observeOn(AndroidSchedulers.mainThread())
            .delay(1, TimeUnit.SECONDS)
            .retryWhen(ErrorHandler.delayCompletedSignal)
            .repeatWhen(ErrorHandler.delayErrorSignal)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ActionDispatcher(this, 0),
                ErrorHandler.ignoreErrorZero
            )
        disposables.add(disposable)
    }

    override fun initView() {
        super.initView()
        var disposable = findViewById<View>(R.id.title_bar_right_title).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                BindingActionConsumer(5),
                ErrorHandler.ignoreErrorOne
            )
        disposable.addTo(disposables)

        disposable = findViewById<View>(R.id.tv_jump_to_router_connection_method_helper).clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                BindingActionConsumer(6),
                ErrorHandler.ignoreErrorTwo
            )
        disposable.addTo(disposables)
    }

    /**
     * Once the uplink is detected, goes on after [delayMillis] the way the guide does: network
     * state "1" opens the Wi-Fi settings, any other the internet access step. This screen closes,
     * which also ends its uplink polling.
     */
    fun nextStepDelayed(delayMillis: Long) {
        com.bumptech.glide.CommonUtils.postDelayedAction(delayMillis) {
            // Comparing against the constant first sends a null netState to the internet access
            // branch instead of throwing.
            if ("1" == ConfigAppState.hgBaseResponse.netState) {
                startActivity(Intent(this, ConfigWifiSettingsActivity::class.java))
            } else {
                startActivity(Intent(this, ConfigCommonInternetAccessActivity::class.java))
            }
            // finish runs after the chosen screen is started, within the same delayed action.
            finish()
        }
    }
}
