/*
 * Binds parental-controls preview device nodes to their row layout. The last device row gets a
 * background with rounded bottom corners and the others a plain rectangle. Each row shows the
 * device name and an upper-cased, colon-separated MAC.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewDeviceNode
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionType
import java.util.Locale

class ParentalControlsDeviceNodeProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = ParentalControlsRulePreviewSectionType.DEVICE.ordinal

    override val layoutId: Int
        get() = R.layout.sr4201sa_parental_controls_rule_preview_device_recycler_item

    /**
     * Every item is cast to ParentalControlsRulePreviewDeviceNode, so this provider must only
     * receive items of its DEVICE view type.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as ParentalControlsRulePreviewDeviceNode
        if (node.lastNode) {
            helper.itemView.background = AppCompatResources.getDrawable(
                context,
                R.drawable.shape_round_bottom_12_rectangle_alpha_60_47474d
            )
        } else {
            helper.itemView.background = AppCompatResources.getDrawable(
                context,
                R.drawable.shape_rectangle_alpha_60_47474d
            )
        }
        val name = node.device.name
        var formattedMac = ""
        // A null name shows as empty text, and a null MAC leaves formattedMac empty, so only the
        // prefix is shown.
        helper.setText(R.id.tv_device_name, name ?: "")
        val mac = node.device.mac
        if (mac != null) {
            if (mac.contains(":")) {
                formattedMac = mac
            } else {
                // Inserts a colon between every two characters
                val builder = StringBuilder(mac)
                // Inserting from the end keeps the earlier indices valid, so "a1b2c3d4e5f6"
                // becomes "a1:b2:c3:d4:e5:f6". An odd length leaves the first group single:
                // "abcde" becomes "a:bc:de".
                var i = mac.length - 2
                while (i > 0) {
                    builder.insert(i, ":")
                    i -= 2
                }
                formattedMac = builder.toString()
            }
        }
        val text = "MAC\uff1a" + formattedMac
        // Only the MAC text is upper-cased, and Locale.ROOT keeps the result independent of the
        // device locale.
        helper.setText(R.id.tv_device_mac, text.uppercase(Locale.ROOT))
    }
}
