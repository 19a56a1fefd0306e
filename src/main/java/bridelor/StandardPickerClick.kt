/*
 * Opens a bottom list dialog of Wi-Fi standards for a WifiSetAdvancedItemWidget when its standard
 * row is clicked. The options are filtered by the widget's band mode, and the current standard is
 * preselected. The same list goes to StandardSelectedHandler, which applies the chosen index, and
 * to DispatchLambda, which also receives the widget.
 */
package bridelor

import android.os.Bundle
import app.common.util.AppUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidget
import com.welmerex.terminal.user.view.DispatchLambda
import io.reactivex.rxjava3.functions.Consumer

class StandardPickerClick(
    val widget: WifiSetAdvancedItemWidget
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val list = AppUtils.filterBandItems(widget.bandMode)

        // The current standard is located with indexOfSecurityItem, and a null wifi or null
        // standard is looked up as an empty string.
        val index = AppUtils.indexOfSecurityItem(widget.wifi?.standard ?: "", list)
        val selectArrayDialog = SelectArrayBottomDialog(list, index)

        val bundleArray = Bundle()
        bundleArray.putString(
            "KEY_Title",
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_mode)
        )
        bundleArray.putString(
            "CancelButton",
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_cancel)
        )
        selectArrayDialog.arguments = bundleArray
        selectArrayDialog.clickListener = DialogCallbacks.STANDARD_V0
        selectArrayDialog.descFunction = StandardSelectedHandler(list,widget)
        selectArrayDialog.itemClickAction = DispatchLambda(list, widget,11)
        selectArrayDialog.showDialog()
    }
}
