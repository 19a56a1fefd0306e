/*
 * Applies a bandwidth picked by list index: it stores the item's value on the widget's item, shows
 * it, then refreshes the channel and the save state.
 */
package app.topology.ui

import app.firmware.BandwidthChannelDataItem
import app.ui.callback2.ContentListValue
import com.welmerex.terminal.product.chinese.sr4201sa.widget.BrideLorItemWidget

internal class BandwidthItemSelected(
  private val items: ArrayList<ContentListValue>,
  private val widget: BrideLorItemWidget,
) : (Int) -> kotlin.Unit {

  override fun invoke(value: Int): kotlin.Unit {
    val obj = items[value].obj
    // Entries whose object is not a bandwidth item are ignored, so nothing changes.
    if (obj is BandwidthChannelDataItem) {
      widget.brideLorItem?.bandwidth = obj.value
      widget.setBandwidthView(
        widget.brideLorItem?.bandwidth
      )
      widget.refreshChannel()
      widget.activity.updateSaveEnabled()
    }
  }
}
