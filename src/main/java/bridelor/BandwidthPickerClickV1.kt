/*
 * Works like the non-V1 bandwidth picker, but for WifiSetAdvancedItemWidgetV1, whose current
 * standard and bandwidth are read from brideLorItem. The dialog gets a title and cancel label from
 * the current activity and the V1 no-op click callback. BandwidthSelectedHandlerV1 shares the
 * option list, so the chosen index updates the V1 widget.
 */
package bridelor

import android.os.Bundle
import app.common.util.AppUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wan.ItemLabelMapper
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidgetV1
import io.reactivex.rxjava3.functions.Consumer

class BandwidthPickerClickV1(
    val widget: WifiSetAdvancedItemWidgetV1,
) : Consumer<Unit> {
    override fun accept(it: Unit) {

        val list = AppUtils.loadBandChannels(
            widget,
            widget.bandMode,
            widget.brideLorItem?.standard,
        )

        // A null brideLorItem or null bandwidth is matched as an empty string.
        val index = AppUtils.indexOfChannelItem(widget.brideLorItem?.bandwidth ?: "", list)
        val selectArrayDialog = SelectArrayBottomDialog(list, index)

        val bundleArray = Bundle()
        bundleArray.putString(
            "KEY_Title",
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_bandwidth),
        )
        bundleArray.putString(
            "CancelButton",
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_cancel),
        )
        selectArrayDialog.arguments = bundleArray
        selectArrayDialog.clickListener = DialogCallbacks.BANDWIDTH_V1
        selectArrayDialog.descFunction = BandwidthSelectedHandlerV1(list,widget)
        // The mapper takes the same list instance, with 5 where the non-V1 picker passes 4.
        selectArrayDialog.itemClickAction = ItemLabelMapper(list,5)
        selectArrayDialog.showDialog()
    }
}
