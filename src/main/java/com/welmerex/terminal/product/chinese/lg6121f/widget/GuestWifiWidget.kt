/*
 * Guest Wi-Fi variant of WifiOpenWidget. It hides the header row and replaces the base listener
 * setup with a single throttled listener on the hide row.
 */
package com.welmerex.terminal.product.chinese.lg6121f.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/* 访客wifi 部件 */
class GuestWifiWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    WifiOpenWidget(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_FLAGS2 = 0
    }

    /**
     * super.bindListeners is not called, so the header-switch listener from WifiOpenWidget is not
     * bound for guest Wi-Fi.
     */
    override fun bindListeners() {
        // Turning hiding off asks for confirmation first (MultiTaskHandler case 25).
        val disposable = hideItemView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(
            app.ui.misc.MultiTaskHandler(this, 25), { })
        c.add(disposable)
    }

    init {
        // Runs after the superclass constructor, so the header row already exists when it is
        // hidden.
        headerItemView.visibility = View.GONE
    }
}
