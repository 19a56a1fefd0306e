package wan.ipv6

import android.text.Editable
import android.text.TextWatcher
import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModeStaticWidget

/**
 * Copies an edited static IPv4 row into the widget's response, then refreshes the screen's save
 * state: index 0 is the IP address, 1 the subnet mask, 2 the gateway, 3 the primary DNS and any
 * other the secondary DNS.
 */
class StaticIpTextWatcher(
    val widget: WanIpModeStaticWidget,
    val index: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        widget.wanResponse?.apply {
            when (this@StaticIpTextWatcher.index) {
                0 -> ipAddress = text
                1 -> subnetMask = text
                2 -> gateway = text
                3 -> dns1 = text
                else -> dns2 = text
            }
        }
        widget.wanSettings?.refreshSaveEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
