/*
 * Binds a rule preview row for one device, showing its name and a colon-separated, upper-cased
 * MAC. The row's background depends on whether it is the last node of its section. The adapter
 * routes nodes of the DEVICE item type to this provider.
 */
package app.parentalcontrol

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewDeviceNode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewSectionType

class DeviceNodeProvider : BaseNodeProvider() {
  override fun convert(helper: BaseViewHolder, item: BaseNode) =
    (item as ParentalControlsRulePreviewDeviceNode).bindView(helper)

  override val itemViewType: Int get() = ParentalControlsRulePreviewSectionType.DEVICE.ordinal

  override val layoutId: Int get() = R.layout.cross_parental_controls_rule_preview_device_recycler_item

  private fun ParentalControlsRulePreviewDeviceNode.bindView(helper: BaseViewHolder) {
    // The last node of a section gets the bottom-rounded shape, and every other node gets the
    // plain rectangle.
    if (this.lastNode) {
      helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_round_bottom_12_rectangle_alpha_60_47474d)
    } else {
      helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_rectangle_alpha_60_47474d)
    }

    helper.setText(R.id.tv_device_name, this.device.name ?: "")
    val inputName = this.device.mac ?: ""
    // Insert a colon every two characters unless the MAC is already separated
    var mac = if (inputName.contains(":", ignoreCase = false)) {
      inputName
    } else {
      // Colons are inserted from the right every two characters, so a1b2c3 becomes a1:b2:c3, and
      // an odd length leaves one character in the first group. An empty or two-character MAC gets
      // no colon, and the result is shown after the "MAC：" prefix.
      var num = inputName.length - 2
      val sb = StringBuilder(inputName)
      while (num > 0) {
        sb.insert(num, ":")
        num -= 2
      }
      sb.toString()
    }

    mac = "MAC：$mac"
    helper.setText(R.id.tv_device_mac, mac.uppercase())
  }
}
