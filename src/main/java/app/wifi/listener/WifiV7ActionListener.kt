/*
 * Handles events for a WifiSetItemWidgetV7 as an RxJava Consumer, with the fixed action code
 * picking which control the emitted item belongs to. The enable branch toggles its switch, and the
 * text branches refresh tip and strength views. All three branches end by calling configListener,
 * which is skipped while it is null.
 */
package app.wifi.listener

import app.router.util.RouterDisplay
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetBase
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV7
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reacts to the switch and inputs of a [WifiSetItemWidgetV7]; [action] selects which one.
 */
class WifiV7ActionListener(
    val widget: WifiSetItemWidgetV7,
    val action: Int
) : Consumer<Any> {

    override fun accept(t: Any) {
        // Only 0 and 1 are matched, so every other code, such as 2 or 9, runs the password branch.
        when (action) {
            // enable switch clicked
            0 -> {
                t as Unit
                val isChecked = widget.enableSwitch.isChecked
                widget.enableSwitch.isChecked = !isChecked
                widget.configListener?.onAction()
            }

            // SSID text changed
            1 -> {
                // This fails with ClassCastException unless the stream emits a CharSequence.
                t as CharSequence
                widget.updateSsidTip(widget.ssidInput, widget.ssidTips)
                WifiSetItemWidgetBase.updateSsidTipColor(widget.ssidInput, widget.ssidTips)
                widget.configListener?.onAction()
            }

            // password text changed
            else -> {
                t as CharSequence
                widget.updatePwdTip(widget.pwdInput, widget.pwdFormatTips)
                RouterDisplay.updatePasswordStrength(widget.pwdInput, widget.pwdStrength)
                WifiSetItemWidgetBase.updatePwdTipVisibility(widget.pwdInput, widget.pwdFormatTips)
                widget.configListener?.onAction()
            }
        }
    }

}
