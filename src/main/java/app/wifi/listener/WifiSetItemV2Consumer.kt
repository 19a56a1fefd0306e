/*
 * Performs one WifiSetItemWidgetV2 action each time an RxJava stream emits, ignoring the emitted
 * value, and type picks the action. Types 0 and 1 flip the enable and hide switches and report
 * through notifyConfigChanged. Type 2 refreshes the SSID tip, and any other type refreshes the
 * password format tip, strength display and tip visibility. These last two report through the
 * nullable listener instead.
 */
package app.wifi.listener

import app.router.util.RouterDisplay
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetBase
import com.welmerex.terminal.product.overseas.view.wifi.widget.WifiSetItemWidgetV2
import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer for WifiSetItemWidgetV2 operations
 */
class WifiSetItemV2Consumer(
    val widget: WifiSetItemWidgetV2,
    val type: Int,
) : Consumer<Any> {

    override fun accept(p0: Any) {
        when (type) {
            0 -> {
                // This inverts whatever state the switch holds, so two emissions in a row return
                // it to where it started.
                widget.mViewWifiEnable.setChecked(!widget.mViewWifiEnable.isChecked())
                widget.notifyConfigChanged()
            }
            1 -> {
                widget.mViewWifiHide.setChecked(!widget.mViewWifiHide.isChecked())
                widget.notifyConfigChanged()
            }
            2 -> {
                widget.updateSsidTip(
                    widget.mViewSsid,
                    widget.mViewSsidTips
                )
                WifiSetItemWidgetBase.updateSsidTipColor(widget.mViewSsid, widget.mViewSsidTips)
                widget.listener?.onAction()
            }
            else -> {
                widget.updatePwdTip(
                    widget.mViewPwd,
                    widget.mViewWifiPwdFormatTips
                )
                RouterDisplay.updatePasswordStrength(
                    widget.mViewPwd,
                    widget.mViewWifiPwdStrength
                )
                WifiSetItemWidgetBase.updatePwdTipVisibility(widget.mViewPwd, widget.mViewWifiPwdFormatTips)
                widget.listener?.onAction()
            }
        }
    }
}
