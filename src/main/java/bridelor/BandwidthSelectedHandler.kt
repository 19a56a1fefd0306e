/*
 * Applies a bandwidth chosen in the dialog to a WifiSetAdvancedItemWidget, then refreshes the
 * bandwidth display, the channel options and the save button so they follow the new value.
 */
package bridelor

import app.firmware.BandwidthChannelDataItem
import app.ui.callback2.ContentListValue
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidget

class BandwidthSelectedHandler(
    val items: ArrayList<ContentListValue>,
    val widget: WifiSetAdvancedItemWidget
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val value = items[index].obj
        // An out-of-range index throws before this check, and entries holding any other object are
        // ignored.
        if (value is BandwidthChannelDataItem) {
            widget.wifi?.bandwidth = value.value
            WifiSetAdvancedItemWidget.applyBandwidth(widget, widget.wifi?.bandwidth)
            widget.refreshChannelOptions()
            widget.mWifiSettingsAdvanced.updateSaveButton()
        }
    }
}
