/*
 * Binds one device row: the check mark follows the bean's isChecked, then the name, the MAC shown
 * in upper-case pairs, and a rule label that appears only when the device has an id.
 */
package com.welmerex.terminal.product.cross.parentcontrolv2.view

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.widget.widget.MFCommonCheckView
import java.util.Locale

class ParentalControlsRuleDeviceFilterAdapter(layoutResId: Int, data: MutableList<ParentalControlsRuleDeviceItemBean>?) :
    BaseQuickAdapter<ParentalControlsRuleDeviceItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: ParentalControlsRuleDeviceItemBean) {
        helper.getView<MFCommonCheckView>(R.id.iv_check).setChecked(item.isChecked)

        helper.setText(R.id.tv_device_name, item.apiDevice.name ?: "")

        // Insert a colon every two characters when the MAC has no separators
        var macText = item.apiDevice.mac.orEmpty()
        if (!macText.contains(":")) {
            val builder = StringBuilder(macText)
            // Colons are inserted from the right so earlier indices do not shift. For example,
            // "AABBCCDDEEFF" gets inserts at 10, 8, 6, 4 and 2, giving "AA:BB:CC:DD:EE:FF". An odd
            // length such as "ABCDE" gives "A:BC:DE". Strings of up to two characters are left
            // unchanged.
            for (i in builder.length - 2 downTo 1 step 2) {
                builder.insert(i, ":")
            }
            macText = builder.toString()
        }
        // The prefix uses a fullwidth colon, and the whole string is upper-cased with Locale.ROOT
        // so the result does not depend on the device locale.
        helper.setText(R.id.tv_device_mac, "MAC\uff1a$macText".uppercase(Locale.ROOT))
        // A null or empty id hides the rule label.
        if (TextUtils.isEmpty(item.apiDevice.id)) {
            helper.setGone(R.id.tv_device_rule, true)
        } else {
            helper.setGone(R.id.tv_device_rule, false)
        }
    }
}
