/*
 * Refreshes input hints on a WifiSetItemWidgetV3 each time an RxJava stream emits, ignoring the
 * emitted value. Type 0 updates the SSID tip text and colour, and any other type updates the
 * password format tip, strength display and tip visibility. Both paths then call
 * onConfigChangeListener if one is set.
 */
package app.wifi.listener

import app.router.util.RouterDisplay
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetBase
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV3
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for WifiSetItemWidgetV3 operations
 */
class WifiSetItemV3Consumer(
    val widget: WifiSetItemWidgetV3,
    val type: Int,
) : Consumer<Any> {

    override fun accept(p0: Any) {
        when (type) {
            0 -> {
                widget.updateSsidTip(widget.ssidEditText, widget.ssidTips)
                WifiSetItemWidgetBase.updateSsidTipColor(widget.ssidEditText, widget.ssidTips)
                widget.onConfigChangeListener?.onAction()
            }
            else -> {
                // Any type other than 0, for example 1 or -1, takes this branch.
                widget.updatePwdTip(widget.pwdView, widget.pwdFormatTipsView)
                RouterDisplay.updatePasswordStrength(
                    widget.pwdView,
                    widget.pwdStrengthView
                )
                WifiSetItemWidgetBase.updatePwdTipVisibility(
                    widget.pwdView,
                    widget.pwdFormatTipsView
                )
                widget.onConfigChangeListener?.onAction()
            }
        }
    }
}
