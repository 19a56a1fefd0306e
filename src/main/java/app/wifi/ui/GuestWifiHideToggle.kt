/*
 * Callback that sets a guest Wi-Fi widget's hide switch to the opposite of visible. kind picks
 * which concrete widget class the stored widget is cast to.
 */
package app.wifi.ui

import com.welmerex.terminal.product.chinese.lg6121f.widget.GuestWifiWidget
import com.welmerex.terminal.product.chinese.sr4201sa.widget.R3GuestWifiWidget
import com.welmerex.terminal.product.lib.widget.AbsMFWifiDetailWidget

class GuestWifiHideToggle(
    private val widget: AbsMFWifiDetailWidget,
    private val visible: Boolean,
    private val kind: Int
) : () -> Unit {
    override operator fun invoke(): Unit = when (kind) {
        // kind 0 casts to GuestWifiWidget, and every other value to R3GuestWifiWidget. A
        // mismatched widget throws ClassCastException. visible=true leaves the switch unchecked.
        0 -> (widget as GuestWifiWidget).hideItemView.setChecked(!visible)
        else -> (widget as R3GuestWifiWidget).hideItemView.setChecked(!visible)
    }
}
