package com.welmerex.terminal.product.chinese.sr4201sa.widget

import io.reactivex.rxjava3.kotlin.addTo
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Guest Wi-Fi variant of R3WifiOpenWidget with the header row hidden.
 */
class R3GuestWifiWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : R3WifiOpenWidget(context, attrs, defStyle) {

    init {
        // 访客wifi不显示是否隐藏wifi第一行
        headerItemView.visibility = View.GONE
    }

    /**
     * Does not call super, so this method only binds hideItemView clicks, throttled to one per 500
     * ms; each passed click flips the hide switch.
     */
    override fun bindListeners() {
        hideItemView.clicks().throttleFirst(500,
                TimeUnit.MILLISECONDS).subscribe({ wifiHide = !wifiHide },
                { it.printStackTrace() }).addTo(c)
    }
}
