/*
 * Launches ChannelChooseActivity for the V1 widget with request code 1. It sends selectedChannel
 * under the list key and brideLorItem's channel as the current choice. The result reaches the
 * launching activity's onActivityResult.
 */
package bridelor

import android.content.Intent
import androidx.activity.ComponentActivity
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.view.wifi.advanced.ChannelChooseActivity
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidgetV1
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class ChannelPickerClickV1(
    val widget: WifiSetAdvancedItemWidgetV1,
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val activity: ComponentActivity = CommonUtils.currentFragmentActivity()

        // The list key is filled from selectedChannel, and null values become empty strings.
        val arrayOf = arrayOf(
            "KEY_CHANNEL_LIST" to (widget.selectedChannel ?: ""),
            "KEY_CHANNEL_CHOOSE_VALUE" to (widget.brideLorItem?.channel ?: ""),
        )
        val intent = Intent(activity, ChannelChooseActivity::class.java)
        for (pair in arrayOf) {
            intent.putExtra(pair.first, pair.second as Serializable)
        }
        activity.startActivityForResult(intent, 1)
    }
}
