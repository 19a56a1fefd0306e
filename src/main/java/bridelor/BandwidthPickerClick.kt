/*
 * Opens a bottom list dialog of bandwidth choices when the bandwidth row of a
 * WifiSetAdvancedItemWidget is clicked. The choices are loaded from the widget's band mode and
 * current standard, and the current bandwidth is preselected. The same list object goes to both
 * the selection handler and the item mapper, so an index the dialog reports always refers to an
 * entry it showed.
 */
package bridelor

import android.os.Bundle
import app.common.util.AppUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wan.ItemLabelMapper
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidget
import io.reactivex.rxjava3.functions.Consumer

class BandwidthPickerClick(
    val widget: WifiSetAdvancedItemWidget
) : Consumer<Unit> {
    override fun accept(it: Unit) {

        val list = AppUtils.loadBandChannels(
            widget,
            widget.bandMode,
            widget.wifi?.standard
        )

        // A null wifi or null bandwidth is looked up as an empty string.
        val index = AppUtils.indexOfChannelItem(widget.wifi?.bandwidth ?: "", list)
        val selectArrayDialog = SelectArrayBottomDialog(list, index)

        val bundleArray = Bundle()
        bundleArray.putString(
            "KEY_Title",
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_bandwidth)
        )
        bundleArray.putString(
            "CancelButton",
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_cancel)
        )
        selectArrayDialog.arguments = bundleArray
        selectArrayDialog.clickListener = DialogCallbacks.BANDWIDTH_V0
        selectArrayDialog.descFunction = BandwidthSelectedHandler(list,widget)
        selectArrayDialog.itemClickAction = ItemLabelMapper(list,4)
        selectArrayDialog.showDialog()
    }
}
