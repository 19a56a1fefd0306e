/*
 * Serves as the V1 counterpart of the standard picker. The option list is filtered by the V1
 * widget's band mode, the standard held on brideLorItem is preselected, and the dialog is titled
 * with the Wi-Fi mode string. StandardSelectedHandlerV1 and DispatchLambda receive the same list
 * instance, so both resolve indexes against the entries shown.
 */
package bridelor

import android.os.Bundle
import app.common.util.AppUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.cross.widget.SelectArrayBottomDialog
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidgetV1
import com.welmerex.terminal.user.view.DispatchLambda
import io.reactivex.rxjava3.functions.Consumer

class StandardPickerClickV1(
    val widget: WifiSetAdvancedItemWidgetV1,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val list = AppUtils.filterBandItems(widget.bandMode)

        // A null brideLorItem or null standard is matched as an empty string.
        val index = AppUtils.indexOfSecurityItem(widget.brideLorItem?.standard ?: "", list)
        val selectArrayDialog = SelectArrayBottomDialog(list, index)

        val bundleArray = Bundle()
        bundleArray.putString(
            "KEY_Title",
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_wifi_advanced_mode),
        )
        bundleArray.putString(
            "CancelButton",
            CommonUtils.currentFragmentActivity().getString(R.string.overseas_words_cancel),
        )
        selectArrayDialog.arguments = bundleArray
        selectArrayDialog.clickListener = DialogCallbacks.STANDARD_V1
        selectArrayDialog.descFunction = StandardSelectedHandlerV1(list,widget)
        // This passes 12 where the non-V1 picker passes 11.
        selectArrayDialog.itemClickAction = DispatchLambda(list, widget,12)
        selectArrayDialog.showDialog()
    }
}
