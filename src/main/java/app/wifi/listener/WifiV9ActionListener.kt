/*
 * Consumes RxJava events for a WifiSetItemWidgetV9, with the action code fixed at construction
 * choosing the branch. Code 0 inverts the enable switch. The SSID and password branches refresh
 * tip text, tip color or visibility, and password strength. Each branch ends by calling
 * configChangeListener when it is set.
 */
package app.wifi.listener

import app.router.util.RouterDisplay
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetBase
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV9
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reacts to the switch and inputs of a [WifiSetItemWidgetV9]; [action] selects which one.
 */
class WifiV9ActionListener(
    val widget: WifiSetItemWidgetV9,
    val action: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        // Anything but 0 or 1, for example 2, is treated as a password change.
        when (action) {
            // enable switch clicked
            0 -> {
                t as Unit
                val isChecked = widget.enableSwitch.isChecked
                widget.enableSwitch.isChecked = !isChecked
                widget.configChangeListener?.onAction()
            }

            // SSID text changed
            1 -> {
                t as CharSequence
                widget.updateSsidTip(widget.ssidInput, widget.ssidTips)
                WifiSetItemWidgetBase.updateSsidTipColor(widget.ssidInput, widget.ssidTips)
                widget.configChangeListener?.onAction()
            }

            // password text changed
            else -> {
                // A non-CharSequence item throws here before any view is touched.
                t as CharSequence
                widget.updatePwdTip(widget.pwdInput, widget.pwdFormatTips)
                RouterDisplay.updatePasswordStrength(widget.pwdInput, widget.pwdStrength)
                WifiSetItemWidgetBase.updatePwdTipVisibility(widget.pwdInput, widget.pwdFormatTips)
                widget.configChangeListener?.onAction()
            }
        }
    }

}
