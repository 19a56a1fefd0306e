/*
 * Applies a standard chosen in the dialog to the V1 widget's brideLorItem and shows its band-mode
 * display name on the standard row. It then hands the chosen item to updateBandwidth and refreshes
 * the save button last.
 */
package bridelor

import app.common.util.AppUtils
import app.firmware.StandardDataItem
import app.ui.callback2.ContentListValue
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidgetV1

class StandardSelectedHandlerV1(
    val items: ArrayList<ContentListValue>,
    val widget: WifiSetAdvancedItemWidgetV1,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val value = items[index].obj
        // An index past the end of the list throws, and entries that are not StandardDataItem are
        // ignored.
        if (value is StandardDataItem) {
            widget.brideLorItem?.standard = value.value
            // Read back after the write, so a null brideLorItem yields an empty standard for
            // the title.
            val brideLorItem_standard = widget.brideLorItem?.standard ?: ""
            val displayName = AppUtils.getBandDisplayName(
                brideLorItem_standard,
                widget.bandMode,
            )
            widget.mViewStandard.setTitleDetail(displayName)
            WifiSetAdvancedItemWidgetV1.updateBandwidth(widget, value)
            widget.mWifiSettingsAdvanced.refreshSaveButton()
        }
    }
}
