/*
 * Help screen shown after a failed network setup. On start it reads ConfigInternetAccessHelpEvent
 * from the bus, replaying any pending sticky copy, and passes each event to
 * ConfigCellularInternetAccessCallback 0. One button leads to the access-type picker, hidden for
 * the LG6121D router, and another hands back to reconnection through callback 2. finish() removes
 * the sticky event so a later launch does not replay it.
 */
package com.welmerex.terminal.product.config.binding

import android.content.Intent
import android.view.View
import com.welmerex.terminal.base.business.ProductCategory
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.config.BaseConfigActivity
import com.welmerex.terminal.product.config.ConfigInternetAccessHelpEvent
import com.welmerex.terminal.product.config.ConfigNetworkType
import com.welmerex.terminal.product.config.R
import com.jakewharton.rxbinding4.view.clicks
import event.StickyEventOnSubscribe
import app.event.TaskExecutorHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class ConfigCellularInternetAccessActivity : BaseConfigActivity() {

    var networkType: ConfigNetworkType = ConfigNetworkType.UNDEFINED

    val productCategoryLazy: ProductCategory by lazy { ConfigValueSupplier.configUnitAlternate() as ProductCategory }

    override fun getLayoutId(): Int = R.layout.config_cellular_internet_access_activity

    override fun initData() {
        super.initData()
        val bus = TaskExecutorHolder.executor
        // live events, preceded by the pending sticky event if there is one
        val events = synchronized(bus.stickyEvents) {
            var observable = bus.relay.ofType(ConfigInternetAccessHelpEvent::class.java)
            val stickyEvent = bus.stickyEvents[ConfigInternetAccessHelpEvent::class.java]
            if (stickyEvent != null) {
                // Merges the stored event with live ones, so a subscriber that arrives after the
                // post still gets it.
                observable = observable.mergeWith(Observable.create(StickyEventOnSubscribe(stickyEvent)))
            }
            observable
        }
        disposables.add(
            events
                .observeOn(AndroidSchedulers.mainThread())
                // Keeps the event's type (UNDEFINED if none came) for the reconnection button and
                // shows the help tips for it.
                .subscribe(ConfigCellularInternetAccessCallback(this, 0))
        )
    }

    override fun initView() {
        super.initView()
        val category = productCategoryLazy
        // The LG6121D router gets no alternative access button.
        if (category.type == ProductType.ROUTER_LG6121D) {
            findViewById<View>(R.id.btn_other_internet_access).visibility = View.GONE
        }else {
            findViewById<View>(R.id.btn_other_internet_access).visibility = View.VISIBLE
        }
        disposables.add(
            findViewById<View>(R.id.btn_other_internet_access).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Finishes after opening the picker, so going back skips this help screen.
                    startActivity(Intent(this, ConfigCellularInternetAccessTypeActivity::class.java))
                    finish()
                }, { })
        )
        disposables.add(
            findViewById<View>(R.id.btn_reconnection).clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Hands the network type back to the guide screen and closes this one.
                    ConfigCellularInternetAccessCallback(this, 2).accept(Unit)
                }, { })
        )
    }

    /**
     * Clears the sticky event after closing. Class.cast returns null when nothing was stored, so a
     * second finish does nothing.
     */
    override fun finish() {
        super.finish()
        val bus = TaskExecutorHolder.executor
        synchronized(bus.stickyEvents) {
            ConfigInternetAccessHelpEvent::class.java.cast(bus.stickyEvents.remove(ConfigInternetAccessHelpEvent::class.java))
        }
    }

}
