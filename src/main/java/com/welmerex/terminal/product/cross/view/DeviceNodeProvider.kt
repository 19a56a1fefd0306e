/*
 * Binds one device row of the parental-controls rule preview list. The row shows the device name
 * and a MAC address normalised to colon-separated, upper-case form. The row's background depends
 * on whether it is the last node of its section.
 */
package com.welmerex.terminal.product.cross.view

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewDeviceNode
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewSectionType
import java.util.Locale

class DeviceNodeProvider : BaseNodeProvider() {

    /**
     * The type's ordinal links this provider to DEVICE nodes, so it must stay unique among the
     * providers of the same adapter.
     */
    override val itemViewType: Int
        get() = ParentalControlsRulePreviewSectionType.DEVICE.ordinal

    override val layoutId: Int
        get() = R.layout.cross_parental_controls_rule_preview_device_recycler_item

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val deviceNode = item as ParentalControlsRulePreviewDeviceNode
        // Only the last row of a section gets rounded bottom corners, which closes the section's
        // card visually.
        if (deviceNode.lastNode) {
            helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_round_bottom_12_rectangle_alpha_60_47474d)
        } else {
            helper.itemView.background = AppCompatResources.getDrawable(context, R.drawable.shape_rectangle_alpha_60_47474d)
        }

        // A null name is shown as an empty string.
        helper.setText(R.id.tv_device_name, deviceNode.device.name ?: "")

        // A MAC without separators gets a ':' between every two characters
        val mac = deviceNode.device.mac?.run {
            if (this.contains(":")) {
                this
            } else {
                val builder = StringBuilder(this)
                // Colons are inserted from the right, every two characters. For example, "a1b2c3"
                // (length 6) gets a colon at 4 and then at 2, giving "a1:b2:c3"; the loop stops at
                // 0, so no leading colon is added.
                var i = this.length - 2
                while (i > 0) {
                    builder.insert(i, ":")
                    i -= 2
                }
                builder.toString()
            }
        } ?: ""
        "MAC：${mac}".uppercase(Locale.ROOT).run {
            helper.setText(R.id.tv_device_mac, this)
        }
    }

}
