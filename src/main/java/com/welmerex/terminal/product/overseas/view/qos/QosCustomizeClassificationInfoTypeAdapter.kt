/*
 * Shows the rule list of the QoS edit screen, with a section header followed by one row per rule.
 * Item type 0 uses the header layout and type 1 the rule layout; convert picks what to draw from
 * each item's class.
 */
package com.welmerex.terminal.product.overseas.view.qos

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosClassificationType
import overseas.qos.ui.QosCustomizeTypeBean
import overseas.qos.ui.QosCustomizeTypeSectionBean

class QosCustomizeClassificationInfoTypeAdapter(data: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        addItemType(
            0,
            R.layout.overseas_qos_customize_classification_type_section_recycler_item
        )
        addItemType(
            1,
            R.layout.overseas_qos_customize_classification_type_recycler_item
        )
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is QosCustomizeTypeSectionBean) {
            holder.setText(R.id.tv_desc, item.name)
        } else if (item is QosCustomizeTypeBean) {
            val info = item.info

            val type = info.type
            // A type with no matching QosClassificationType shows an empty label.
            val typeDesc = QosClassificationType.values().firstOrNull { it.value == type }?.desc ?: ""
            holder.setText(
                R.id.overseas_qos_customize_classification_type_item_content_name,
                typeDesc
            )

            var reminder = ""
            when (type) {
                QosClassificationType.REMOTE_IP.value -> {
                    // An IP rule shows its range as "min~max"; for example, min 10 and max 20
                    // display as "10~20". A port rule shows only min, and any other type shows an
                    // empty line.
                    reminder = "${info.min}~${info.max}"
                }

                QosClassificationType.REMOTE_PORT.value -> {
                    reminder = "${info.min}"
                }

                else -> {
                }
            }
            holder.setText(
                R.id.overseas_qos_customize_classification_type_item_content_desc,
                reminder
            )
        }
    }
}
