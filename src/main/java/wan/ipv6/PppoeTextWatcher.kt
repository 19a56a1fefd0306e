package wan.ipv6

import android.text.Editable
import android.text.TextWatcher
import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModePppoeWidget

/**
 * Copies an edited PPPoE row into the widget's response, then refreshes the screen's save state:
 * index 0 is the username, 1 the password (both re-checked for the required warnings), 2 the
 * static IP address, 3 the static subnet mask, 4 the start and any other the end address.
 */
class PppoeTextWatcher(
    val widget: WanIpModePppoeWidget,
    val index: Int
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        widget.wanResponse?.apply {
            when (this@PppoeTextWatcher.index) {
                0 -> pppoeUsername = text
                1 -> pppoePassword = text
                2 -> ipAddress = text
                3 -> pppoeStaticMask = text
                4 -> pppoeStaticStartIp = text
                else -> pppoeStaticEndIp = text
            }
        }
        if (index <= 1) {
            WanIpModePppoeWidget.validateInputs(widget)
        }
        widget.wanSettings?.refreshSaveEnabled()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
