/*
 * Runs one WifiSetItemWidgetV5 action per RxJava emission, ignoring the emitted value, and type
 * chooses which action. Type 0 refreshes the SSID tip text and colour, and type 1 refreshes the
 * password format tip, strength display and tip visibility. Any other type flips the beamforming
 * switch. Each branch then calls configChangeListener when one is set.
 */
package app.wifi.listener

import app.router.util.RouterDisplay
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetBase
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV5
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for WifiSetItemWidgetV5 operations
 */
class WifiSetItemV5Consumer(
    val widget: WifiSetItemWidgetV5,
    val type: Int,
) : Consumer<Any> {

    override fun accept(p0: Any) {
        when (type) {
            0 -> {
                widget.updateSsidTip(widget.ssidView, widget.ssidTipsView)
                WifiSetItemWidgetBase.updateSsidTipColor(widget.ssidView, widget.ssidTipsView)
                widget.configChangeListener?.onAction()
            }
            1 -> {
                widget.updatePwdTip(widget.pwdView, widget.pwdFormatTipsView)
                RouterDisplay.updatePasswordStrength(widget.pwdView, widget.pwdStrengthView)
                WifiSetItemWidgetBase.updatePwdTipVisibility(widget.pwdView, widget.pwdFormatTipsView)
                widget.configChangeListener?.onAction()
            }
            else -> {
                // Each emission inverts the switch.
                widget.beamFormingSwitch.setChecked(!widget.beamFormingSwitch.isChecked())
                widget.configChangeListener?.onAction()
            }
        }
    }
}
