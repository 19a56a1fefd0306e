/*
 * Binds one device row in a multi-type parental-controls list: the shared base item is cast to the
 * device bean, and its check state and name are shown. The MAC is shown in colon-separated,
 * uppercased form, and the rule label is shown only when the device has an id. Items whose view
 * type equals the ITEM ordinal are routed here.
 */
package com.welmerex.terminal.product.cross.view

import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.BaseParentalControlsProvider
import com.welmerex.terminal.product.cross.model.ParentalControlsItemViewType
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.widget.widget.MFCommonCheckView
import java.util.Locale

class ParentalControlsRuleDeviceItemProvider : BaseItemProvider<BaseParentalControlsProvider>() {

    override val itemViewType: Int = ParentalControlsItemViewType.ITEM.ordinal

    override val layoutId: Int = R.layout.cross_parental_controls_rule_device_recycler_item

    override fun convert(helper: BaseViewHolder, item: BaseParentalControlsProvider) {
        // The cast throws if a bean of another class carries this view type, so view type and bean
        // class must stay paired.
        item as ParentalControlsRuleDeviceItemBean
        val checked = item.isChecked
        val checkView = helper.getView<MFCommonCheckView>(R.id.iv_check)
        checkView.setChecked(checked)

        // A null name shows as empty text.
        val deviceName = item.apiDevice.name ?: ""
        helper.setText(R.id.tv_device_name, deviceName)

        var deviceMac = item.apiDevice.mac ?: ""
        // Any MAC that already contains a colon is shown as is; only colon-free strings are split
        // into pairs.
        if (!deviceMac.contains(":")) {
            val sb = StringBuilder(deviceMac)
            // Colons are inserted from the right so that earlier positions stay valid, e.g.
            // "a1b2c3d4e5f6" (length 12) gets colons at 10, 8, 6, 4 and 2, giving
            // "a1:b2:c3:d4:e5:f6". An odd length such as "abc" gives "a:bc", and an empty string
            // skips the loop.
            var index = deviceMac.length - 2
            while (index > 0) {
                sb.insert(index, ":")
                index -= 2
            }
            deviceMac = sb.toString()
        }
        // Locale.ROOT keeps the uppercasing free of device-locale case rules, and the label is
        // uppercased along with the address.
        helper.setText(
            R.id.tv_device_mac,
            "MAC：$deviceMac".uppercase(Locale.ROOT)
        )

        // id 为空时隐藏 tv_device_rule
        if (TextUtils.isEmpty(item.apiDevice.id)) {
            helper.setGone(R.id.tv_device_rule, true)
        } else {
            helper.setGone(R.id.tv_device_rule, false)
        }
    }
}
