package wan.ipv6

import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModeStaticWidget

/**
 * Takes the text confirmed in a static IPv6 row's input dialog (Ipv6InfoClick): index 0 is the
 * prefix, 1 the address, 2 the gateway, 3 the primary DNS and any other the secondary DNS. The
 * value goes into the widget's response and onto the row; the dialog's handler then refreshes the
 * screen's save state.
 */
class Ipv6InputCallback(
    val widget: WanIpModeStaticWidget,
    val index: Int
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (index) {
            0 -> {
                widget.wanResponse?.ipv6Prefix = text
                widget.ipv6PrefixItem.content = text
            }

            1 -> {
                widget.wanResponse?.ipv6IpAddress = text
                widget.ipv6AddressItem.content = text
            }

            2 -> {
                widget.wanResponse?.ipv6Gateway = text
                widget.ipv6GatewayItem.content = text
            }

            3 -> {
                widget.wanResponse?.ipv6Dns1 = text
                widget.ipv6PrimaryDnsItem.content = text
            }

            else -> {
                widget.wanResponse?.ipv6Dns2 = text
                widget.ipv6SecondaryDnsItem.content = text
            }
        }
    }
}
