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
        // Actions other than 0 to 2 fall through to the hide switch.
        when (action) {
            // enable switch clicked
            0 -> {
                // The cast only asserts the payload type; anything else throws ClassCastException.
                t as Unit
                val isChecked = widget.enableSwitch.isChecked
                // Flips from the current state, so repeated clicks alternate on and off.
                widget.enableSwitch.isChecked = !isChecked
                widget.configChangeListener?.onAction()
            }

            // SSID text changed
            1 -> {
                t as CharSequence
                widget.updateSsidTip(editText = widget.ssidInput, tipView = widget.ssidTips)
                WifiSetItemWidgetBase.updateSsidTipColor(
                    editText = widget.ssidInput,
                    tipView = widget.ssidTips
                )
                widget.configChangeListener?.onAction()
            }

            // password text changed
            2 -> {
                // The text is read from pwdInput, not from the payload.
                t as CharSequence
                widget.updatePwdTip(editText = widget.pwdInput, tipView = widget.pwdFormatTips)
                RouterDisplay.updatePasswordStrength(
                    editText = widget.pwdInput,
                    strengthTv = widget.pwdStrength
                )
                WifiSetItemWidgetBase.updatePwdTipVisibility(
                    editText = widget.pwdInput,
                    tipView = widget.pwdFormatTips
                )
                // Called last so the listener sees the updated tips; skipped when null.
                widget.configChangeListener?.onAction()
            }

            // hide switch clicked
            else -> {
                t as Unit
                val isChecked = widget.hideSwitch.isChecked
                widget.hideSwitch.isChecked = !isChecked
                widget.configChangeListener?.onAction()
            }
        }
    }

}
