package app.consumers

import com.welmerex.terminal.product.overseas.view.wps.Wps
import io.reactivex.rxjava3.functions.Consumer

/**
 * Result handlers of the WPS turn-off request of [Wps] (ActionDispatcher case 3): kind 2 is the
 * success (dismiss the loading dialog, uncheck the switch), kind 3 the error (dismiss only).
 */
class WpsStateConsumer(private val wps: Wps, private val kind: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        wps.loadingDialog?.dismiss()
        if (kind == 2) {
            wps.mViewEnableSwitch.setChecked(false)
        }
    }
}
