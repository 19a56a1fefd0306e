/*
 * Adds a hide-network switch and an enable flag to the shared Wi-Fi input widget. The hide state
 * is held by the switch in item_wifi_hide_switch. The enable state is held by the header item's
 * switch. Clicks on the hide item are throttled to one per 500 ms, and each one flips that switch.
 * The click subscription goes into the base class's CompositeDisposable, so it only exists once
 * setCompositeDisposable has run and called bindListeners.
 */
package com.welmerex.terminal.product.lib.widget

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.util.AttributeSet
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.MFCommonItemView
import java.util.concurrent.TimeUnit

abstract class AbsMFWifiDetailWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMFWifiWidget(context, attrs, defStyleAttr) {

    var hideItemView: MFCommonItemView

    init {
        hideItemView = findViewById(R.id.item_wifi_hide_switch)
    }

    override fun bindListeners() {
        hideItemView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ wifiHide = !wifiHide }, { it.printStackTrace() })
                .addTo(c)
    }

    open var wifiEnable: Boolean
        get() = headerItemView.switchView.isChecked
        set(value) {
            // The write is posted to the view's queue, so reading wifiEnable straight after
            // setting it can still return the old state.
            headerItemView.post { headerItemView.switchView.isChecked = value }
        }

    /**
     * The JVM accessor names are changed so the property does not clash with the explicit
     * getWifiHide and setWifiHide functions below.
     */
    @get:JvmName("readWifiHide") @set:JvmName("writeWifiHide")
    var wifiHide: Boolean
        get() = hideItemView.switchView.isChecked
        set(value) {
            hideItemView.switchView.isChecked = value
        }

    fun getWifiHide(): Boolean = wifiHide

    fun setWifiHide(hide: Boolean) {
        wifiHide = hide
    }

    fun setWifiHideTitle(title: String) {
        hideItemView.setItemTitle(title)
    }

    companion object  {
        const val defaultFlags = 0
    }
}
