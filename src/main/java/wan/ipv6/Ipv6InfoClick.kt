/*
 * Handles a click on one of five IPv6 rows of a WanIpModeStaticWidget by opening an input dialog
 * titled for that field and prefilled from the widget's WAN response. The index given at
 * construction picks the field, and it is forwarded to Ipv6InputCallback along with the widget.
 */
package wan.ipv6

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModeStaticWidget
import io.reactivex.rxjava3.functions.Consumer

class Ipv6InfoClick(
    val widget: WanIpModeStaticWidget,
    val index: Int
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // Indexes 0 to 3 map to prefix, address, gateway and primary DNS. Any other value,
        // including a negative one, opens the secondary DNS dialog with callback index 4.
        when (index) {
            // A null response field is prefilled as an empty string.
            0 -> WanIpModeStaticWidget.showInputDialog(
                widget,
                CommonUtils.getString(R.string.overseas_wan_setings_ipv6_prefix),
                widget.mWanResponse.ipv6Prefix ?: "",
                Ipv6InputCallback(widget, 0)
            )

            1 -> WanIpModeStaticWidget.showInputDialog(
                widget,
                CommonUtils.getString(R.string.overseas_wan_setings_ipv6_address),
                widget.mWanResponse.ipv6IpAddress ?: "",
                Ipv6InputCallback(widget, 1)
            )

            2 -> WanIpModeStaticWidget.showInputDialog(
                widget,
                CommonUtils.getString(R.string.overseas_wan_setings_default_ipv6_gateway),
                widget.mWanResponse.ipv6Gateway ?: "",
                Ipv6InputCallback(widget, 2)
            )

            3 -> WanIpModeStaticWidget.showInputDialog(
                widget,
                CommonUtils.getString(R.string.overseas_wan_setings_primary_dns_sesrver),
                widget.mWanResponse.ipv6Dns1 ?: "",
                Ipv6InputCallback(widget, 3)
            )

            else -> WanIpModeStaticWidget.showInputDialog(
                widget,
                CommonUtils.getString(R.string.overseas_wan_setings_secondary_dns_server),
                widget.mWanResponse.ipv6Dns2 ?: "",
                Ipv6InputCallback(widget, 4)
            )
        }
    }
}
