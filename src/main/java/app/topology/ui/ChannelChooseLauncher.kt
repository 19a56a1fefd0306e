/*
 * Opens the channel selection screen from the current foreground activity. The widget's channel
 * list, current channel, auto-channel value and band mode go along as intent extras, and the
 * result comes back to that activity's onActivityResult.
 */
package app.topology.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.sr4201sa.view.ChannelChooseActivity
import com.welmerex.terminal.product.chinese.sr4201sa.widget.BrideLorItemWidget
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable

internal class ChannelChooseLauncher(
  private val widget: BrideLorItemWidget,
) : Consumer<kotlin.Unit> {

  override fun accept(it: kotlin.Unit) {
    val topActivity: ComponentActivity = CommonUtils.currentFragmentActivity()
    // Nullable values fall back to empty strings before they are stored as extras.
    val pairs = arrayOf(
      Pair(
        "KEY_CHANNEL_LIST",
        widget.channelText ?: ""
      ),
      Pair(
        "KEY_CHANNEL_CHOOSE_VALUE",
        widget.brideLorItem?.channel ?: ""
      ),
      Pair(
        "KEY_CHANNEL_AUTO_VALUE",
        widget.brideLorItem?.useChannel ?: ""
      ),
      Pair(
        "KEY_CHANNEL_BAND_MODE",
        widget.bandMode
      ),
    )
    val intent = Intent(topActivity, ChannelChooseActivity::class.java)
    // The bound 4 matches the number of pairs above, so adding a pair means raising it.
    for (i in 0 until 4) {
      val (first, second) = pairs[i]
      intent.putExtra(first, second as Serializable)
    }
    // Request code 1 identifies this result in the receiving activity.
    topActivity.startActivityForResult(intent, 1)
  }
}
