/*
 * Binds one device row of the sr4201sa parental-controls rule device list, registered under the
 * ITEM view type. The checkbox follows isChecked, the name falls back to empty, the MAC is shown
 * with colons and in upper case, and the rule label is hidden when the device has no id.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.BaseParentalControlsProvider
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsItemViewType
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.widget.widget.MFCommonCheckView
import java.util.Locale

class ParentalControlsRuleDeviceItemProvider : BaseItemProvider<Any>() {
    override val layoutId: Int
    override val itemViewType: Int

    init {
        itemViewType = ParentalControlsItemViewType.ITEM.ordinal
        layoutId = R.layout.sr4201sa_parental_controls_rule_device_recycler_item
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Both casts throw if the row is not a ParentalControlsRuleDeviceItemBean.
        item as BaseParentalControlsProvider
        item as ParentalControlsRuleDeviceItemBean
        val check = helper.getView<MFCommonCheckView>(R.id.iv_check)
        check.setChecked(item.isChecked)
        helper.setText(R.id.tv_device_name, item.apiDevice.name ?: "")
        val mac = item.apiDevice.mac
        var formatMac = ""
        // A null MAC shows the prefix with nothing after it; a MAC that already holds a colon is
        // kept as given.
        if (mac != null) {
            if (mac.contains(":")) {
                formatMac = mac
            } else {
                // insert a colon after every two characters
                val builder = StringBuilder(mac)
                // Inserting from the right keeps earlier positions valid: "a1b2c3d4e5f6" (length
                // 12) gets colons at 10, 8, 6, 4, 2 giving "a1:b2:c3:d4:e5:f6", while odd "abcde"
                // gets them at 3 then 1 giving "a:bc:de".
                var i = mac.length - 2
                while (i > 0) {
                    builder.insert(i, ":")
                    i -= 2
                }
                formatMac = builder.toString()
            }
        }
        // The prefix uses a full-width colon; Locale.ROOT keeps the upper-casing free of
        // locale-specific rules.
        helper.setText(R.id.tv_device_mac, "MAC\uff1a$formatMac".uppercase(Locale.ROOT))
        // The rule label is gone when the id is null or empty.
        helper.setGone(R.id.tv_device_rule, TextUtils.isEmpty(item.apiDevice.id))
    }
}
