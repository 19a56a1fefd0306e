/*
 * Runnable that applies a Wi-Fi enabled flag to a detail widget. It checks the header switch and,
 * for some widget classes, shows or hides the Wi-Fi container. kind selects the cast, so it must
 * match the runtime class of widget or run throws ClassCastException.
 */
package app.wifi.ui

import android.view.View
import com.welmerex.terminal.product.chinese.lg6121f.widget.WifiOpenWidget
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3WifiOpenWidget
import com.welmerex.terminal.product.lib.widget.AbsMFWifiDetailWidget
import com.welmerex.terminal.product.lib.widget.MFWifiMloWidget
import com.welmerex.terminal.product.lib.widget.MFWifiOpenWidget

class WifiOpenUpdater(
    private val widget: AbsMFWifiDetailWidget,
    private val enabled: Boolean,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val w = widget as WifiOpenWidget
                w.headerItemView.setChecked(enabled)
                // GONE removes the container from layout entirely instead of leaving blank space.
                if (enabled) w.wifiContainer.visibility = View.VISIBLE else w.wifiContainer.visibility = View.GONE
            }
            1 -> {
                val w = widget as R3WifiOpenWidget
                w.headerItemView.setChecked(enabled)
                if (enabled) w.wifiContainer.visibility = View.VISIBLE else w.wifiContainer.visibility = View.GONE
            }
            2 -> {
                // kind 2 uses the base class without a cast and leaves any container untouched.
                widget.headerItemView.setChecked(enabled)
            }
            3 -> {
                val w = widget as MFWifiMloWidget
                // The MLO widget only gets its header switch updated, with no container toggle.
                w.headerItemView.setChecked(enabled)
            }
            else -> {
                // Any kind other than 0 to 3 lands here.
                val w = widget as MFWifiOpenWidget
                w.headerItemView.setChecked(enabled)
                if (enabled) w.wifiContainer.visibility = View.VISIBLE else w.wifiContainer.visibility = View.GONE
            }
        }
    }
}
