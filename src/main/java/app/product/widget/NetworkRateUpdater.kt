/*
 * A Runnable that writes a preformatted rate value and unit into the network-rate widget. Kind 0
 * fills the downstream views and any other kind fills the upstream ones. Value and unit are fixed
 * when the object is built, so each new reading needs a new instance.
 */
package app.product.widget

import com.welmerex.terminal.product.lib.widget.ProductNetworkRateWidget

// 0 (alias: downstreamUpdater)
// 1 (alias: upstreamUpdater)

class NetworkRateUpdater(
    val widget: ProductNetworkRateWidget,
    val value: String,
    val unit: String,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                widget.downRateView.setMFText(value)
                widget.downUnitView.setMFText(unit)
            }
            else -> {
                widget.upRateView.setMFText(value)
                widget.upUnitView.setMFText(unit)
            }
        }
    }
}
