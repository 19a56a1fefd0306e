/*
 * Displays a mixed list of section headers and classification rows in one RecyclerView. View type
 * 0 maps to the section layout and type 1 to the row layout. convert chooses what to draw by the
 * bean's class, so each bean's reported item type has to match the layout containing the ids it
 * sets.
 */
package com.welmerex.terminal.product.overseas.view.qos

import com.bumptech.glide.CommonUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosPriority
import overseas.qos.ui.QosClassificationBeanViewBean
import overseas.qos.ui.QosClassificationSectionViewBean

class QosClassificationInfoAdapter(list: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    init {
        addItemType(0, R.layout.overseas_qos_classification_section_recycler_item)
        addItemType(1, R.layout.overseas_qos_classification_recycler_item)
    }

    /**
     * Items of any other class get no text set.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is QosClassificationSectionViewBean -> {
                holder.setText(R.id.tv_desc, item.name)
            }
            is QosClassificationBeanViewBean -> {
                val qosClassificationInfo = item.qosClassificationInfo
                holder.setText(R.id.tv_name, qosClassificationInfo.name)

                // Unknown priority levels fall back to HIGH
                val priorityName = QosPriority.values().find { it.value == qosClassificationInfo.priorityLevel }
                    ?: QosPriority.HIGH
                // The priority line is the overseas_qos_priority string formatted with the
                // matching priority's desc, or with an empty string when desc is null.
                holder.setText(
                    R.id.overseas_qos_classification_info_item_priority,
                    CommonUtils.getString(CommonUtils.currentFragmentActivity(), R.string.overseas_qos_priority, priorityName.desc ?: "")
                )
            }
        }
    }

}
