/*
 * Routes each event from a WifiSetItemWidgetV8 to the matching update, as an RxJava Consumer bound
 * to one action code. Switch branches invert the checked state of the enable or hide switch. Text
 * branches refresh the SSID or password tips and the strength view from the m-prefixed views.
 * Every branch then calls configChangeListener, which does nothing while it is null.
 */
package app.wifi.listener

import app.router.util.RouterDisplay
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetBase
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV8
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reacts to the switches and inputs of a [WifiSetItemWidgetV8]; [action] selects which one.
 */
class WifiV8ActionListener(
    val widget: WifiSetItemWidgetV8,
    val action: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        // Codes above 2 or below 0 land in the hide-switch branch, so code 3 and code 10 act
        // alike.
        when (action) {
            // enable switch clicked
            0 -> {
                // Click streams are expected to emit Unit, and any other item makes this cast
                // throw.
                t as Unit
                val isChecked = widget.mViewWifiEnableSwitch.isChecked
                widget.mViewWifiEnableSwitch.isChecked = !isChecked
                widget.configChangeListener?.onAction()
            }

            // SSID text changed
            1 -> {
                t as CharSequence
                widget.updateSsidTip(widget.mViewSsid, widget.ssidTips)
                WifiSetItemWidgetBase.updateSsidTipColor(
                    widget.mViewSsid,
                    widget.ssidTips
                )
                widget.configChangeListener?.onAction()
            }

            // password text changed
            2 -> {
                t as CharSequence
                widget.updatePwdTip(widget.mViewPwd, widget.mViewWifiPwdFormatTips)
                RouterDisplay.updatePasswordStrength(
                    widget.mViewPwd,
                    widget.mViewWifiPwdStrength
                )
                WifiSetItemWidgetBase.updatePwdTipVisibility(
                    widget.mViewPwd,
                    widget.mViewWifiPwdFormatTips
                )
                widget.configChangeListener?.onAction()
            }

            // hide switch clicked
            else -> {
                t as Unit
                val isChecked = widget.mViewWifiHideSwitch.isChecked
                widget.mViewWifiHideSwitch.isChecked = !isChecked
                widget.configChangeListener?.onAction()
            }
        }
    }

}
