/*
 * Turns one widget event into UI updates on a WifiSetItemWidgetV6. Each instance is bound to one
 * widget and one action code, and RxJava calls accept with each emitted item. Switch actions flip
 * a switch and report the change through the widget class's notifyConfigChanged. Text actions
 * refresh tips and strength, then call the widget's configChangeListener if it is set. An instance
 * must only be subscribed to the stream that matches its code, because the item is cast to the
 * type that code expects.
 */
package app.wifi.listener

import app.router.util.RouterDisplay
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetBase
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV6
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reacts to the switches and inputs of a [WifiSetItemWidgetV6]; [action] selects which one.
 */
class WifiV6ActionListener(
    val widget: WifiSetItemWidgetV6,
    val action: Int
) : Consumer<Any> {

    /**
     * Any code other than 0 to 3, such as 7, falls into the beamforming branch.
     */
    override fun accept(t: Any) {
        when (action) {
            // enable switch clicked
            0 -> {
                // The cast throws ClassCastException for any other item type, and the value is not
                // used further.
                t as Unit
                val isChecked = widget.enableSwitch.isChecked
                widget.enableSwitch.isChecked = !isChecked
                WifiSetItemWidgetV6.notifyConfigChanged(widget)
            }

            // SSID text changed
            1 -> {
                t as CharSequence
                widget.updateSsidTip(widget.ssidInput, widget.ssidTips)
                WifiSetItemWidgetBase.updateSsidTipColor(
                    widget.ssidInput,
                    widget.ssidTips
                )
                widget.configChangeListener?.onAction()
            }

            // password text changed
            2 -> {
                t as CharSequence
                widget.updatePwdTip(widget.pwdInput, widget.pwdFormatTips)
                RouterDisplay.updatePasswordStrength(
                    widget.pwdInput,
                    widget.pwdStrength
                )
                WifiSetItemWidgetBase.updatePwdTipVisibility(
                    widget.pwdInput,
                    widget.pwdFormatTips
                )
                widget.configChangeListener?.onAction()
            }

            // hide switch clicked
            3 -> {
                t as Unit
                val isChecked = widget.hideSwitch.isChecked
                widget.hideSwitch.isChecked = !isChecked
                WifiSetItemWidgetV6.notifyConfigChanged(widget)
            }

            // beamforming switch clicked
            else -> {
                t as Unit
                val isChecked = widget.beamFormingSwitch.isChecked
                widget.beamFormingSwitch.isChecked = !isChecked
                WifiSetItemWidgetV6.notifyConfigChanged(widget)
            }
        }
    }

}
