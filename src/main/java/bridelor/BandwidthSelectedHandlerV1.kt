/*
 * Stores a bandwidth chosen in the dialog on the V1 widget's brideLorItem. It then refreshes the
 * bandwidth display, re-validates the channel against it and refreshes the save button.
 */
package bridelor

import app.firmware.BandwidthChannelDataItem
import app.ui.callback2.ContentListValue
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidgetV1

class BandwidthSelectedHandlerV1(
    val items: ArrayList<ContentListValue>,
    val widget: WifiSetAdvancedItemWidgetV1,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val value = items[index].obj
        if (value is BandwidthChannelDataItem) {
            // With a null brideLorItem nothing is stored, and refreshBandwidth receives null.
            widget.brideLorItem?.bandwidth = value.value
            WifiSetAdvancedItemWidgetV1.refreshBandwidth(widget, widget.brideLorItem?.bandwidth)
            widget.validateChannel()
            widget.mWifiSettingsAdvanced.refreshSaveButton()
        }
    }
}
