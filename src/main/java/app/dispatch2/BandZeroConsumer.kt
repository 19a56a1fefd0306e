/*
 * Ignores its Unit input and opens the guest Wi-Fi screen for band "0", passing the current
 * fragment activity and the product's device model name and area.
 */
package app.dispatch2

import app.router.util.WifiConfigUtils
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import io.reactivex.rxjava3.functions.Consumer

object BandZeroConsumer : Consumer<Any> {
    override fun accept(value: Any) {
        value as Unit
        val activity = com.bumptech.glide.CommonUtils.currentFragmentActivity()
        val opener = WifiConfigUtils
        val companion = AbsProductAbsViewModel.Companion
        opener.openGuestWifi(activity, companion.getProductType().deviceModelName, companion.getProductArea(), Pair("KEY_BAND", "0"))
    }
}
