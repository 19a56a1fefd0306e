/*
 * Applies a standard chosen in the dialog to a WifiSetAdvancedItemWidget. The value is stored on
 * wifi and its display name for the current band mode is shown as the row detail. Then
 * selectBandwidth runs, followed by the save-button refresh.
 */
package bridelor

import app.common.util.AppUtils
import app.firmware.StandardDataItem
import app.ui.callback2.ContentListValue
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidget

class StandardSelectedHandler(
    val items: ArrayList<ContentListValue>,
    val widget: WifiSetAdvancedItemWidget
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val value = items[index].obj
        // Entries of any other type are ignored.
        if (value is StandardDataItem) {
            widget.wifi?.standard = value.value
            widget.mViewStandard.setTitleDetail(
                AppUtils.getBandDisplayName(
                    widget.wifi?.standard ?: "",
                    widget.bandMode
                )
            )

            WifiSetAdvancedItemWidget.selectBandwidth(widget, value)
            widget.mWifiSettingsAdvanced.updateSaveButton()
        }
    }
}
