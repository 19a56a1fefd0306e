/*
 * Launches ChannelChooseActivity from the current activity with request code 1 when the channel
 * row is clicked, passing the widget's bandwidth label and current channel as extras. The result
 * goes to that activity's onActivityResult, not to this class.
 */
package bridelor

import android.content.Intent
import androidx.activity.ComponentActivity
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.overseas.view.wifi.advanced.ChannelChooseActivity
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidget
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

class ChannelPickerClick(
    val widget: WifiSetAdvancedItemWidget
) : Consumer<Unit> {
    override fun accept(it: Unit) {
        val activity: ComponentActivity = CommonUtils.currentFragmentActivity()
        val arrayOf = arrayOf(
            "KEY_CHANNEL_LIST" to (widget.bandwidthLabel ?: ""),
            "KEY_CHANNEL_CHOOSE_VALUE" to (widget.wifi?.channel ?: "")
        )
        val intent = Intent(activity, ChannelChooseActivity::class.java)
        for (pair in arrayOf) {
            // Null values have already been replaced by empty strings before this Serializable
            // cast.
            intent.putExtra(pair.first, pair.second as Serializable)
        }
        activity.startActivityForResult(intent, 1)

    }
}
