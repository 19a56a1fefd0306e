/*
 * Opens a bottom selection dialog for one of two widget settings, chosen by type. Type 0 lists the
 * Wi-Fi standards that support the widget's band mode; any other value lists the bandwidths
 * allowed for that band mode and the current standard. Each branch wraps the data items in
 * ContentListValue entries and preselects the entry matching the widget's current value. It then
 * sets the title and cancel label through a Bundle and attaches handlers that receive the same
 * list.
 */
package app.topology.ui

import android.os.Bundle
import app.firmware.BandwidthChannelDataItem
import app.firmware.StandardDataItem
import app.firmware.WifiBandOptions
import app.ui.callback2.ContentListValue
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.widget.BrideLorItemWidget
import com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils
import com.welmerex.terminal.product.overseas.view.wan.ItemLabelMapper
import com.welmerex.terminal.user.view.DispatchLambda
import io.reactivex.rxjava3.functions.Consumer

internal class WifiOptionDialogOpener(
  private val widget: BrideLorItemWidget,
  private val type: Int,
) : Consumer<kotlin.Unit> {

  override fun accept(it: kotlin.Unit) {
    when (type) {
      0 -> {
        // While MLO is on, only a toast is shown and no dialog opens.
        if (widget.mloEnabled) {
          CommonUtils.showNormalToast(
            CommonUtils.getString(
              R.string.product_router_wifi_settings_standard_open_mlo
            )
          )
          return
        }
        val bandModeName = widget.bandMode
        val allStandards = WifiBandOptions.standards
        // valueOf throws IllegalArgumentException if the name matches no constant of the enum.
        val bandMode = WifiSecurityUtils.WifiBandMode.valueOf(bandModeName)
        val filteredStandards = ArrayList<StandardDataItem>()
        // A standard is kept when one of its supports pairs has a second element equal to the band
        // mode's desc, and it is added once for each matching pair.
        for (item in allStandards) {
          for (pair in item.supports) {
            if (bandMode.desc == pair.second) {
              filteredStandards.add(item)
            }
          }
        }
        val dialogItems = ArrayList<ContentListValue>()
        for (item in filteredStandards) {
          dialogItems.add(
            ContentListValue(item, item.value)
          )
        }
        val currentStandard = widget.brideLorItem?.standard
        // Linear search for the current standard: with entries [A, B, C] and current B the loop
        // stops at 1, and with no match it ends at 3, which equals the size.
        var selectedIndex = 0
        for (entry in dialogItems) {
          if ((entry.obj as StandardDataItem).value == currentStandard) break
          selectedIndex++
        }
        // -1 when the current standard is not in the list
        if (selectedIndex == dialogItems.size) selectedIndex = -1

        val dialog = SelectArrayBottomDialog(dialogItems, selectedIndex)
        val args = Bundle()
        args.putString(
          "KEY_Title",
          CommonUtils.currentFragmentActivity().getString(
            R.string.overseas_wifi_advanced_mode
          )
        )
        args.putString(
          "CancelButton",
          CommonUtils.currentFragmentActivity().getString(
            R.string.overseas_words_cancel
          )
        )
        dialog.setArguments(args)
        dialog.setOnClickListener(ClickListenerAdapter.MODE_SELECTED)
        // The handlers receive the same dialogItems list that the dialog displays.
        dialog.descFunction = WifiStandardSelectedAction(dialogItems, widget)
        dialog.itemClickAction = DispatchLambda(dialogItems, widget, 1)
        dialog.showDialog()
      }

      else -> {
        val bandModeName = widget.bandMode
        val standardValue = widget.brideLorItem?.standard ?: ""
        val allStandards = WifiBandOptions.standards
        // A missing or unknown standard, including a null one turned into an empty string, falls
        // back to the first listed standard; this indexing throws if the list is empty.
        val standard = allStandards.find { it.value == standardValue } ?: allStandards[0]
        val bandwidths = widget.getBandwidthList(bandModeName, standard)
        val dialogItems = ArrayList<ContentListValue>()
        for (item in bandwidths) {
          dialogItems.add(
            ContentListValue(item, item.value)
          )
        }
        val currentBandwidth = widget.brideLorItem?.bandwidth
        // Same search as above, matching on the bandwidth value.
        var selectedIndex = 0
        for (entry in dialogItems) {
          if ((entry.obj as BandwidthChannelDataItem).value == currentBandwidth) break
          selectedIndex++
        }
        // -1 when the current bandwidth is not in the list
        if (selectedIndex == dialogItems.size) selectedIndex = -1

        val dialog = SelectArrayBottomDialog(dialogItems, selectedIndex)
        val args = Bundle()
        args.putString(
          "KEY_Title",
          CommonUtils.currentFragmentActivity().getString(
            R.string.overseas_wifi_advanced_bandwidth
          )
        )
        args.putString(
          "CancelButton",
          CommonUtils.currentFragmentActivity().getString(
            R.string.overseas_words_cancel
          )
        )
        dialog.setArguments(args)
        dialog.setOnClickListener(ClickListenerAdapter.BANDWIDTH_SELECTED)
        // BandwidthItemSelected stores the picked bandwidth on the widget and refreshes the
        // channel and save state.
        dialog.descFunction = BandwidthItemSelected(dialogItems, widget)
        dialog.itemClickAction = ItemLabelMapper(dialogItems, 2)
        dialog.showDialog()
      }
    }
  }
}
