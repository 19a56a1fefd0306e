/*
 * Open-state wifi detail widget, where tapping the header switch toggles wifiEnable and the wifi
 * settings container follows it. The same pair of styleable booleans as the MLO widget decides at
 * construction whether the hide switch and the encryption-mode item show. Each write to wifiEnable
 * is posted to the header view. The superclass update and the container's visibility change then
 * happen together in that one posted block.
 */
package com.welmerex.terminal.product.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class MFWifiOpenWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMFWifiDetailWidget(context, attrs, defStyleAttr) {

    val wifiContainer: ViewGroup = findViewById(R.id.ll_wifi)
    val encryptModeView: MFCommonItemView = findViewById(R.id.item_wifi_encrypt_mode)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MFWifiOpenWidget)
        try {
            val showHideSwitch = typedArray.getBoolean(R.styleable.MFWifiOpenWidget_showWifiHideSwitch, true)
            // The encryption item defaults to hidden and the hide switch to shown when the
            // attributes are absent.
            val showEncryptMode = typedArray.getBoolean(R.styleable.MFWifiOpenWidget_showWifiEncryptMode, false)
            hideItemView.visibility = if (showHideSwitch) View.VISIBLE else View.GONE
            encryptModeView.visibility = if (showEncryptMode) View.VISIBLE else View.GONE
        } finally {
            typedArray.recycle()
        }
    }

    override fun initViews() {
        orientation = VERTICAL
        inflate( context, R.layout.product_wifi_open_view, this )
    }

    override fun bindListeners() {
        // Superclass bindings run first, then the switch click handling is added.
        super.bindListeners()
        // Passes the first click and drops further clicks for 500 ms. Each passed click goes to
        // flip wifiEnable; errors are only printed. The subscription ends when
        // disposables is disposed.
        headerItemView.switchView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(
                { wifiEnable = !wifiEnable },
                { it.printStackTrace() }
            )
            .addTo(c)
    }

    override var wifiEnable: Boolean
        get() = super.wifiEnable
        set(enable) {
            headerItemView.post {
                super.wifiEnable = enable
                // True shows the wifi container and false removes it from layout. This happens in
                // the same posted block as the superclass update, so both change in one step.
                wifiContainer.visibility = if (enable) View.VISIBLE else View.GONE
            }
        }

}
