package app.topology.ui

import app.firmware.StandardDataItem
import app.firmware.WifiBandOptions
import app.firmware.WifiStandardUtils
import app.ui.callback2.ContentListValue
import com.welmerex.terminal.product.chinese.sr4201sa.widget.BrideLorItemWidget

/**
 * Called with the index of the chosen entry. A p1 outside the range of items throws.
 */
class WifiStandardSelectedAction(
    val items: ArrayList<ContentListValue>,
    val widget: BrideLorItemWidget
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        val dataItem = items[p1].obj
        // Entries whose obj is not a StandardDataItem are ignored.
        if (dataItem is StandardDataItem) {
            widget.brideLorItem?.standard = dataItem.value
            // The standard is read back from brideLorItem. When that item is null this gives
            // an empty string, and the lookup still runs.
            val standard = widget.brideLorItem?.standard ?: ""
            val modeTitle = WifiStandardUtils.getBandModeKey(
                widget.bandMode,
                WifiStandardUtils.findStandardOrFirst(standard, WifiBandOptions.standards)
            )
            widget.modeView.setTitleDetail(modeTitle)
            widget.onStandardChanged(dataItem)
            widget.activity.updateSaveEnabled()
        }
    }
}
