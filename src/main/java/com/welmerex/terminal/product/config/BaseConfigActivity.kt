/*
 * Base for configuration screens that close themselves when the flow ends. initData subscribes to
 * the shared event bus for two event types, a config-finish event and a binding-finish event, and
 * either one calls finish(). Both subscriptions are kept in the inherited disposables set.
 */
package com.welmerex.terminal.product.config

import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.base.feature.SupportKeyboardActivity
import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.product.lib.event.ProductConfigFinishEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

abstract class BaseConfigActivity : SupportKeyboardActivity() {

    /**
     * 数据初始化
     */
    override fun initData() {
        // Delivery moves to the main thread before finish() runs, because the bus may emit on
        // another thread.
        TaskExecutorHolder.executor.toObservable(ProductConfigFinishEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finish()
            }, {
            }).run {
                disposables.add(this)
            }

        TaskExecutorHolder.executor.toObservable(ProductBindingFinishEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finish()
            }, {
            }).run {
                disposables.add(this)
            }

    }
}
