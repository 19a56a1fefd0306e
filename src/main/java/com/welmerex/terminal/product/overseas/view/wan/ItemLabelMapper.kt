/*
 * Turns a list position into display text for a picker. The kind picks which model each entry is
 * cast to and which field is read.
 */
package com.welmerex.terminal.product.overseas.view.wan

import com.welmerex.terminal.product.lib.art.model.IpVersion
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import app.ui.callback2.ContentListValue
import app.firmware.BandwidthChannelDataItem

/**
 * Items must match the kind. A wrong type throws ClassCastException, and an out-of-range index
 * throws from the list.
 */
internal class ItemLabelMapper(
    private val items: ArrayList<out Any>,
    private val kind: Int
) : (Int) -> String {
    override fun invoke(index: Int): String {
        return when (kind) {
            0 -> (items[index] as ContentListValue).obj.let {
                it as IpVersion
                it.description
            }

            1 -> (items[index] as ContentListValue).obj.let {
                it as ProductAddressType
                it.type
            }

            2 -> (items[index] as ContentListValue).obj.let {
                it as BandwidthChannelDataItem
                it.desc
            }

            // Only kind 3 expects the ContentListValue from app.ui.misc, and it reads value rather
            // than obj.
            3 -> items[index].run {
                this as app.ui.misc.ContentListValue
                this.value.toString()
            }

            // Kind 4 and any unknown kind read the same desc field as kind 2.
            4 -> (items[index] as ContentListValue).obj.let {
                it as BandwidthChannelDataItem
                it.desc
            }

            else -> (items[index] as ContentListValue).obj.let {
                it as BandwidthChannelDataItem
                it.desc
            }
        }
    }
}
