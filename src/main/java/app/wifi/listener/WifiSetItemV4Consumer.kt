/*
 * Runs one WifiSetItemWidgetV4 action per RxJava emission, ignoring the emitted value, and type
 * chooses which action. Type 0 flips the enable switch, and any type above 2 or below 0 flips the
 * hide switch. Type 1 refreshes the SSID tip text and colour, and type 2 refreshes the password
 * format tip, strength display and tip visibility. Every branch, the toggles included, ends by
 * calling onConfigChangeListener when one is set.
 */
package app.wifi.listener

import app.router.util.RouterDisplay
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetBase
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV4
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for WifiSetItemWidgetV4 operations
 */
class WifiSetItemV4Consumer(
    val widget: WifiSetItemWidgetV4,
    val type: Int,
) : Consumer<Any> {

    override fun accept(p0: Any) {
        when (type) {
            0 -> {
                // Each emission inverts the current state.
                widget.mViewWifiEnableSwitch.setChecked(!widget.mViewWifiEnableSwitch.isChecked())
                widget.onConfigChangeListener?.onAction()
            }
            1 -> {
                widget.updateSsidTip(widget.mViewSsid, widget.ssidTips)
                WifiSetItemWidgetBase.updateSsidTipColor(widget.mViewSsid, widget.ssidTips)
                widget.onConfigChangeListener?.onAction()
            }
            2 -> {
                widget.updatePwdTip(widget.mViewPwd, widget.mViewWifiPwdFormatTips)
                RouterDisplay.updatePasswordStrength(widget.mViewPwd, widget.mViewWifiPwdStrength)
                WifiSetItemWidgetBase.updatePwdTipVisibility(widget.mViewPwd, widget.mViewWifiPwdFormatTips)
                widget.onConfigChangeListener?.onAction()
            }
            else -> {
                widget.mViewWifiHideSwitch.setChecked(!widget.mViewWifiHideSwitch.isChecked())
                widget.onConfigChangeListener?.onAction()
            }
        }
    }
}
