package app.consumers

import com.welmerex.terminal.product.overseas.view.wps.WpsV2
import io.reactivex.rxjava3.functions.Consumer

/**
 * Result handlers of the WPS-button turn-off request of [WpsV2] (ActionDispatcher case 4): kind 2
 * is the success (dismiss the loading dialog, uncheck the switch, hide the preview), kind 3 the
 * error (dismiss only).
 */
class WpsV2StateConsumer(private val wps: WpsV2, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        wps.loadingDialog?.dismiss()
        if (kind == 2) {
            wps.mViewEnableSwitch.setChecked(false)
            wps.setPreviewVisible(false)
        }
    }
}
