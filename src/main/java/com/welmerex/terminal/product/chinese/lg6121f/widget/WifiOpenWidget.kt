/*
 * Wi-Fi detail widget built on AbsMFWifiDetailWidget. initViews inflates its layout, and the init
 * block then looks up two containers and reads showWifiHideSwitch to show or hide the hide row.
 * Header switch clicks feed wifiEnable. Its setter posts the write to the header view, so the base
 * value changes on a later UI-thread pass rather than immediately.
 */
package com.welmerex.terminal.product.chinese.lg6121f.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.widget.AbsMFWifiDetailWidget
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

open class WifiOpenWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsMFWifiDetailWidget(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    val wifiContainer: ViewGroup
    private val passwordContainer: ViewGroup

    /**
     * super runs first so the base listeners stay bound. Switch clicks are throttled to one per
     * 500 ms, and each accepted click copies the switch's checked state into wifiEnable.
     */
    override fun bindListeners() {
        super.bindListeners()
        val disposable = headerItemView.switchView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                wifiEnable = headerItemView.switchView.isChecked
            }, { })
        c.add(disposable)
    }

    /**
     * These lookups need the layout that initViews inflates to be attached already.
     */
    init {
        wifiContainer = findViewById(R.id.ll_wifi)
        passwordContainer = findViewById(R.id.ll_wifi_setting_pwd)
        // With a null attrs, or no showWifiHideSwitch value, the default true keeps the hide row
        // visible.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MFWifiOpenWidget)
        try {
            val showHide = array.getBoolean(R.styleable.MFWifiOpenWidget_showWifiHideSwitch, true)
            hideItemView.visibility = if (showHide) View.VISIBLE else View.GONE
        } finally {
            // Recycling in finally releases the TypedArray even if reading the attribute throws.
            array.recycle()
        }
    }

    /**
     * Marked final so subclasses such as GuestWifiWidget keep this layout.
     */
    final override fun initViews() {
        orientation = VERTICAL
        inflate(context, R.layout.lg6121f_wifi_open_view, this)
    }

    fun setWifiEnableUsable(isEnable: Boolean) {
        headerItemView.switchView.isEnabled = isEnable
    }

    /**
     * The getter reads the base value straight away. Right after an assignment it can still return
     * the old value until the posted runnable has run.
     */
    override var wifiEnable: Boolean
        get() = super.wifiEnable
        set(isEnable) {
            headerItemView.post { super.wifiEnable = isEnable }
        }

    fun setPasswordContainerVisible(visible: Boolean) {
        passwordContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Despite the parameter name, true shows the hide row and false removes it.
     */
    fun setWifiHideVisible(isHide: Boolean) {
        if (isHide) {
            hideItemView.visibility = View.VISIBLE
        } else {
            hideItemView.visibility = View.GONE
        }
    }
}
